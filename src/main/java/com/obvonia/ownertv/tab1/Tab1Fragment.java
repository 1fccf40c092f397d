/*
 * Shows tab1 as a pager of news columns under a MagicIndicator title bar. Tab1Presenter runs the
 * class-list use case, and the column groups arrive through EventBus in classList. updateTabs then
 * puts the first group's columns into both adapters, so titles and pages keep the same positions.
 * Tapping a title goes through the presenter to selectTab, and the more action opens
 * MoreTagActivity, whose result adds one column or replaces them all. The fragment is an EventBus
 * subscriber only while visible and resumed.
 */
package com.obvonia.ownertv.tab1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.domain.usecase.publish.GetClassListUseCase;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.lib_data.repository.RecordRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentTab1Binding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.live.moretag.MoreTagActivity;
import com.obvonia.ownertv.main.tab.TabFragment;
import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab1Fragment extends TabFragment implements Tab1Contract.View2 {

    private final String TAG = Tab1Fragment.class.getSimpleName();
    Tab1Presenter presenter;
    Tab1FragmentFactory fragmentFactory;

    private FragmentTab1Binding binding;
    private Tab1PagerAdapter pagerAdapter;
    private TitleAdapter titleAdapter;

    /**
     * Tag passed to the presenter before loading; it stays 0 here.
     */
    private int currentTab = 0;
    private CommonNavigator navigator;

    @Override
    public void showProgress2() {
        // Progress is shown and dismissed by the object getMain returns, not by this fragment's
        // own views.
        getMain().showProgress();
    }

    @Override
    public void selectTab(int index) {
        // Reached when a title is tapped: the title's click goes to the presenter, which calls
        // back here with the same index.
        this.binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void showError(String error) {

    }

    public void updateTabs(List<ClassEntity.ClassifyContent> classifyContents) {
        // Both adapters get the same list, so a title's position always matches its page's
        // position.
        titleAdapter.setTabs(classifyContents);
        pagerAdapter.setTabs(classifyContents);
        // Keeps every column page alive off screen; with 5 columns the limit is 5.
        binding.viewPager.setOffscreenPageLimit(classifyContents.size());
    }

    @Override
    public void hideProgress() {
        getMain().dismissProgress();
    }

    @Override
    public void openMoreTags() {
        Intent intent = new Intent(getActivity(), MoreTagActivity.class);
        // Request code 1005 ties the result back to onActivityResult.
        startActivityForResult(intent, 1005);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void classList(List<ClassEntity.ClassifyGroup> classifyGroups) {
        // Needs at least one group. Only the first group's columns become tabs, and the rest are
        // ignored.
        Log.e(TAG, "接收栏目:" + classifyGroups.size());
        updateTabs(classifyGroups.get(0).getClassifyContents());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            // The chosen column comes back as a serializable extra under selectResult.
            ClassEntity.ClassifyContent select = (ClassEntity.ClassifyContent) data.getSerializableExtra("selectResult");
            int position = pagerAdapter.indexOfTag(select.getId());
            // A column whose id is already a tab is not added again, so repeated picks never
            // duplicate a tab.
            if (position == -1) {
                titleAdapter.addTab(select);
                pagerAdapter.addTab(select);
                position = pagerAdapter.indexOfTag(select.getId());
            }
        } else if (resultCode == 101 && requestCode == 1005) {
            // MoreTagActivity's 完成: the columns become the choice it saved for type 1
            updateTabs(CommonUtils.getCheckedColumns(1));
        }
    }

    class TitleAdapter extends CommonNavigatorAdapter {

        private String getTitle(int position) {
            return tabs.get(position).getName();
        }

        /**
         * Colors are read once in the constructor and used for every title and for the indicator
         * line.
         */
        int normalColor;
        int selectedColor;
        Tab1Presenter presenter;

        private TitleAdapter(Tab1Presenter presenter, Context context) {
            this.presenter = presenter;
            selectedColor = context.getResources().getColor(R.color.color_00d8c1);
            normalColor = context.getResources().getColor(R.color.color_555555);
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
            // Line height is 1.3333 dp converted to pixels, drawn in the selected color.
            indicator.setMode(0);
            indicator.setLineHeight(DensityUtil.dpToPx(context, 1.3333334f));
            indicator.setColors(selectedColor);
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView colorTransitionPagerTitleView =
                    new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(normalColor);
            colorTransitionPagerTitleView.setSelectedColor(selectedColor);
            colorTransitionPagerTitleView.setIncludeFontPadding(false);
            colorTransitionPagerTitleView.setTextSize(DensityUtil.pxToSp(context, DensityUtil.dpToPx(context, 16f)));
            int pad = DensityUtil.dpToPx(context, 10);
            // Horizontal padding is 10 dp; the top is 11 dp and the bottom 32/3 dp, about 10.67
            // dp.
            colorTransitionPagerTitleView.setPadding(pad, DensityUtil.dpToPx(context, 11f), pad, DensityUtil.dpToPx(context, 32f / 3f));
            colorTransitionPagerTitleView.setText(getTitle(index));
            // index is captured per title, so each title selects its own page.
            colorTransitionPagerTitleView.setOnClickListener(v -> presenter.onTabSelected(index));
            return colorTransitionPagerTitleView;
        }

        /**
         * Starts empty rather than null, so getCount returns 0 until tabs arrive.
         */
        private List<ClassEntity.ClassifyContent> tabs = new ArrayList<>();

        public void addTab(ClassEntity.ClassifyContent tab) {
            tabs.add(tab);
            notifyDataSetChanged();
        }

        public void setTabs(List<ClassEntity.ClassifyContent> _tabs) {
            tabs.clear();
            tabs.addAll(_tabs);
            notifyDataSetChanged();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter and its use case are built fresh on each view creation, over the app
        // component's API, domain service and domain repository.
        AppComponent component = getMain().getApplicationComponent();
        presenter = new Tab1Presenter(new GetClassListUseCase(new RecordRepository(component.getApi()),
                component.getDomainService(), component.getDomainRepository()));
        fragmentFactory = new Tab1FragmentFactory(mContext);
        binding = FragmentTab1Binding.inflate(inflater);
        binding.setListener(presenter);

        MagicIndicator magicIndicator = binding.indicator;
        navigator = new CommonNavigator(mContext);
        titleAdapter = new TitleAdapter(presenter, mContext);
        navigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(this.navigator);
        // The indicator receives the pager's page-change events through this listener; title taps
        // reach the pager separately, through the presenter.
        IndicatorPageChangeListener listener = new IndicatorPageChangeListener(magicIndicator);
        binding.viewPager.addOnPageChangeListener(listener);
        // Pages are child fragments, so they belong to this fragment's child fragment manager.
        pagerAdapter = new Tab1PagerAdapter(getChildFragmentManager(), fragmentFactory);
        binding.viewPager.setAdapter(pagerAdapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view, so a late use-case callback skips it.
        presenter.detach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden:" + hidden);
        if (hidden) {
            // EventBus throws when an already registered subscriber registers again. That is why
            // each register and unregister, here and in onPause, onResume and onViewCreated, is
            // guarded.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } else {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        OwnerTVApp.log(TAG, "onPause");
        presenter.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart3();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadTags, since the subscriber's onStart calls it without a
        // null check.
        presenter.attach(this);
        // currentTab is 0, so the presenter asks for tag 0.
        presenter.setCurrentTag(currentTab);
        // The columns come back over EventBus, possibly before onResume: listen before asking.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.loadTags();
    }


}
