/*
 * The live tab, showing one page per live column under a title indicator. onCreate injects the
 * presenter, router and page factory, and onCreateView wires the navigator and pager.
 * onViewCreated registers with EventBus and asks the presenter to load the columns, which then
 * arrive in columns() on the main thread. onDestroyView undoes the registration and detaches the
 * presenter.
 */
package com.obvonia.ownertv.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentTabliveBinding;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.listener.LiveListener;
import com.obvonia.ownertv.live.model.NameCount;
import com.obvonia.ownertv.live.search.SearchActivity;
import com.obvonia.ownertv.main.tab.TabFragment;
import com.obvonia.ownertv.ui.component.ColorNavigatorAdapter;
import com.obvonia.ownertv.ui.component.FragmentFactoryPagerAdapter;
import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The live tab: one page per live column, with search and location in its title bar.
 */
public class TabLiveFragment extends TabFragment implements LiveListener {
    private static final String TAG = TabLiveFragment.class.getSimpleName();
    /**
     * These are package-private so FragmentInjector can set them; they are filled in onCreate
     * before any view exists.
     */
    TabLivePresenter presenter;
    ARouter router;
    FragmentDeps fragmentDeps;

    private FragmentTabliveBinding binding;
    private ColorNavigatorAdapter titleAdapter;
    private FragmentFactoryPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which hands fragmentDeps to the pager adapter.
        DaggerTabLiveComponent.builder()
                .appComponent(OwnerTVApp.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabliveBinding.inflate(inflater);
        binding.setListener(this);
        CommonNavigator navigator = new CommonNavigator(mContext);
        titleAdapter = new ColorNavigatorAdapter(binding.viewPager);
        navigator.setAdapter(titleAdapter);
        binding.indicator.setNavigator(navigator);
        binding.viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(binding.indicator));
        // Pages come from fragmentDeps using the NameCount list set later in columns(). The child
        // fragment manager ties them to this fragment's lifecycle.
        pagerAdapter = new FragmentFactoryPagerAdapter(getChildFragmentManager(), fragmentDeps);
        binding.viewPager.setAdapter(pagerAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering before the load starts means a column list posted soon after the request is
        // not missed.
        EventBus.getDefault().register(this);
        presenter.attach(this);
        presenter.loadColumns();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a re-created view can register again
        // without a duplicate registration.
        EventBus.getDefault().unregister(this);
        // After detach, the presenter's error callback finds no view and shows nothing.
        presenter.detach();
    }

    /**
     * The column list of the live tab; each column becomes a title and a page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columns(List<ClassEntity.ClassifyGroup> groups) {
        // Flattens the groups into one list, in group order and then column order. For example,
        // groups of 2 and 3 columns give 5 tabs.
        List<NameCount> tabs = new ArrayList<>();
        for (ClassEntity.ClassifyGroup group : groups) {
            for (ClassEntity.ClassifyContent column : group.getClassifyContents()) {
                tabs.add(NameCount.of(column.getName(), column.getId()));
            }
        }
        OwnerTVApp.log(TAG, "columns:" + tabs.size());
        // Titles and pages get the same list, so tab i and page i are always the same column.
        titleAdapter.setData(tabs);
        pagerAdapter.setData(tabs);
        // The navigator rebuilds its titles when its data change, so the dividers come after them.
        LinearLayout titleContainer = ((CommonNavigator) binding.indicator.getNavigator()).getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_collect_indicator));
        // Keeps every created page alive so swiping never rebuilds a column. An empty list still
        // gives the minimum limit of 1.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, tabs.size()));
    }

    void showError(String message) {
        toast(message);
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void onLocationClick() {
        IntentNavigator.openPoiAroundSearch(getActivity());
    }
}
