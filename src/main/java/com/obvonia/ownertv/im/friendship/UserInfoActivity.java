/*
 * Shows another user's profile page, with buttons to add them as a friend and to follow them. The
 * account's passport id and kid are read from the local database, and the profile is requested
 * through FriendNetManager using a UserInfoEntity or an id taken from the intent. Results come
 * back as EventBus events. A UserInfoEntity fills the binding and loads fan counts, a ToggleBean
 * carries friend-request results, an ActionBean carries follow results, and an AlbumListEntity
 * fills the album paths. The button label from setBtnText and the click action both depend on the
 * same msg codes.
 */
package com.obvonia.ownertv.im.friendship;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.usecase.item.GetAlbumByPageUseCase;
import com.obvonia.lib_data.entity.AlbumListEntity;
import com.obvonia.lib_data.entity.AttentionCountEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.repository.UserRepository2;
import com.obvonia.lib_data.status.ActionBean;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityUserInfoBinding;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.mine.model.TypedItem;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料页面
 */

public class UserInfoActivity extends BaseActivity

{
    private final String TAG = UserInfoActivity.class.getSimpleName();
    ActivityUserInfoBinding mBinding;

    /**
     * Intent extra name for a serialized UserInfoEntity; when it is absent, the page falls back to
     * the "fri_PassportId" and "type" extras.
     */
    public final static String key = "userInfo";

    private String passportId;
    private String myuserKid;

    private String userKid;  //对方的id
    private UserInfoEntity mUserInfo;
    private FriendNetManager manager;

    private GetAlbumByPageUseCase getAlbum;

    private FollowPresenter liveNetManager; //关注 presenter

    /**
     * True when the page was opened to accept a request ("type" extra), which changes what a
     * successful ToggleBean does.
     */
    private boolean is_agree_add_fri = false;
    /**
     * Set true after a successful follow or a tap on an already followed user, so later taps only
     * show a toast.
     */
    private boolean IS_ATTENTION = false;       //是否关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        mBinding.headImage.setType(0);

        setTitle("详细信息");
        setTitleBarTheme();
        manager = new FriendNetManager(this);

        // blockingFirst waits on the calling thread until the account stream emits, and it runs
        // once for each of the two ids.
        passportId = getApplicationComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        myuserKid = getApplicationComponent().getDatabase().getAccount().blockingFirst().getkId();

        if (getIntent() != null) {
            mUserInfo = (UserInfoEntity) getIntent().getSerializableExtra(key);
            if (mUserInfo != null) {
                userKid = mUserInfo.getkId() + "";
                showProgress();

                manager.getUserInfoForKid(passportId, userKid);//webPassportId, userKid
            } else {
                showProgress();
                // In this path userKid holds whatever id the caller passed, and mUserInfo stays
                // null until the UserInfoEntity event arrives.
                userKid = getIntent().getStringExtra("fri_PassportId");//fkwebPassportId
                is_agree_add_fri = getIntent().getBooleanExtra("type", false);
                manager.getUserInfoForKid(passportId, userKid);//webPassportId, userKid
            }
        } else {
            // Without an intent no profile request is sent, so the button stays disabled.
            mBinding.addButton.setEnabled(false);
        }

        //按好友状态：添加好友、聊天或通过验证
        mBinding.addButton.setOnClickListener(view -> {
            // The action follows the server's relation code in msg and must stay in step with
            // setBtnText: "0" or unknown adds a friend, "1" opens a chat, "2" only shows a toast,
            // and "3" accepts the other side's request. mUserInfo is null until the first
            // UserInfoEntity event arrives when the page was opened by id only, so a tap before
            // then has nothing to read, and the tap is ignored.
            if (mUserInfo == null) {
                return;
            }
            if ("0".equals(mUserInfo.getMsg())) {
                manager.addFriendShip(passportId, mUserInfo.getPassportId(), getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！");
            } else if ("1".equals(mUserInfo.getMsg())) {
                SessionHelper.startP2PSession(this, mUserInfo.getkId() + "");
            } else if ("2".equals(mUserInfo.getMsg())) {
                toast("已发送好友请求");
            } else if ("3".equals(mUserInfo.getMsg())) {
                manager.disposeFriendShip(mUserInfo.getPassportId(), passportId, "1");
            } else {
                //添加好友
                manager.addFriendShip(passportId, mUserInfo.getPassportId(), getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！");
            }
        });

        //点击头像查看大图
        mBinding.headImage.setOnClickListener(v -> {
            if (mUserInfo == null) {
                return;
            }
            // The list is built only on the first tap, so it keeps the head path seen at that
            // moment even if a later event replaces mUserInfo.
            if (mImageHead == null) {
                mImageHead = new ArrayList<>();
                mImageHead.add(mUserInfo.getHeadPath());
            }
            toViewSigleBigImageActivity(0);
        });


        OwnerTVApp.log("TAG", "userKid:" + userKid + " myUserId:" + passportId);

        // Records the visit with userKid, which is null in the branch without an intent.
        manager.addVisitorRecord(passportId, userKid);//webPassportId, userKid

        UserRepository2 userRepository = new UserRepository2(getApplicationComponent().getApi(), getApplicationComponent().getDatabase());

        // This only loads counts when the entity came in the intent; in the id-only path mUserInfo
        // is still null, and onResult(UserInfoEntity) calls it again later.
        GetMyFansAndIdols();


        mBinding.ivAddFollow.setOnClickListener(view -> {
            if (mUserInfo == null) {
                return;
            }
            // attendId is parsed as an integer, and non-numeric text throws NumberFormatException.
            // For example, "0" sends a follow request whose result arrives as an ActionBean in
            // AddonRsult, while "3" only shows the already-followed toast.
            if (!IS_ATTENTION && Integer.valueOf(mUserInfo.getAttendId()) <= 0) {
                IS_ATTENTION = false;
                //请求加关注
                if (liveNetManager == null) {
                    liveNetManager = new FollowPresenter(this);
                }
                showProgress();
                liveNetManager.follow(passportId, mUserInfo.getPassportId());
            } else {
                IS_ATTENTION = true;
                toast("已关注");
            }
        });

        mBinding.ivAddZan.setOnClickListener(view -> {
            //点赞
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Events stop while paused, so a response that arrives then is not delivered here;
        // onResume registers again.
        EventBus.getDefault().unregister(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Handles a ToggleBean, sent as the result of a friend add or accept call. If the page was
     * opened to accept, success closes it with RESULT_OK. Otherwise the friend request is also
     * sent through ChatTools, and the page closes only when that call succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ToggleBean isSuccess) {
        if (isSuccess.enabled) {
            if (is_agree_add_fri) {
                toast("已通过验证");
                setResult(RESULT_OK);
                finish();
            } else {
                //在客户端直接添加好友
                ChatTools.addFriend(mUserInfo.getkId() + "", getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！", new ChatTools.AddOrDelFriendCallBack() {
                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onFailed(int i) {
                        toast("发送请求失败！");
                        OwnerTVApp.log("------>", "i:" + i);
                    }

                    @Override
                    public void onSuccess() {
                        toast("好友请求已发送，请耐心等候！");
                        finish();
                    }
                });
            }
        } else {
            ToastUtils.show(this, "操作失败，稍后重试");
        }
    }

    /**
     * Needs mUserInfo for the passport id and does nothing without it. myFansAmount goes to
     * tvAddIt and myAttentionAmount goes to tvAddMe, and a response with an empty body leaves both
     * unchanged.
     */
    public void GetMyFansAndIdols() {
        if (mUserInfo != null) {
            String webPassportId = mUserInfo.getPassportId();
            //从wpId获取关注和粉丝数量
            ApiClient.getInstance().getMyFansAndIdols(webPassportId, new JsonCallback<BaseResponse<AttentionCountEntity>>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                }

                @Override
                public void onResponse(BaseResponse<AttentionCountEntity> response, int id) {
                    if (response.getBody() != null) {
                        mBinding.tvAddIt.setText(response.getBody().myFansAmount + "");
                        mBinding.tvAddMe.setText(response.getBody().myAttentionAmount + "");
                    }

                }
            });
        }
    }

    /**
     * Maps msg codes to labels: "1" chat, "2" request sent, "3" accept, and "0" or anything else
     * add friend. The button is hidden when the profile belongs to the logged-in account.
     */
    private void setBtnText() {
        if (mUserInfo != null) {
            if ("0".equals(mUserInfo.getMsg())) {
                mBinding.addButton.setText("加为好友");
            } else if ("1".equals(mUserInfo.getMsg())) {
                mBinding.addButton.setText("聊天");
            } else if ("2".equals(mUserInfo.getMsg())) {
                mBinding.addButton.setText("已发送好友请求");
            } else if ("3".equals(mUserInfo.getMsg())) {
                mBinding.addButton.setText("通过好友验证");
            } else {
                mBinding.addButton.setText("加为好友");
            }

            if (passportId.equals(mUserInfo.getPassportId())) {
                mBinding.addButton.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private ArrayList<String> mImagePaths;
    private ArrayList<String> mImageHead;


    /**
     * Replaces mImagePaths with the paths of every album entry in order; these are the images
     * toViewBigImageActivity passes on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumResult(AlbumListEntity entity) {
        mImagePaths = new ArrayList<>();
        for (int i = 0; i < entity.albums.size(); i++) {
            AlbumListEntity.AlbumEntity item = entity.albums.get(i);
            mImagePaths.add(item.path);
            TypedItem.of(1, item.path, item.id);
        }
    }


    /**
     * Each profile event replaces mUserInfo, refreshes the button and binding, and reloads the
     * counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(UserInfoEntity entity) {

        dismissProgress();
        if (null != entity) {
            mUserInfo = entity;
            setBtnText();
            mBinding.setUserInfo(mUserInfo);
            // Boolean.valueOf is true only for the text "true", ignoring case, so null or any
            // other value shows the woman icon.
            if (Boolean.valueOf(mUserInfo.getSex())) {
                mBinding.ivUserInfoSex.setImageResource(R.mipmap.ic_user_sex_man);
            } else {
                mBinding.ivUserInfoSex.setImageResource(R.mipmap.ic_user_sex_woman);
            }

            GetMyFansAndIdols();
        }
    }

    /**
     * Follow result: on success attendId takes the action count, so later checks in the follow
     * click handler see the user as followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddonRsult(ActionBean actionBean) {
        dismissProgress();
        if (actionBean.enabled) {
            toast("关注成功");
            IS_ATTENTION = true;
            mUserInfo.setAttendId(actionBean.getActionCount());
        } else {
            toast("已关注");
        }
    }


    /**
     * Opens the image viewer over mImagePaths; "select" is fixed at 2 and "code" carries the index
     * to show first.
     */
    public void toViewBigImageActivity(int select) {

        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", select);
        bundle.putBoolean("showDelete", false);
        bundle.putStringArrayList("image_uri", mImagePaths);
        Intent intent = new Intent(this, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Same bundle as toViewBigImageActivity but over the one-item head list, so the caller passes
     * index 0.
     */
    public void toViewSigleBigImageActivity(int select) {

        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", select);
        bundle.putBoolean("showDelete", false);
        bundle.putStringArrayList("image_uri", mImageHead);
        Intent intent = new Intent(this, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
