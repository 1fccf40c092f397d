/*
 * Screen listing the user's friends page by page, with four fixed header rows above them: search,
 * new friends, a divider and groups. A full reload sets PAGE to 1 and calls the presenter's
 * initialize; load-more raises PAGE first. Results come back as FollowListEntity events on the
 * main thread, and onResult uses PAGE to replace or append them. A long press asks to confirm,
 * then removes the friend from the IM service, from the server when a passport id is known, and
 * from the list. Event bus registration lasts from onViewCreated to onDestroyView.
 */
package com.obvonia.ownertv.im.classify.contacts;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.domain.b.profile.DeleteFriendUseCase;
import com.obvonia.lib_data.repository.UserRepository;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.FollowListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.ViewSearchBinding;
import com.obvonia.ownertv.dialog.AlertDialogBuilder;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.classify.addfriend.NewFriendActivity;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.im.team.activity.TeamListActivity;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ContactsContract.View {
    /**
     * Package-private so ContactsFragment_MembersInjector can assign it; it stays null until
     * injection runs.
     */
    ContactsPresenter mPresenter;
    private ClassifyContactsAdapter mContactsAdapter;
    private FragmentRefreshRecyclerBinding mBinding;
    private ImageView iv_new_friend_tip;
    private  FriendNetManager manager;
    /**
     * Page counter: 1 means the next result replaces the list, anything higher means it is
     * appended.
     */
    private int PAGE = 1;
    /**
     * A reply shorter than this counts as the last page: with 30, a reply of 12 users ends
     * load-more, while a reply of exactly 30 keeps it open.
     */
    private int PAGE_SIZE = 30;
    AlertDialogBuilder alertDialog;
    private DeleteFriendUseCase mDeleteFriend;
    /**
     * Set only if the user was logged in when the view was created; while null or empty, deletes
     * skip the server call.
     */
    private String mPassportId;

    public ContactsFragment() {
    }

    private void initListener() {
        com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback helper = new com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback(mContactsAdapter);
        helper.setSwipeMoveFlags(48);
        new ItemTouchHelper(helper).attachToRecyclerView(mBinding.recycler);

        mContactsAdapter.openLoadAnimation(1);


        /**
         * 监听Item长按事件
         */
        mContactsAdapter.setOnItemLongClickListener(new BaseQuickAdapter
                .OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read when the long press happens, and the confirm button acts on that
                // same friend even if the list changes while the dialog is open.
                final UserInfoEntity userInfo = (UserInfoEntity) adapter.getItem(position);

                // One dialog is built on the first long press and reused afterwards, so each press
                // resets its title and both buttons.
                if (alertDialog == null) {
                    alertDialog = new AlertDialogBuilder(getActivity()).build();
                }
                alertDialog.show();
                alertDialog.setTitle("是否删除" + userInfo.getNickname());
                alertDialog.setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        /**
                         * 删除好友
                         */
                        NIMClient.getService(FriendService.class).deleteFriend(userInfo.getkId() + "");
                        // The IM friendship is removed in any case; the server request needs both
                        // passport ids, so it is sent only once the current user's id is known.
                        if (!TextUtils.isEmpty(mPassportId)) {
                            mDeleteFriend.execute(
                                    new ErrorSubscriber(),
                                    DeleteFriendUseCase.DeleteFriendRequest.create(mPassportId,userInfo.getPassportId()));
                        }

                        // The captured entity is looked up again because the list may have been
                        // reloaded while the dialog was open; -1 means it is gone, and nothing is
                        // removed.
                        int current = adapter.getData().indexOf(userInfo);
                        if (current >= 0) {
                            adapter.remove(current);
                        }

                        alertDialog.dismiss();

                    }
                });

                alertDialog.setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                // Returning false does not mark the long press as consumed.
                return false;
            }
        });

/**
 * 监听Item侧滑删除回调
 */
        mContactsAdapter.setOnItemSwipeListener(new com.chad.library.adapter.base.listener.OnItemSwipeListener() {


            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX,
                                          float dY, boolean isCurrentlyActive) {
                // Paints the row background in the theme colour while a swipe is under way.
                canvas.drawColor(ContextCompat.getColor(getActivity(), R.color.color_00d8c1));

            }
        });

        mContactsAdapter.setOnLoadMoreListener(() -> {
            // PAGE is raised before the presenter is asked, so the reply that follows is appended
            // by onResult instead of replacing the list.
            PAGE++;
            mPresenter.loadMoreData();
        }, mBinding.recycler);
    }


    public void ReceAddFri() {
        // Reloads from the first page, so the reply replaces the whole list.
        PAGE = 1;
        mPresenter.initialize();
    }

    public void RecvAddFriendMsg() {
        // The tip view exists only after onCreateView has built the header, so calls made before
        // that are ignored.
        if (iv_new_friend_tip != null) {
            iv_new_friend_tip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRefreshRecyclerBinding.inflate(inflater);
        manager = new FriendNetManager(getActivity());
        AppComponent appComponent = ((OwnerTVApp) getActivity().getApplicationContext()).getAppComponent();

        UserRepository userRepository = new UserRepository(appComponent.getApi());
        mDeleteFriend = new DeleteFriendUseCase(userRepository,
                appComponent.getDomainService(),
                appComponent.getDomainRepository());
        if (appComponent.getDatabase().isLoggedIn()) {
            // blockingFirst waits on the calling thread for the first stored account.
            mPassportId = appComponent.getDatabase().getAccount().blockingFirst().getPassportId();
        }
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.addItemDecoration(new MultiTypeDividerItemDecoration(getContext(), 1));
        mBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        mBinding.swipeRefresh.setOnRefreshListener(this);

        mContactsAdapter = new ClassifyContactsAdapter();

        // Header order is fixed by the indices 0 to 3: search bar, new friends, divider line,
        // groups.
        View headview = inflater.inflate(R.layout.view_search, ((BaseActivity) getActivity()).getRootView(), false);
        mContactsAdapter.addHeaderView(headview, 0);
        View headNewFriend = inflater.inflate(R.layout.view_contacts_team, ((BaseActivity) getActivity()).getRootView(), false);
        TextView title = (TextView) headNewFriend.findViewById(R.id.title);
        title.setText("新的朋友");
        ImageView iv_new_friend_avatar = (ImageView) headNewFriend.findViewById(R.id.iv_new_friend_avatar);
        iv_new_friend_avatar.setImageResource(R.mipmap.ic_new_friends);
        iv_new_friend_tip = (ImageView) headNewFriend.findViewById(R.id.iv_new_friend_tip);
        mContactsAdapter.addHeaderView(headNewFriend, 1);
        View lineview = inflater.inflate(R.layout.view_line1, ((BaseActivity) getActivity()).getRootView(), false);
        mContactsAdapter.addHeaderView(lineview, 2);
        View headGroup = inflater.inflate(R.layout.view_contacts_team, ((BaseActivity) getActivity()).getRootView(), false);
        mContactsAdapter.addHeaderView(headGroup, 3);
        mBinding.recycler.setAdapter(mContactsAdapter);


        ViewSearchBinding viewSearchBinding = (ViewSearchBinding) DataBindingUtil.bind(headview);
        viewSearchBinding.rootLayout.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchFriendActivity.class));
        });
        headGroup.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), TeamListActivity.class));
        });
        headNewFriend.setOnClickListener(v -> {
            iv_new_friend_tip.setVisibility(View.GONE);
            // readMsgLister must have been called before this header is tapped, since callBack is
            // used without a null check.
            callBack.callback();
            startActivity(new Intent(getActivity(), NewFriendActivity.class));
        });
        initListener();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes null to the new-friend-request hook before the presenter is destroyed.
        ChatTools.newFriReqMsgLister(null, false);

        mPresenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1, so the reply replaces the list.
        PAGE = 1;
        mPresenter.initialize();
    }

    /**
     * Example: with PAGE 1, a reply of 12 users replaces the list and ends load-more; with PAGE 3,
     * a reply of 30 is appended and load-more is marked complete so page 4 can be requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(FollowListEntity followListEntity) {
        OwnerTVApp.log("MyFriendlListEntity---------->", followListEntity.toString() + "");
        // Stopped for every reply, so a pull-to-refresh spinner never stays up once data arrives.
        mBinding.swipeRefresh.setRefreshing(false);
        List<UserInfoEntity> userInfoEntities = followListEntity.users;
        if (PAGE == 1) {
            renderList(userInfoEntities);
            if (userInfoEntities.size() < PAGE_SIZE) {
                // A full first page leaves the load-more state untouched; only a short one closes
                // it.
                mContactsAdapter.loadMoreEnd(true);
            }
        } else {
            mContactsAdapter.addData(userInfoEntities);
            if (userInfoEntities.size() < PAGE_SIZE) {
                mContactsAdapter.loadMoreEnd(true);
            } else {
                mContactsAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }

        // A stored "1" means a friend request was accepted elsewhere. The list reloads from page 1
        // and the flag is set back to "0", so the reload happens once per acceptance.
        if ("1".equals(Preferences.getString("AGREE_ADDFRI"))) {
            PAGE = 1;
            mPresenter.initialize();
            Preferences.saveString("AGREE_ADDFRI", "0");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so no results are delivered after the view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subscribed before the first load is asked for, so its answer is not lost.
        EventBus.getDefault().register(this);
        if (mPresenter != null) {
            // The view is attached before initialize so the presenter has somewhere to report.
            mPresenter.setView(this);
            mPresenter.initialize();
        }
    }

    CallBack callBack;

    /**
     * Stores the callback run when the new-friends header is tapped; a later call replaces the
     * earlier one.
     */
    public void readMsgLister(CallBack listener) {
        callBack = listener;
    }

    public interface CallBack {
        void callback();
    }

    @Override
    public void renderList(List<UserInfoEntity> downLoadEntityList) {
        mContactsAdapter.setNewData(downLoadEntityList);
    }

    @Override
    public void search() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNoMoreData() {

    }
}
