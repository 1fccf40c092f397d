/*
 * List adapter for a vote ranking in which each row shows a fan's name, count, position, industry
 * and photo, plus a vote button. A button click disables that button, shows loading on the owning
 * RepresentFragment and calls checkVoteStatus. That asks the server whether the current passport
 * has already voted in poll voteId and, if not, calls submitVote. A successful vote adds one to
 * the count shown in the clicked row. The binding field is shared state that carries the clicked
 * row into these asynchronous callbacks.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.RepresentItemBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.model.FanListResponse;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class RepresentVoteAdapter extends BaseBindingAdapter {
    private static final String TAG = RepresentVoteAdapter.class.getSimpleName();


    /**
     * Poll identifier sent with both the voted-check and the vote request.
     */
    private int voteId;
    RepresentFragment fragment;

    public RepresentVoteAdapter(RepresentFragment fragment, int voteId, int layoutResId) {
        super(layoutResId);
        this.voteId = voteId;
        this.fragment = fragment;
    }

    /**
     * Row binding of the most recent vote click, overwritten by every click; the network callbacks
     * read it to re-enable the button or bump the count.
     */
    RepresentItemBinding binding;


    /**
     * Disabling the button first keeps repeat taps from starting a second check while one is in
     * flight.
     */
    static void handleVoteClick(RepresentVoteAdapter adapter, RepresentItemBinding binding, FanListResponse.Fan item, View view) {
        adapter.binding = binding;
        binding.commitButton.setEnabled(false);
        adapter.fragment.showLoading();
        adapter.checkVoteStatus(item.getUserId() + "");
    }

    /**
     * Updates only the displayed text, without refetching. The shown value is parsed with
     * parseIntSafe and incremented, so "12" becomes "13".
     */
    public void incrementVoteCount() {
        if (binding != null) {
            String votes = binding.fansView.getText().toString().trim();
            OwnerTVApp.log(TAG, "粉丝数：" + votes);
            int vote = CommonUtils.parseIntSafe(votes);
            int newVotes = vote + 1;
            binding.fansView.setText(newVotes + "");
        }
    }


    protected void bindItem(BindingHolder holder, final FanListResponse.Fan item) {
        final RepresentItemBinding binding = (RepresentItemBinding) holder.getBinding();
        binding.nameView.setText(item.getName());
        binding.fansView.setText(item.getFanCount() + "");
        binding.rankView.setText(holder.getLayoutPosition() + "");
        binding.jobView.setText(item.getIndustry() + "");
        ImageLoader.load(mContext, item.getPhotoPath(), binding.iconView);
        // A new listener is created on every bind, so the button always carries the item the row
        // currently shows.
        binding.commitButton.setOnClickListener(VoteClickListener.create(this, binding, item));
    }

    /**
     * The passport id is read synchronously with blockingFirst. A true state from the server means
     * no vote yet, which leads straight to submitVote; otherwise the user is told they already
     * voted today.
     */
    public void checkVoteStatus(final String userId) {
        String userPassportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        if (TextUtils.isEmpty(userPassportId)) {
            CommonUtils.showToast("用户信息获取失败");
            fragment.hideLoading();
            return;
        }
        //检查用户是否已经投票
        ApiClient.getInstance().checkIfVoted(voteId, userPassportId, new JsonCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse, int id) {
                if (baseResponse.isState()) {
                    //未投票,发起投票
                    submitVote(userId);
                } else {
                    CommonUtils.showToast("您今日已投票");
                    fragment.hideLoading();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                CommonUtils.showToast("操作失败，请稍后重试");
                fragment.hideLoading();
                if (binding != null) {
                    binding.commitButton.setEnabled(true);
                }
            }
        });

    }


    /**
     * Re-reads the passport id rather than passing it from checkVoteStatus. Loading is hidden on
     * every server reply, the row count is incremented only when the state is true, and the button
     * is re-enabled only in onError.
     */
    public void submitVote(final String userId) {
        final String userPassportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        if (TextUtils.isEmpty(userPassportId)) {
            CommonUtils.showToast("用户信息获取失败");
            fragment.hideLoading();
            return;
        }
        //发起投票
        ApiClient.getInstance().vote(voteId, userPassportId, userId, new JsonCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse, int id) {
                fragment.hideLoading();
                if (baseResponse.isState()) {
                    CommonUtils.showToast("投票成功");
                    incrementVoteCount();
                } else {
                    CommonUtils.showToast("投票失败,请稍后重试");
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                CommonUtils.showToast("操作失败，请稍后重试");
                fragment.hideLoading();
                if (binding != null) {
                    binding.commitButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BindingHolder) helper, (FanListResponse.Fan) item);
    }
}
