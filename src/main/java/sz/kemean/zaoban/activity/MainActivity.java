/*
 * Builds the app's main screen as a four-tab pager on top of BaseTabViewPagerFragment. initView
 * first lets the base class set up, then looks up the tab bar, bottom spacer and pager, registers
 * one fragment per tab, and wires the tab bar. Each tab click asks the base class to switch pages,
 * keyed by the tab's view id. The content root is then pushed down by an estimated status-bar
 * height. setButtom sizes the pager's bottom padding, and checkDeviceHasNavigationBar is a
 * standalone helper that needs only a Context.
 */
package sz.kemean.zaoban.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.reflect.Method;
import java.util.ArrayList;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseTabViewPagerFragment;
import sz.kemean.zaoban.base.NoScrollViewPager;
import sz.kemean.zaoban.fragment.FindFragment;
import sz.kemean.zaoban.fragment.HomeFragment;
import sz.kemean.zaoban.fragment.MyFragment;
import sz.kemean.zaoban.fragment.NewsFragment;
import sz.kemean.zaoban.tools.BottomUIMenuUtils;
import sz.kemean.zaoban.tools.ScreenUtils;
import sz.kemean.zaoban.tools.TabBar;
import sz.kemean.zaoban.tools.TabItem;

@Route(path = "/activity/MainActivity")
public class MainActivity extends BaseTabViewPagerFragment {


    private ArrayList<Fragment> list = new ArrayList<>();
    private TabBar llTabBar;
    /**
     * Same view that viewPager() returns, cast to NoScrollViewPager so setButtom can pad it.
     */
    private NoScrollViewPager vp_content;
    private View view_main_buttom;
    @BindView(R.id.home_ll)
    LinearLayout home_ll;

    public MainActivity() {

    }

    @Override
    protected void regUIEvent() { }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }
    @Override
    protected ViewPager viewPager() {
        return ((ViewPager) findViewById(R.id.vp_content));
    }
    @Override
    public void initView() {
        // Runs before the lookups below so the base class can set up first; it uses
        // getLayoutResource and viewPager().
        super.initView();
        llTabBar = (TabBar) this.findViewById(R.id.ll_tabbar);
        view_main_buttom = findViewById(R.id.view_main_buttom);
        vp_content = (NoScrollViewPager) findViewById(R.id.vp_content);
        // Fragments are registered in tab order: home, find, news, my. This order lines up with
        // the four TabItems added next.
        addTabButtons(new HomeFragment(), new FindFragment(), new NewsFragment(), new MyFragment());
        llTabBar.add(new TabItem(R.drawable.tab_home, "首页", R.id.tab_index))
                .add(new TabItem(R.drawable.tab_faxian, "发现", R.id.tab_faxian))
                .add(new TabItem(R.drawable.tab_xiaoxi, "消息", R.id.tab_xuanyi))
                .add(new TabItem(R.drawable.tab_my, "我的", R.id.tab_wode)).background(R.color.white)
                .tabColorSelector(R.drawable.selector_main_tab_text_color).eventCallback(new TabBar.ClickEvent() {

            @Override
            public void onClick(View view, int id) {
                // Only ids the base class knows as tab indexes switch the page. The id is passed
                // as a string key.
                if (hasIndex(id)){
                    changeContent(String.valueOf(id));
                }
            }
        }).setup();

        // The height arrives as a double already rounded up, so intValue only drops the ".0". For
        // example, density 2.75 gives ceil(68.75) = 69 px.
        int num = new Double(getStatusBarHeight(this)).intValue();
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //左，上，右，下
        Params.setMargins(0, num, 0, 0);
        home_ll.setLayoutParams(Params);
    }

    private double getStatusBarHeight(Context context) {
        // This is a fixed 25 dp estimate scaled by screen density, not a value read from the
        // system.
        double statusBarHeight = Math.ceil(25 * context.getResources().getDisplayMetrics().density);
        return statusBarHeight;
    }

    /**
     * The pager always gets at least 50 dp of bottom padding, room for the tab bar. When a
     * navigation bar is present, the spacer view is also shown at the bar's height, and that
     * height is added to the padding.
     */
    private void setButtom() {
        if (BottomUIMenuUtils.hasNavigationBar(this)) {
            // The cast requires the spacer's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_main_buttom.getLayoutParams();

            params.height = ScreenUtils.getBottomStatusHeight(this);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view_main_buttom.setLayoutParams(params);
            view_main_buttom.setVisibility(View.VISIBLE);
            //嵌在虚拟按键的,给ViewPager 设置padding
            vp_content.setPadding(0, 0, 0, ScreenUtils.getBottomStatusHeight(this) + ScreenUtils.dip2px(this, 50f));
        } else {
            view_main_buttom.setVisibility(View.GONE);
            vp_content.setPadding(0, 0, 0, ScreenUtils.dip2px(this, 50f));
        }


    }

    /**
     * 判断设备是否有虚拟导航栏，系统属性 qemu.hw.mainkeys 可覆盖资源中的配置。
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the framework has no such resource, so the default false is
        // kept in that case.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure
            // lands in the empty catch, leaving the resource-based answer.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" means hardware keys, so no navigation bar. "0" forces one. Any other value
            // leaves the earlier result unchanged.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }


}
