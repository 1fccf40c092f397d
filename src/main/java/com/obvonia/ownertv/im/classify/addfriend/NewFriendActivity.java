/*
 * Shows a paged list of incoming friend requests for the logged-in account and lets the user
 * accept, reject or delete one, or open the requester's profile. Requests go out through
 * FriendNetManager, and the replies come back as EventBus events: UserListEntity carries a page of
 * requests and ToggleBean carries the outcome of an accept or reject. These events are received
 * only between onStart and onStop. The fields agree_position, isagree and kid carry the pending
 * action from a click to onResult(ToggleBean), so only one outstanding action is tracked at a
 * time.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.DividerItemDecoration;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.UserListEntity;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.dialog.AlertDialogBuilder;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新朋友
 */
public class NewFriendActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for UserInfoActivity. A RESULT_OK under this code makes onActivityResult store
     * the accept flag and close this screen.
     */
    public final static int NEWFRIEND_REQ = 1;
    private ActivityRecyclerViewBinding mBinding;
    private NewFriendAdapter newFriendAdapter;
    /**
     * Page size sent with each request. A page shorter than this marks the end of the list.
     */
    private int pagesize = 20;
    /**
     * 1-based number of the last requested page. onResult(UserListEntity) reads it to choose
     * between replacing and appending data.
     */
    private int curpage = 1;
    /**
     * Adapter position of the row being acted on. It is set before disposeFriendShip is called and
     * read in onResult(ToggleBean) to remove that row.
     */
    private int agree_position;
    /**
     * Passport id of the logged-in account, read once in onCreate. It is sent with every list and
     * dispose request.
     */
    private String PassportId;
    /**
     * Only the agree callback sets this to true. Reject and the long-press delete both set it to
     * false and so share the same toasts.
     */
    private boolean isagree = false;//是否同意
    /**
     * IM account id of the requester being accepted, stored as a string. Only agree sets it, and
     * onResult passes it to ackAddFriendRequest once the server confirms.
     */
    private String kid;
    FriendNetManager friendNetManager;
    AlertDialogBuilder alertDialog;

    /**
     * Resets to page 1, so the next list result replaces the adapter data. It is used at start and
     * on pull-to-refresh.
     */
    private void loadFrist() {
        curpage = 1;
        friendNetManager.getFriendShip(pagesize + "", curpage + "", PassportId);
    }

    /**
     * Advances curpage before requesting, for example from 1 to 2, so the result is appended
     * rather than replacing the list.
     */
    private void loadMore() {
        curpage += 1;
        friendNetManager.getFriendShip(pagesize + "", curpage + "", PassportId);
    }

    /**
     * Attaches long-press delete and load-more to the adapter, so it must run after the adapter is
     * created.
     */
    private void setlister() {

        newFriendAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The list is captured so the dialog's button reads the same data when it is
                // tapped later.
                final List<UserInfoEntity> list = adapter.getData();
                alertDialog = new AlertDialogBuilder(NewFriendActivity.this).build();
                alertDialog.setMessage("是否删除" + list.get(position).getNickname() + "的好友请求！");
                alertDialog.setPositiveButton("刪除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no network only a toast is shown and no request goes out.
                        if (!NetworkUtil.isNetAvailable(NewFriendActivity.this)) {
                            toast("网络异常，稍后重试！");
                        } else {
                            showProgress();
                            isagree = false;
                            agree_position = position;
                            // Sends the same "0" action as the reject callback, so on success the
                            // row is removed with the 已刪除 toast.
                            friendNetManager.disposeFriendShip(list.get(position).getPassportId(), PassportId, "0");
                            showProgress();
                        }
                    }
                });
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertDialog.show();


                // Returning true consumes the long press so no ordinary click follows.
                return true;
            }
        });

        newFriendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The profile screen returned OK. This stores the same AGREE_ADDFRI flag as a successful
        // accept, then closes without reloading the list.
        if (requestCode == NEWFRIEND_REQ && resultCode == RESULT_OK) {
            Preferences.saveString("AGREE_ADDFRI","1");
            finish();
            return;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // blockingFirst waits on the calling thread until the stored account is read. It must come
        // before loadFrist because every request sends PassportId.
        PassportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.new_friend));

        mBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        mBinding.swipeRefresh.setOnRefreshListener(this);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(
                new DividerItemDecoration(this, 1));
        // Each callback receives the row position read at click time. It stores the position and
        // mode before sending the request so onResult can act on them.
        newFriendAdapter = new NewFriendAdapter(R.layout.item_new_friend, new NewFriendAdapter.ClickCallBack() {

            @Override
            public void agree(int pos, UserInfoEntity item) {
                showProgress();
                agree_position = pos;
                isagree = true;

                kid = item.getkId() + "";
                friendNetManager.disposeFriendShip(item.getPassportId(), PassportId, "1");
            }

            @Override
            public void unagree(int pos, UserInfoEntity item) {
                agree_position = pos;
                showProgress();
                isagree = false;
                friendNetManager.disposeFriendShip(item.getPassportId(), PassportId, "0");
            }

            @Override
            public void seeinfo(int pos, UserInfoEntity item) {
                OwnerTVApp.log("----->", "kid:" + item.getkId());
                // The fri_PassportId extra carries the item's kId, not its passport id.
                startActivityForResult(new Intent(NewFriendActivity.this, UserInfoActivity.class)
                                .putExtra("fri_PassportId", item.getkId() + "")
                                .putExtra("type", true)
                        , NEWFRIEND_REQ);
            }

        });
        mBinding.recycler.setAdapter(newFriendAdapter);
        // Binding the adapter to the RecyclerView lets it attach its load-more footer and empty
        // view.
        newFriendAdapter.bindToRecyclerView(mBinding.recycler);


        // Created before loadFrist, which uses it immediately. The adapter callbacks only read it
        // later, on click.
        friendNetManager = new FriendNetManager(this);
        loadFrist();
        setlister();
    }

    @Override
    public void onRefresh() {
        loadFrist();
    }

    /**
     * 处理好友请求结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ToggleBean toggle) {
        dismissProgress();
        if (toggle.enabled) {
            if (isagree) {

                Preferences.saveString("AGREE_ADDFRI","1");
                // 通过对方的好友请求, 第一个参数为好友请求的账户, 第二个参数为是否通过好友请求
                NIMClient.getService(FriendService.class).ackAddFriendRequest(kid, true);
                toast("已同意");
            } else {
                toast("已刪除");
            }
            OwnerTVApp.log("------>", agree_position + "");
            newFriendAdapter.remove(agree_position);
            newFriendAdapter.notifyDataSetChanged();


        } else {
            if (isagree) {
                toast("同意失败，请重试！");
            } else {
                toast("拒绝失败，请重试！");
            }
        }
    }

    /**
     * 获取列表结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(UserListEntity userListEntity) {
        OwnerTVApp.log("----->", "FriendShipListEntity");
        List<UserInfoEntity> users = userListEntity.users;
        // Stops the refresh spinner for every page result, including empty ones.
        mBinding.swipeRefresh.setRefreshing(false);

        // An empty or null page clears the list on page 1, shows the empty view and ends
        // load-more.
        if (users == null || users.size() == 0) {
            if (curpage == 1) {
                newFriendAdapter.setNewData(null);
            }
            newFriendAdapter.setEmptyView(R.layout.view_data_empty);
            newFriendAdapter.loadMoreEnd();
        } else {
            if (curpage == 1) {
                newFriendAdapter.setNewData(userListEntity.users);
                if (userListEntity.users.size() < pagesize) {
                    newFriendAdapter.loadMoreEnd();
                }
            } else {
                newFriendAdapter.addData(userListEntity.users);
                if (userListEntity.users.size() < pagesize) {
                    newFriendAdapter.loadMoreEnd();
                } else {
                    newFriendAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so results that arrive while the
        // screen is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }
}
