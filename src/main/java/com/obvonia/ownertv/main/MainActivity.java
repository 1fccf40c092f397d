/*
 * Hosts the main screen. onCreate binds the layout, sets the NavigateBar up over the container and
 * adds four tabs, each with a TextView indicator and its tag in the fragment's arguments. The open
 * button shows the open panel as a bottom popup, built once and reused. Each panel entry dismisses
 * the popup before it acts. Activity results are passed on to every fragment the fragment manager
 * holds.
 */
package com.obvonia.ownertv.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityMainBinding;
import com.obvonia.ownertv.databinding.ViewOpenBinding;
import com.obvonia.ownertv.im.TabIMFragment;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.TabLiveFragment;
import com.obvonia.ownertv.live.record.RecordActivity;
import com.obvonia.ownertv.mine.tab.TabMineFragment;
import com.obvonia.ownertv.main.open.OpenView;
import com.obvonia.ownertv.main.tab.NavigateBar;
import com.obvonia.ownertv.main.tab.TabFragment;
import com.obvonia.ownertv.main.tab.TabTagListener;
import com.obvonia.ownertv.tab1.Tab1Fragment;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.activity.SnapPicActivity;

/**
 * The main screen: the app's tabs in the bottom NavigateBar, each tab a TabFragment shown in the
 * container; the open image shows the open panel (view_open).
 */
@Route(path = "/main/mainActivity")
public class MainActivity extends BaseActivity implements TabTagListener, OpenView.OpenListener {
    private ActivityMainBinding binding;
    /**
     * Created on the first tap and kept, so the panel binding and its listener are set up only
     * once.
     */
    private PopupWindow openWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Runs before any addTab, so the bar has the fragment manager and the container it puts
        // tab fragments in.
        binding.tabHost.setUp(getSupportFragmentManager(), R.id.container);
        // The order of these calls is the order of the tabs on the bar.
        addTab(Tab1Fragment.class, R.string.tab_information, "tab1");
        addTab(TabLiveFragment.class, R.string.tab_live, "tablive");
        addTab(TabIMFragment.class, R.string.main_tab_im, "im");
        addTab(TabMineFragment.class, R.string.tab_mine, "mine");
        binding.open.setOnClickListener(v -> showOpenView());
    }

    private void showOpenView() {
        if (openWindow == null) {
            ViewOpenBinding openBinding = ViewOpenBinding.inflate(getLayoutInflater());
            openBinding.setListener(this);
            // The true makes the popup focusable, so it takes key events such as back.
            openWindow = new PopupWindow(openBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Anchored to the activity's root at the bottom edge, with no offset.
        openWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onFirstItemClick() {
        // Dismissed before the check, so the panel closes even when the user is refused.
        openWindow.dismiss();
        // Creating a live needs real-name authentication. Without it, a toast sends the user to
        // the personal center and nothing opens.
        if (!CommonUtils.isIdAuthPassed()) {
            CommonUtils.showToast("请先到个人中心进行实名认证");
            return;
        }
        IntentNavigator.openCreatLive(this);
    }

    @Override
    public void onSecondItemClick() {
        openWindow.dismiss();
        startActivity(new Intent(this, RecordActivity.class));
    }

    @Override
    public void onThirdItemClick() {
        openWindow.dismiss();
        startActivity(new Intent(this, SnapPicActivity.class));
    }

    @Override
    public void onFourthItemClick() {
        openWindow.dismiss();
        IntentNavigator.openTabApps(this);
    }

    @Override
    public void onCloseClick() {
        openWindow.dismiss();
    }

    /**
     * Width 0 with weight 1 splits the bar equally among the indicators. The colour state list
     * lets the text colour follow the indicator's state.
     */
    private void addTab(Class<? extends TabFragment> fragmentClass, int titleId, String tag) {
        TextView indicator = new TextView(this);
        indicator.setText(titleId);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextColor(getResources().getColorStateList(R.color.main_tab_text));
        indicator.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        Bundle args = new Bundle();
        // The fragment can read its own tag from its arguments under TabFragment.KEY_TAG.
        args.putString(TabFragment.KEY_TAG, tag);
        binding.tabHost.addTab(new NavigateBar.TabInfo(fragmentClass, indicator, args, tag));
    }

    /**
     * A tab that asked through this activity (the friend center's cover pick) gets its result here:
     * each tab fragment is handed it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result, so each one must ignore request codes it did not
        // start.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTagChanged(String tag) {
        // the NavigateBar keeps the shown tab itself
    }
}
