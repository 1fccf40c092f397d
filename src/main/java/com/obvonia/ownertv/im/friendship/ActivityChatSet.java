/*
 * Shows and edits the chat settings for one peer account, whose id comes from the launching
 * intent. Each switch and row writes a per-peer preference whose key is a fixed prefix plus the
 * peer id, and some also call the IM SDK, ChatTools or the friend network manager. onCreate
 * attaches the listeners before it restores the switch states, so restoring a checked switch also
 * runs onCheckedChanged. The stored-flag guards there stop such a replay from sending black-list
 * requests. Picking a background goes through the permission check, the image picker and
 * onActivityResult, which returns the chosen path to the caller and closes this screen.
 */
package com.obvonia.ownertv.im.friendship;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityChatSettingBinding;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.im.team.activity.SelectLinkManActivity;
import com.obvonia.ownertv.mine.setting.HourPickerDialog;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天信息
 */
public class ActivityChatSet extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Binding for activity_chat_setting. It is set in onCreate and is used by every handler to
     * reach the switches and rows.
     */
    private ActivityChatSettingBinding mBinding;

    private static final String TAG = ActivityChatSet.class.getSimpleName();
    /**
     * List of image paths handed to the big-image viewer under "image_uri".
     */
    ArrayList<String> mImagePaths = new ArrayList<>();

    /**
     * Set to true once a permission grant has reopened the picker.
     */
    private boolean bPermission = false;
    /**
     * Request code for the runtime permission request, matched in onRequestPermissionsResult.
     */
    private final int WRITE_PERMISSION_REQ_CODE = 100;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_PICK_ICON = 104;
    private FriendNetManager friendNetManager;
    /**
     * kid is the peer account and the suffix of every preference key used here; my_kid is the
     * current user, sent with kid in not-see black-list requests.
     */
    String kid, my_kid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_setting);
        friendNetManager = new FriendNetManager(this);
        setTitle(mBinding.getRoot(), getString(R.string.chat_setting));
        kid = getIntent().getStringExtra("account");
        // blockingFirst waits for the first account the database emits before the screen carries
        // on.
        my_kid = getApplicationComponent().getDatabase().getAccount().blockingFirst().getkId();
        // This runs before the checkboxes are restored below, so each setChecked that changes a
        // box's state calls onCheckedChanged with the restored value.
        setlister();

        mBinding.settingName.setText(UserInfoHelper.getUserTitleName(kid, SessionTypeEnum.P2P));
        mBinding.avatar.loadBuddyAvatar(kid);
        mBinding.avatar.setType(1);
        mBinding.avatar.setRoundRadius(10);

        mBinding.topCheckBox.setChecked(Preferences.getBoolean("chat_top" + kid));
        // The switch means "no notice", so it shows the negation of the SDK's notify setting for
        // this peer.
        mBinding.noNoticeCheckBox.setChecked(!NIMClient.getService(FriendService.class).isNeedMessageNotify(kid));
        mBinding.noBgCheckBox.setChecked(Preferences.getBoolean("chat_bg_on" + kid));
        mBinding.noTimeCheckBox.setChecked(Preferences.getBoolean("chat_time_on" + kid));
        mBinding.notSeeCheckBox.setChecked(Preferences.getBoolean("KEY_USER_NO_SEE" + kid));
        mBinding.joinBlackCheckBox.setChecked(Preferences.getBoolean("KEY_USER_JOIN_BLACK" + kid));

        // The formatted interval replaces the default text only when the stored value is above 1
        // ms; stored values of 0 or 1 leave the layout's text as it is.
        if (Preferences.getLong("chat_time_space" + kid) > 1){
            mBinding.setTimeText.setText(TimeUtil.getElapseTimeForShow(Preferences.getLong("chat_time_space" + kid)));
        }
    }

    /**
     * A single listener instance serves every row and switch; onClick and onCheckedChanged tell
     * them apart by view id.
     */
    private void setlister() {
        mBinding.complainLayout.setOnClickListener(this);
        mBinding.avatar.setOnClickListener(this);

        mBinding.noTimeCheckBox.setOnCheckedChangeListener(this);
        mBinding.noBgCheckBox.setOnCheckedChangeListener(this);
        mBinding.noNoticeCheckBox.setOnCheckedChangeListener(this);
        mBinding.topCheckBox.setOnCheckedChangeListener(this);
        mBinding.notSeeCheckBox.setOnCheckedChangeListener(this);
        mBinding.joinBlackCheckBox.setOnCheckedChangeListener(this);

        mBinding.cleanTimeLayout.setOnClickListener(this);
        mBinding.cleanAllLayout.setOnClickListener(this);
        mBinding.complainLayout.setOnClickListener(this);
        mBinding.addGroupIcon.setOnClickListener(this);
        mBinding.setBgLayout.setOnClickListener(this);
    }

    /**
     * Returns true below Android M, or when both storage and camera are already granted. Otherwise
     * it requests every missing permission in one call and returns false, and the outcome arrives
     * in onRequestPermissionsResult under code 100.
     */
    private boolean checkPublishPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            List<String> lackPermissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                lackPermissions.add(permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(this, permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                lackPermissions.add(permission.CAMERA);
            }

            if (lackPermissions.size() != 0)
            {
                String[] permissions = lackPermissions.toArray(new String[0]);
                ActivityCompat.requestPermissions(this, permissions, WRITE_PERMISSION_REQ_CODE);
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return true;
        }
    }

    /**
     * Created on first use and then reused, so the listener always writes keys for the kid of this
     * activity.
     */
    HourPickerDialog dialog;

    private void showD() {
        if (dialog == null){
            dialog = new HourPickerDialog(this, new HourPickerDialog.OnTimeSelectListener() {
                @Override
                public void onComplete(int hour, int minute) {
                    OwnerTVApp.log(TAG, "hour:" + hour + " minute:" + minute);
                    // Converts the picked time to milliseconds; for example 2 hours 30 minutes
                    // gives 7,200,000 + 1,800,000 = 9,000,000.
                    long space = hour * 60 * 60 * 1000 + minute * 60 * 1000;
                    Preferences.saveLong("chat_time_space" + kid, space);
                    // The clearing deadline is the current time plus the same interval, and it
                    // sits beside the interval itself.
                    Preferences.saveLong("clean_time" + kid, System.currentTimeMillis() + hour * 60 * 60 * 1000 + minute * 60 * 1000);
                    mBinding.setTimeText.setText(TimeUtil.getElapseTimeForShow(Preferences.getLong("chat_time_space" + kid)));
                }
            });
        }
        dialog.show();
    }

    /**
     * Opens the single-image picker with cropping on. The crop is as wide as the screen and as
     * tall as the screen height minus the y320 dimension. Without permission it only shows a
     * toast, and the picker opens again from onRequestPermissionsResult once permission is
     * granted.
     */
    private void showSelector(int titleIconID, int requestCode) {
        if (!checkPublishPermission()) {
            toast("请允许打开相册相关权限");
            return;
        }
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = titleIconID;
        option.multiSelect = false;
        option.crop = true;
        option.cropOutputImageWidth = OwnerTVApp.getScreenSize().getWidth();
        option.cropOutputImageHeight = (int) (OwnerTVApp.getScreenSize().getHeight() - getResources().getDimension(R.dimen.y320));
        PickImageHelper.pickImage(this, requestCode, option);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes only while the screen is in the foreground, so ToggleBean events posted while
        // it is paused are not delivered to onResult.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ToggleBean toggleBean) {
        dismissProgress();
        if (toggleBean.enabled) {
            ToastUtils.show(this, "操作成功");
        } else {
            ToastUtils.show(this, "操作失败，稍后重试");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case WRITE_PERMISSION_REQ_CODE:
                // An empty result array or any single denial returns without action; the picker
                // reopens only when every requested permission is granted.
                if (grantResults.length == 0) {
                    return;
                }
                for (int ret : grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                showSelector(R.string.set_head_image, REQUEST_PICK_ICON);
                bPermission = true;
                break;
            default:
                break;
        }
    }

    /**
     * Opens the big-image viewer at the given position with the delete option off, passing
     * mImagePaths as the images to show.
     */
    public void toViewBigImageActivity(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", position);
        bundle.putBoolean("showDelete", false);
        bundle.putStringArrayList("image_uri", mImagePaths);
        Intent intent = new Intent(this, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void back(View view) {
        // Result codes tell the caller what happened: 260 means history was cleared, 259 means
        // nothing was cleared. Both cases finish here.
        if (isclean){
            setResult(P2PMessageActivity.ACTIVITY_CHAT_CLEAN);
            finish();
        }else {
            setResult(P2PMessageActivity.ACTIVITY_CHAT_BACK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored. On success the path is saved and
        // the background flag is turned on, and the path goes back to the caller with
        // ACTIVITY_CHAT_SET_BG before this screen closes.
        if (requestCode == REQUEST_PICK_ICON && resultCode == RESULT_OK) {
            final String file_path = data.getStringExtra("file_path");
            Preferences.saveString("chat_bg" + kid, file_path);
            Preferences.saveBoolean("chat_bg_on" + kid, true);
            setResult(P2PMessageActivity.ACTIVITY_CHAT_SET_BG, new Intent().putExtra(P2PMessageActivity.ACTIVITY_CHAT_BG_PATH, file_path));
            finish();
        }
    }

    /**
     * 按钮的点击事件处理
     */
    @Override
    public void onClick(View v) {
        // Dispatches row clicks by view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.mhiv_chat_avatar://头像点击
                startActivity(new Intent(this, UserInfoActivity.class).putExtra("fri_PassportId", kid));
                break;
            case R.id.iv_chat_add_group:
                // Opening member selection also closes this screen and reports
                // ACTIVITY_CHAT_FINISH to the caller.
                startActivity(new Intent(this, SelectLinkManActivity.class));
                setResult(P2PMessageActivity.ACTIVITY_CHAT_FINISH);
                finish();
                break;
            case R.id.rl_chat_set_bg:
                showSelector(R.string.set_head_image, REQUEST_PICK_ICON);
                break;
            case R.id.rl_chat_clean_time:
                showD();
                break;
            case R.id.rl_chat_clean_all:
                // Tells the open message panel to clear, then removes the recent-contact entry and
                // the local history for this P2P session.
                MessageListPanelHelper.getInstance().notifyClearMessages(kid);
                NIMClient.getService(MsgService.class).deleteRecentContact2(kid, SessionTypeEnum.P2P);
                NIMClient.getService(MsgService.class).clearChattingHistory(kid, SessionTypeEnum.P2P);

                // Marks the clear so that back reports ACTIVITY_CHAT_CLEAN to the caller.
                isclean = true;
                break;
            case R.id.rl_chat_complain:
                toast("已投诉");
                break;
        }

    }

    /**
     * False until clear-all is clicked; back reads it to choose the result code.
     */
    boolean isclean;

    @Override
    public void onCheckedChanged(CompoundButton button, final boolean b) {
        switch (button.getId()) {
            case R.id.cb_chat_top://聊天置顶
                Preferences.saveBoolean("chat_top" + kid, b);
                break;
            case R.id.cb_chat_no_notice://消息免打扰
                Preferences.saveBoolean("chat_unnotice" + kid, b);
                // The SDK gets the opposite of b, because a checked box means notifications are
                // off.
                NIMClient.getService(FriendService.class).setMessageNotify(kid, !b);
                break;
            case R.id.cb_chat_no_bg://设置聊天背景
                // The picker opens only when the switch is turned on and no background path is
                // stored; the flag below is saved whether or not a picture is then chosen.
                if (b && Preferences.getString("chat_bg" + kid) == null) {
                    showSelector(R.string.set_head_image, REQUEST_PICK_ICON);
                }
                Preferences.saveBoolean("chat_bg_on" + kid, b);
                break;
            case R.id.cb_chat_no_time://设置聊天定时清楚
                // Turning the switch on with no deadline stored opens the interval dialog, and the
                // flag is saved either way.
                if (b && Preferences.getLong("clean_time" + kid) == 0)
                    showD();
                Preferences.saveBoolean("chat_time_on" + kid, b);
                break;
            case R.id.cb_chat_not_see:
                // A request goes out only when the new state differs from the stored flag. The
                // flag is then saved at once, before the server replies, and onResult reports the
                // reply.
                if (b) {
                    if (!Preferences.getBoolean("KEY_USER_NO_SEE" + kid)) {
                        showProgress();
                        friendNetManager.addBlackList(my_kid, kid);
                    }
                } else {
                    if (Preferences.getBoolean("KEY_USER_NO_SEE" + kid)) {
                        showProgress();
                        friendNetManager.deleteBlackList(my_kid, kid);
                    }
                }
                Preferences.saveBoolean("KEY_USER_NO_SEE" + kid, b);
                break;
            case R.id.cb_chat_join_black:
                if (b) {
                    if (!Preferences.getBoolean("KEY_USER_JOIN_BLACK" + kid)) {
                        // Unlike the not-see switch, this flag is saved only in onSuccess; on
                        // failure or exception the checkbox is switched back and the user is
                        // told.
                        ChatTools.AddBlack(kid, new ChatTools.AddOrDelFriendCallBack() {

                            @Override
                            public void onFailed(int code) {
                                // Undoing the box runs onCheckedChanged again with !b. The stored
                                // flag is still false, so the removal branch sends no request.
                                mBinding.joinBlackCheckBox.setChecked(!b);
                                ToastUtils.show(ActivityChatSet.this, "操作失败，稍后重试");
                            }

                            @Override
                            public void onSuccess() {
                                OwnerTVApp.log("AddBlack--->", "onSuccess");
                                Preferences.saveBoolean("KEY_USER_JOIN_BLACK" + kid, b);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                mBinding.joinBlackCheckBox.setChecked(!b);
                                ToastUtils.show(ActivityChatSet.this, "操作失败，稍后重试");
                            }
                        });
                    }
                } else {
                    if (Preferences.getBoolean("KEY_USER_JOIN_BLACK" + kid)) {
                        ChatTools.RemoveBlack(kid, new ChatTools.AddOrDelFriendCallBack() {

                            @Override
                            public void onFailed(int code) {
                                // Here the stored flag is still true, so setting the box back to
                                // checked finds it already set and sends no second add request.
                                mBinding.joinBlackCheckBox.setChecked(!b);
                                ToastUtils.show(ActivityChatSet.this, "操作失败，稍后重试");
                            }

                            @Override
                            public void onSuccess() {
                                OwnerTVApp.log("RemoveBlack--->", "onSuccess");
                                // On success the stored flag becomes false, matching the unchecked
                                // box.
                                Preferences.saveBoolean("KEY_USER_JOIN_BLACK" + kid, b);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                mBinding.joinBlackCheckBox.setChecked(!b);
                                ToastUtils.show(ActivityChatSet.this, "操作失败，稍后重试");
                            }
                        });

                    }
                }
                break;
        }
    }
}
