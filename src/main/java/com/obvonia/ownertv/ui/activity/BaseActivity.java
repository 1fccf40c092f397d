/*
 * Shared base for screens. onCreate injects the activity through the application's component, and
 * helpers give toasts, the content root and window flags. getTitleBar finds or creates the title
 * bar once and caches it, and the title, theme, divider and action helpers all go through it. Back
 * and right-button taps pass through small listener classes into static hooks here, which forward
 * to back(view) and to the stored right-click listener.
 */
package com.obvonia.ownertv.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.commonsdk.uiframework.activity.UIActivity;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;
import com.obvonia.ownertv.ui.titlebar.TitleBar;

/**
 * Base of the app's screens: injects the router and gives the screens the app component, toasts
 * and their root view.
 */
public class BaseActivity extends UIActivity {
    protected ARouter mARouter;
    /**
     * Cached after the first getTitleBar call and shared by all title helpers.
     */
    private TitleBar mTitleBar;
    /**
     * Set by setRightButtonVisible and read on each tap of the right button; every call replaces
     * it.
     */
    private View.OnClickListener mRightClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate, so injected fields are not yet set while
        // UIActivity's own onCreate runs.
        getApplicationComponent().inject(this);
    }

    public AppComponent getApplicationComponent() {
        return ((OwnerTVApp) getApplication()).getAppComponent();
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public ViewGroup getRootView() {
        // The first child of the content frame is the root of the layout given to setContentView;
        // it is null before a layout is set.
        return (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The layout's view with id titlebar, or else a title bar put above the content; its back
     * button finishes the screen.
     */
    protected TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = findView(R.id.titlebar);
            if (mTitleBar == null) {
                View content = findViewById(android.R.id.content);
                ViewGroup parent = (ViewGroup) content.getParent();
                mTitleBar = new TitleBar(this);
                // The created bar takes the same id a layout would use for its own bar.
                mTitleBar.setId(R.id.titlebar);
                // Inserted at the content frame's own index in its parent, so the bar comes just
                // before the content.
                parent.addView(mTitleBar, parent.indexOfChild(content),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The back arrow and listener are applied to a found bar too, so a layout's own bar
            // gets the same back behaviour.
            mTitleBar.setLeftImageResource(R.mipmap.arrow_left);
            mTitleBar.setLeftClickListener(TitleBackClickListener.create(this));
        }
        return mTitleBar;
    }

    private TitleBar getTitleBar(View root) {
        // Prefers a bar inside the given root, e.g. an inflated fragment layout, and falls back to
        // the activity's bar when root is null or has none. A bar found in root does not get the
        // back arrow.
        TitleBar bar = root == null ? null : (TitleBar) root.findViewById(R.id.titlebar);
        return bar != null ? bar : getTitleBar();
    }

    public void setTitle(String title) {
        getTitleBar().setTitle(title);
    }

    public void setTitle(View root, String title) {
        getTitleBar(root).setTitle(title);
    }

    public void setTitleBarTheme() {
        getTitleBar().setColors(getResources().getColor(R.color.color_00d8c1), Color.WHITE);
    }

    public void setTitleBarLine(boolean show) {
        getTitleBar().setDividerVisible(show);
    }

    /** Shows one text button at the right of the title bar; a tap goes to listener. */
    public void setRightButtonVisible(View root, String text, int visibility, View.OnClickListener listener) {
        // The listener is stored rather than captured, so a tap always goes to the latest one;
        // removeAllActions leaves a single text button.
        mRightClickListener = listener;
        final View.OnClickListener rightClick = TitleRightClickListener.create(this);
        TitleBar bar = getTitleBar(root);
        bar.removeAllActions();
        bar.addAction(new TitleBar.TextAction(text) {
            @Override
            public void performAction(View view) {
                rightClick.onClick(view);
            }
        }).setVisibility(visibility);
    }

    public void addAction(String text, final ActionCallback callback) {
        // Appends without clearing, unlike setRightButtonVisible, so repeated calls stack actions.
        getTitleBar().addAction(new TitleBar.TextAction(text) {
            @Override
            public void performAction(View view) {
                callback.callback(view);
            }
        });
    }

    public void removeAllActions() {
        getTitleBar().removeAllActions();
    }

    /** Title bar back. */
    static void onTitleBackClick(BaseActivity activity, View view) {
        activity.back(view);
    }

    /** Title bar right button. */
    static void onTitleRightClick(BaseActivity activity, View view) {
        // Taps before any listener is set, or after null was passed, do nothing.
        if (activity.mRightClickListener != null) {
            activity.mRightClickListener.onClick(view);
        }
    }

    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setLayoutFullScreen() {
        // Lays content out behind the status bar while keeping the insets stable as the bars show
        // and hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setTranslucentStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** Title bar back; screens override it to set a result first. */
    public void back(View view) {
        finish();
    }
}
