/*
 * Keeps a row of tab indicator views and shows one Fragment at a time in a container, hiding the
 * previous fragment rather than removing it. setUp must supply the FragmentManager and container
 * id before the first addTab, because every addTab selects tab 0 through switchTab, which begins a
 * transaction. Tabs are stored by insertion index, and a click is matched to a tab by comparing
 * the clicked view with each indicator view. currentTab and the selected state of its indicator
 * mark the shown tab, and each TabInfo builds its Fragment at most once and then reuses it.
 */
package com.obvonia.ownertv.main.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部 主界面tab
 */

public class NavigateBar extends LinearLayout implements View.OnClickListener {
    private Context context;
    //window状态
    private boolean attached;

    private int containerId;
    /**
     * The tab whose fragment is shown; it stays null until the first switchTab.
     */
    private TabInfo currentTab;
    /**
     * Keys are 0, 1, 2 and so on in add order, so index i in the click loop is also key i.
     */
    private SparseArray<TabInfo> tabs = new SparseArray<>();


    private FragmentManager fragmentManager;

    public NavigateBar(Context context) {
        super(context);
        initContext();
    }

    public NavigateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext();
    }

    public NavigateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext();
    }

    private void initContext() {
        context = getContext();
    }


    /**
     * Hides the shown fragment, then reuses the fragment the FragmentManager already holds under
     * next's tag, or builds it from next and adds it under that tag. It then shows it and commits.
     * The tag is what finds the fragment on later switches, so each tab needs a distinct tag.
     */
    private void switchTab(TabInfo next) {
        //切换Fragment
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (currentTab != null) {
            fragmentTransaction.hide(fragmentManager.findFragmentByTag(currentTab.getTag()));
            currentTab.getIndicatorView().setSelected(false);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(next.getTag());
        if (fragment == null) {

            fragment = next.createFragment(context);
            fragmentTransaction.add(containerId, fragment, next.getTag());
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
        next.getIndicatorView().setSelected(true);
        // commit only schedules the transaction, so currentTab and the indicator change before the
        // fragment is actually shown.
        currentTab = next;
    }

    public void addTab(TabInfo tab) {
        //将tab加载到布局上
        tabs.put(tabs.size(), tab);
        addView(tab.getIndicatorView());
        tab.getIndicatorView().setOnClickListener(this);
        // Selects tab 0 on every add; after the first add this does nothing, because setCurrentTab
        // returns when tab 0 is already current.
        setCurrentTab(tabs.get(0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        //默认选中 the first tab
        if (currentTab == null && tabs.size() > 0) {

            // containerId stays 0 until setUp sets it, and with 0 no switch is attempted.
            if (containerId != 0) {
                switchTab(tabs.get(0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        //切换Tab
        if (!attached) {
            // Clicks are ignored while the bar is detached from the window.
            return;
        }

        for (int i = 0; i < tabs.size(); i++) {
            TabInfo t = tabs.get(i);
            if (v == t.getIndicatorView()) {
                // Clicking the tab that is already shown does nothing, so no transaction is
                // committed.
                if (t != currentTab) {
                    switchTab(t);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }


    //默认选择当前Tab
    public void setCurrentTab(TabInfo tabInfo) {
        // The same tab is already shown, so no hide/show transaction is built.
        if (currentTab != null && currentTab == tabInfo) {
            return;
        }
        switchTab(tabInfo);
    }

    /**
     * Must run before addTab; container_id is the id of the view that holds the tab fragments.
     */
    public void setUp(FragmentManager fragmentManager, int container_id) {
        this.fragmentManager = fragmentManager;
        this.containerId = container_id;
    }

    /**
     * Everything one tab needs: the Fragment class and the arguments used to build it, the tag
     * that names it in the FragmentManager, and the indicator view that is clicked and marked
     * selected.
     */
    public static class TabInfo {
        private Fragment fragment;
        private Class<? extends Fragment> fragmentClass;
        private String tag;

        private View indicatorView;
        private Bundle args;

        public TabInfo(Class<? extends Fragment> fragmentClass, View indicatorView, Bundle args, String tag) {
            this.fragmentClass = fragmentClass;

            this.indicatorView = indicatorView;

            this.args = args;
            this.tag = tag;
        }

        private View getIndicatorView() {
            return indicatorView;
        }

        /**
         * Builds the fragment on the first call with Fragment.instantiate and args, then returns
         * that same instance on later calls; context is used only on the first call.
         */
        public Fragment createFragment(Context context) {
            if (fragment == null) {
                fragment = Fragment.instantiate(context, fragmentClass.getName(), args);
            }
            return fragment;
        }

        public String getTag() {
            return tag;
        }
    }

}
