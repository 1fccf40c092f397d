package com.obvonia.ownertv.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityLoginBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.live.model.NameCount;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.component.FragmentFactoryPagerAdapter;
import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        OwnerTVApp.log("---->","getWindowWidth"+OwnerTVApp.getScreenSize().getWidth()+"Height:"+OwnerTVApp.getScreenSize().getHeight());
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        CommonNavigator navigator = new CommonNavigator(this);
        LoginTitleAdapter adapter = new LoginTitleAdapter(binding.viewpager);
        navigator.setAdapter(adapter);

        binding.indicator.setNavigator(navigator);

        IndicatorPageChangeListener listener = new IndicatorPageChangeListener(binding.indicator);
        binding.viewpager.addOnPageChangeListener(listener);
        //Fragment初始化管理
        MineFragmentFactory factory = new MineFragmentFactory(this);
        FragmentFactoryPagerAdapter adapter2 = new FragmentFactoryPagerAdapter(getSupportFragmentManager(), factory);
        binding.viewpager.setAdapter(adapter2);

        List<NameCount> list = new ArrayList<>(2);
        list.add(NameCount.of(getString(R.string.login), 0));
        list.add(NameCount.of(getString(R.string.tab_register), 1));

        adapter.setTitles(list);
        adapter2.setData(list);
        //间距
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        navigator.getTitleContainer().setDividerDrawable(getResources().getDrawable(R.drawable.divider_login_indicator));
    }

    class LoginTitleAdapter extends CommonNavigatorAdapter {
        private List<NameCount> titles = new ArrayList<>();
        ViewPager pager;

        private LoginTitleAdapter(ViewPager pager) {

            this.pager = pager;

        }

        public void setTitles(List<NameCount> list) {
            titles.clear();
            titles.addAll(list);
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(0);
            indicator.setLineHeight(DensityUtil.dp2px(context, 2.0F));
            indicator.setColors(context.getResources().getColor(R.color.color_00d8c1));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setSelectedColor(context.getResources().getColor(R.color.color_00d8c1));
            titleView.setNormalColor(context.getResources().getColor(R.color.color_555555));
            titleView.setIncludeFontPadding(false);
            titleView.setTextSize(CommonUtils.dimenToSp(R.dimen.x46));
            titleView.setText(titles.get(index).getName());
            titleView.setOnClickListener(LoginTitleClickListener.create(this, index));
            return titleView;
        }
    }
}
