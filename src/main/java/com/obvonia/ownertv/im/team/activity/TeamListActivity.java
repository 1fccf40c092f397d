/*
 * Shows a paged, pull-to-refresh list of group chats and opens a team session when a row is
 * tapped. onCreate wires the binding, repository and GetGroupsByPageUseCase, then requests page 1.
 * Swipe refresh calls loadFirst and the adapter's load-more callback calls loadMore, and both send
 * a request built from the current PAGE and PAGE_SIZE. Results arrive as GroupListEntity events in
 * onResult, which receives them only between registration in onResume and unregistration in
 * onPause. PAGE is shared by the loaders and onResult, which decides whether to replace or append
 * rows and whether more pages remain.
 */
package com.obvonia.ownertv.im.team.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.DividerItemDecoration;
import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.domain.b.profile.GetGroupsByPageUseCase;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.GroupListEntity;
import com.obvonia.lib_data.repository.UserRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.im.team.adapter.TeamListAdapter;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊列表页面
 */
public class TeamListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityRecyclerViewBinding mBinding;
    private TeamListAdapter mAdapter;
    private GetGroupsByPageUseCase mGetGroupList;

    private FriendGroupApi imRepository;

    /**
     * Sent with every request and compared with the size of each returned page; a page shorter
     * than this ends load-more.
     */
    private int PAGE_SIZE = 15;
    /**
     * One-based page counter. loadMore raises it before requesting, and onResult lowers it when a
     * later page comes back empty, so the next load-more asks for that same page again.
     */
    private int PAGE = 1;
    private String mPassportId;

    private AppComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle("选择群聊");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.swipeRefresh.setOnRefreshListener(this);
        //创建数据中间层
        component = getApplicationComponent();
        imRepository = new UserRepository(component.getApi());

        // blockingFirst makes the calling main thread wait for the first stored account; its
        // passport id goes into every page request.
        AccountEntity entity = component.getDatabase().getAccount().blockingFirst();

        mPassportId = entity.getPassportId();

        // Built here and rebuilt in onResume when the refresh flag is set, both times from the
        // same repository and component services.
        mGetGroupList = new GetGroupsByPageUseCase(imRepository, component.getDomainService(), component.getDomainRepository());
        //初始化群聊列表
        mAdapter = new TeamListAdapter(this);
        mBinding.recycler.setAdapter(mAdapter);
        initListener();
        mBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        loadFirst();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    /**
     * 监听器
     */
    private void initListener() {

        // The adapter calls this when the list scrolls near its end, which requests the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {

                loadMore();

            }
        }, mBinding.recycler);

        //设置item 点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The row's WXId is turned into a string by concatenation before being passed as
                // the session id.
                SessionHelper.startTeamSession(TeamListActivity.this, mAdapter.getData().get(position).getWXId() + "");
            }
        });
    }

    /**
     * 刷新
     */
    private void loadFirst() {

        // Resetting to page 1 makes onResult replace the adapter's rows instead of appending to
        // them.
        PAGE = 1;
        mGetGroupList.execute(
                new ErrorSubscriber(),
                GetGroupsByPageUseCase.GetGroupsByPageRequest.create(PAGE_SIZE + "", String.valueOf(PAGE), mPassportId));


    }

    /**
     * 加载更多
     */
    private void loadMore() {
        OwnerTVApp.log("========>", "loadMore");
        PAGE++;
        mGetGroupList.execute(
                new ErrorSubscriber(),
                GetGroupsByPageUseCase.GetGroupsByPageRequest.create(PAGE_SIZE + "", String.valueOf(PAGE), mPassportId));

    }

    @Override
    protected void onPause() {
        // Unregistering here means results posted while the activity is paused do not reach
        // onResult.
        super.onPause();
        //注销
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        //重新加载
        loadFirst();
    }

    /**
     * 数据加载完成处理
     *
     * @param hot 群聊列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(GroupListEntity hot) {
        //停止刷新
        mBinding.swipeRefresh.setRefreshing(false);
        OwnerTVApp.log("GroupListEntity------->", "groupList");
        List<GroupListEntity> pTranendInfoList = hot.groupList;

        // A null or empty groupList shows the empty view; on page 1 it clears the old rows, and on a
        // later page it steps PAGE back and ends load-more.
        if (pTranendInfoList == null || pTranendInfoList.size() < 1) {
            mAdapter.setEmptyView(R.layout.view_data_empty);
            if (PAGE > 1) {
                PAGE--;
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.setNewData(null);
            }
        } else {
            if (PAGE == 1) {

                mAdapter.setNewData(pTranendInfoList);
                // A short first page, for example 9 rows with PAGE_SIZE 15, means every group fit
                // on one page, so load-more is ended at once.
                if (pTranendInfoList.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();

                }

            } else {

                mAdapter.addData(pTranendInfoList);
                // For a later page with PAGE_SIZE 15, a full 15 rows are appended and load-more
                // stays open, while 7 rows are appended and end it.
                if (pTranendInfoList.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

        }

    }

    @Override
    protected void onResume() {
        // Registration happens on every resume, pairing with the unregister in onPause.
        super.onResume();
        //注册
        EventBus.getDefault().register(this);

        //刷新标记被置位时重建用例
        if (Preferences.getBoolean("KEY_TEAM_REFRESH") && mGetGroupList != null) {
            // Only the use case object is replaced; no page is requested here. The flag is cleared
            // so the rebuild happens once per time it is set.
            mGetGroupList = new GetGroupsByPageUseCase(imRepository, component.getDomainService(), component.getDomainRepository());
            Preferences.saveBoolean("KEY_TEAM_REFRESH", false);
        }
    }
}
