/*
 * Recent chats list. onCreateView builds the recycler, the adapter and the row-click routing, then
 * registers itself with the presenter. onResume and pull-to-refresh both go through UpDataUI,
 * which asks the presenter to initialize. The presenter answers through renderList, which stops
 * the spinner and replaces the adapter's data with the new list.
 */
package com.obvonia.ownertv.im.classify.messsage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.ItemImMessageBinding;
import com.obvonia.ownertv.im.model.ClassifyMessageModel;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 消息: the recent chats (pinned first, then newest), each with its unread count; a row opens its
 * chat.
 */
public class MessageListFragment extends BaseFragment implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This must be set before onCreateView, which calls setView on it.
     */
    MessagePresenter mPresenter;
    private FragmentRefreshRecyclerBinding mBinding;
    private MessageAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRefreshRecyclerBinding.inflate(inflater);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter = new MessageAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassifyMessageModel item = mAdapter.getItem(position);
            // Only team sessions open the team screen; every other session type opens as a P2P
            // chat.
            if (item.getSessionType() == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(getActivity(), item.getContactId());
            } else {
                SessionHelper.startP2PSession(getActivity(), item.getContactId());
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // The view is registered last, after the adapter exists, because renderList writes into
        // mAdapter.
        mPresenter.setView(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means chats that changed while the screen was away show up
        // when it returns.
        UpDataUI();
    }

    @Override
    public void onRefresh() {
        UpDataUI();
    }

    /** Reloads the recent chats from the IM. */
    public void UpDataUI() {
        // A call made before onCreateView, or before the presenter is set, does nothing instead of
        // failing.
        if (mPresenter != null && mAdapter != null) {
            mPresenter.initialize();
        }
    }

    @Override
    public void renderList(List<ClassifyMessageModel> list) {
        // The spinner is stopped for every result, whether the load came from a pull or from
        // onResume.
        mBinding.swipeRefresh.setRefreshing(false);
        // The whole list is replaced rather than merged, so the presenter must deliver the
        // complete list each time.
        mAdapter.setNewData(list);
    }

    private static class MessageAdapter extends BaseMultipleBindingAdapter<ClassifyMessageModel, BaseMultipleBindingAdapter.BindingHolder> {

        MessageAdapter() {
            // Both session types use the same row layout, so convert treats them the same way.
            addItemType(ClassifyMessageModel.TYPE_P2P, R.layout.item_im_message);
            addItemType(ClassifyMessageModel.TYPE_TEAM, R.layout.item_im_message);
        }

        @Override
        protected void convert(BindingHolder helper, ClassifyMessageModel item) {
            ItemImMessageBinding binding = (ItemImMessageBinding) helper.getBinding();
            binding.icon.loadBuddyAvatar(item.getContactId());
            binding.nickName.setText(item.getFromNick());
            binding.message.setText(item.getMessage());
            // The label always has the same text and is only shown or hidden per row.
            binding.messageRed.setText(R.string.im_ait_me);
            binding.messageRed.setVisibility(item.is_ait() ? View.VISIBLE : View.GONE);
            binding.time.setText(TimeUtil.getTimeShowString(item.getTime(), true));
            binding.tvMsgNum.setText(String.valueOf(item.getUnreadCount()));
            // For example, a count of 0 hides the badge and a count of 3 shows "3".
            binding.tvMsgNum.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // These are reset to GONE on every bind, so a recycled row never keeps them visible
            // from an earlier item.
            binding.tip.setVisibility(View.GONE);
            binding.vip.setVisibility(View.GONE);
            binding.live.setVisibility(View.GONE);
        }
    }
}
