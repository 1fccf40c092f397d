/*
 * Shows a paged list of nearby users and lets the signed-in user send them friend requests. On
 * create it checks login and location permission, gets a location fix and uploads it through the
 * update-location use case. An EmptyEntity event then resets to page one and asks for nearby
 * users; page results arrive as UserPageEntity events that fill the adapter, and scrolling to the
 * end asks for the next page. Tapping add on a row sends a friendship request through
 * FriendNetManager, and an enabled ToggleBean result then sends the chat-side friend request for
 * the remembered kid.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import android.support.v7.widget.DividerItemDecoration;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.interactor.content.SearchNearUsersByPageUseCase;
import com.obvonia.domain.interactor.content.UpdateLocationUseCase;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.UserPageEntity;
import com.obvonia.lib_data.entity.EmptyEntity;
import com.obvonia.lib_data.repository.MessageRepository;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.LocationHelper;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearByActivity extends BaseActivity {

    private static final String TAG = NearByActivity.class.getSimpleName();
    private NearUserAdapter mNearUserAdapter;
    /**
     * Rows requested per page; in onResult, a page shorter than this marks the end of the list.
     */
    private int PAGE_SIZE = 15;
    /**
     * Current 1-based page. updateLocationResult resets it to 1 and load-more increments it before
     * each request, so onResult uses it to choose between replacing and appending rows.
     */
    private int PAGE = 1;
    private ActivityRecyclerViewBinding mBinding;
    private UpdateLocationUseCase mUpdateLocation;
    private SearchNearUsersByPageUseCase mSearchNearUser;
    private String mDefaultDistance = "5000000";
    private AppComponent component;
    private FriendNetManager manager;
    /**
     * Kid of the row whose add button was tapped last. The adapter callback sets it and the
     * ToggleBean result reads it, so a second tap before that result replaces it.
     */
    private String kid;

    private String locationProvider;//位置提供器
    private boolean bPermission = false;
    /**
     * Both request codes are 100, so the request made in checkPublishPermission is handled by the
     * WRITE_PERMISSION_REQ_CODE case in onRequestPermissionsResult.
     */
    private final int WRITE_PERMISSION_REQ_CODE = 100;
    private static final int PERMISSION_REQUEST_CODE = 100;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityRecyclerViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.contacts_find_friends));

        // When not logged in, only a toast is shown: the adapter, use cases and listeners stay
        // unset for the rest of the screen's life.
        if (!getApplicationComponent().getDatabase().isLoggedIn()) {
            ToastUtils.show(this, "请先登录");
        } else {
            manager = new FriendNetManager(this);
            mBinding.swipeRefresh.setEnabled(false);
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            component = getApplicationComponent();
            MessageRepository repository = new MessageRepository(component.getApi());
            mUpdateLocation = new UpdateLocationUseCase(repository, component.getDomainService(), component.getDomainRepository());
            mSearchNearUser = new SearchNearUsersByPageUseCase(repository, component.getDomainService(), component.getDomainRepository());
            // The location is fetched right away only if every location permission is already
            // granted; otherwise the system dialog opens and onRequestPermissionsResult starts the
            // fetch once access is granted.
            if (checkPublishPermission()) {
                showProgress();
                submitLatLng();
            } else {
                toast("请允许应用获取定位权限");
            }
            mNearUserAdapter = new NearUserAdapter(R.layout.item_near_user);
            mBinding.recycler.setAdapter(mNearUserAdapter);
            initListener();
        }


    }



    private void submitLatLng() {

        // LocationHelper delivers an AMapLocation asynchronously. Login is checked again inside
        // the callback because the request needs the account's passport id. Longitude and latitude
        // are sent as strings, together with the current time from TimeUtil.
        new LocationHelper(this, new LocationHelper.LocationCallback() {
            @Override
            public void callback(AMapLocation location) {
                if (component.getDatabase().isLoggedIn()) {
                    OwnerTVApp.log("lat--lng-------->", "lat:" + location.getLatitude() + "lng:" + location.getLongitude());
                    mUpdateLocation.execute(new ErrorSubscriber(), UpdateLocationUseCase.UpdateLocationRequest.create(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), component.getDatabase().getAccount().blockingFirst().getPassportId(), TimeUtil.parseNowDate()));
                }
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Events reach this screen only between onResume and onPause, so results posted while it
        // is paused are not received here.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_PERMISSION_REQ_CODE:
                // Access counts as granted only when at least one result exists and every entry is
                // PERMISSION_GRANTED; an empty array, as happens when the request is interrupted,
                // counts as denied.
                boolean bPermitted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        bPermitted = false;
                        break;
                    }
                }
                if (bPermitted) {
                    bPermission = true;

                    // Unlike the path in onCreate, no progress indicator is shown before this
                    // fetch.
                    submitLatLng();
                }
                break;
            default:
                break;
        }
    }

    private void initListener() {
        // PAGE is raised before the request, for example from 1 to 2, so onResult appends the
        // returned rows instead of replacing them.
        mNearUserAdapter.setOnLoadMoreListener(() -> {
            PAGE++;
            // blockingFirst blocks the calling thread until the account stream emits its first
            // value.
            mSearchNearUser.execute(new ErrorSubscriber(), SearchNearUsersByPageUseCase.SearchNearUsersByPageRequest.create(PAGE_SIZE + "", PAGE + "", getApplicationComponent().getDatabase().getAccount().blockingFirst().getPassportId(), mDefaultDistance));
        }, mBinding.recycler);

        // Opens UserInfoActivity with the tapped row's entity in the "userInfo" extra.
        mNearUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoEntity userInfoEntity = mNearUserAdapter.getItem(position);
            Intent intent = new Intent(NearByActivity.this, UserInfoActivity.class);
            intent.putExtra("userInfo", userInfoEntity);
            startActivity(intent);
        });

        mNearUserAdapter.setCallBack(new CallBackInterface() {
            @Override
            public void callback(String passport_id,String id) {

                // The progress indicator stays visible until onResult(ToggleBean) dismisses it.
                showProgress();
                // Kept for the later ChatTools.addFriend call, since the backend friendship
                // request below takes only passport ids.
                kid=id;

                //向后台添加好友请求
                manager.addFriendShip(getApplicationComponent().getDatabase().getAccount().blockingFirst().getPassportId(), passport_id, getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！");
            }
        });
    }

    /**
     * Runs on EventBus's default posting thread, not forced onto main. Resetting PAGE to 1 makes
     * the next UserPageEntity replace the list.
     */
    @Subscribe
    public void updateLocationResult(EmptyEntity info) {
        PAGE = 1;
        mSearchNearUser.execute(new ErrorSubscriber(), SearchNearUsersByPageUseCase.SearchNearUsersByPageRequest.create(PAGE_SIZE + "", PAGE + "", getApplicationComponent().getDatabase().getAccount().blockingFirst().getPassportId(), mDefaultDistance));
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it. A page with fewer than
     * PAGE_SIZE rows, for example 9 of 15, ends loading. A full later page calls loadMoreComplete,
     * so the next scroll loads again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(UserPageEntity info) {
        dismissProgress();
        if (info != null || info.users.size() != 0) {
            if (PAGE == 1) {
                mNearUserAdapter.setNewData(info.users);
                if (info.users.size() < PAGE_SIZE) {
                    mNearUserAdapter.loadMoreEnd(true);
                }
            } else {
                mNearUserAdapter.addData(info.users);
                if (info.users.size() < PAGE_SIZE) {
                    mNearUserAdapter.loadMoreEnd(true);
                } else {
                    mNearUserAdapter.loadMoreComplete();
                }
            }
        } else {
            mNearUserAdapter.setEmptyView(R.layout.view_data_empty);
        }
    }

    /**
     * Handles the result of the FriendNetManager friendship request. When it is enabled, the
     * chat-side request goes to the stored kid, and only success shows a toast; failure and
     * exception are left silent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ToggleBean entity) {
        dismissProgress();
        if (entity.enabled) {
            ChatTools.addFriend(kid, getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！", new ChatTools.AddOrDelFriendCallBack() {
                @Override
                public void onFailed(int errorCode) {

                }

                @Override
                public void onSuccess() {
                    toast( "好友请求已发送，请耐心等候！");

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else {
            ToastUtils.show(this, "操作失败，稍后重试");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * 检查定位权限
     */
    private boolean checkPublishPermission() {
        // Below API 23, permissions are granted at install, so true is returned without any
        // checks.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permission = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Requests every missing permission in one dialog and returns false; the answer
            // arrives in onRequestPermissionsResult with code 100.
            if (permission.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permission.toArray(new String[0]),
                        PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

}
