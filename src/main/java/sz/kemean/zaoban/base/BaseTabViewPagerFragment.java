/*
 * An activity, despite its name, whose pages sit in a ViewPager and are picked by tab views.
 * onCreate binds views, then calls initView, which empties the page list, and then regUIEvent.
 * addTabButtons must therefore come after initView, or the clear drops its pages. indexOf turns a
 * tab's view id into its child position, and that position selects the page.
 */
package sz.kemean.zaoban.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen of pages behind a tab bar. A tab is matched to its page by position: the tab view with
 * a given id is the n-th child of its bar, and shows the n-th page.
 */
public abstract class BaseTabViewPagerFragment extends AppCompatActivity {

    private final List<Fragment> fragments = new ArrayList<>();

    protected abstract int getLayoutResource();

    protected abstract void regUIEvent();

    protected abstract ViewPager viewPager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        initView();
        regUIEvent();
    }

    public void initView() {
        fragments.clear();
    }

    protected void addTabButtons(Fragment... pages) {
        fragments.addAll(Arrays.asList(pages));
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs never rebuilds a page.
        viewPager().setOffscreenPageLimit(fragments.size());
        viewPager().setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    private int indexOf(int id) {
        View tab = findViewById(id);
        return tab == null ? -1 : ((ViewGroup) tab.getParent()).indexOfChild(tab);
    }

    protected boolean hasIndex(int id) {
        int index = indexOf(id);
        return index >= 0 && index < fragments.size();
    }

    protected void changeContent(String key) {
        // key is a view id written in decimal. A non-number throws NumberFormatException, and an
        // unknown id gives -1, which ViewPager clamps to the first page. The false argument skips
        // the scroll animation.
        viewPager().setCurrentItem(indexOf(Integer.parseInt(key)), false);
    }
}
