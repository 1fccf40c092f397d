/*
 * List screen of followed users, built to be subclassed. onCreate binds a recycler layout, picks
 * the title by myFans, gets the row adapter from createAdapter and loads at once through
 * onRefresh, which also serves pull-to-refresh. A cancel tap sends deleteMyAttentionById, and
 * reloadCallback shows the result and reloads. MyFansActivity changes only myFans, set before
 * onCreate, and the adapter.
 */
package com.obvonia.ownertv.mine.attention;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.databinding.MyAttentionItemBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * The users I follow; "cancel" stops following one and reloads the list.
 */
public class MyAttentionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /** 0 lists the users I follow, 1 my fans (GetMyAttentionOrFansBaPage's last argument). */
    protected int myFans = 0;
    protected ActivityRecyclerViewBinding binding;
    protected BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        // The title depends on myFans, so a subclass must set it before calling super.onCreate.
        setTitle(myFans == 0 ? "我的关注" : "我的粉丝");
        // The overridable hook, called after the binding exists and before the first load.
        adapter = createAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        // The first load is called directly, without showing the refresh spinner.
        onRefresh();
    }

    /**
     * Rows show nickname, profile, age and avatar; the cancel button sends that row's passport id
     * to deleteMyAttentionById.
     */
    protected BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder> createAdapter() {
        return new BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder>(R.layout.item_my_attention) {
            @Override
            protected void convert(BindingHolder helper, final UserInfoEntity item) {
                MyAttentionItemBinding itemBinding = (MyAttentionItemBinding) helper.getBinding();
                itemBinding.nickName.setText(item.getNickname());
                itemBinding.profile.setText(item.getProfile());
                itemBinding.ageText.setText(item.getAge());
                ImageLoader.load(mContext, item.getHeadPath(), itemBinding.avatar);
                itemBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiClient.getInstance().deleteMyAttentionById(item.getPassportId(), reloadCallback());
                    }
                });
            }
        };
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 with 50 rows, so at most the first 50 users appear; the third
        // argument is myFans.
        ApiClient.getInstance().getMyAttentionOrFansBaPage(50, 1, myFans, new JsonCallback<BaseResponse<List<UserInfoEntity>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The spinner is stopped on both outcomes.
                binding.swipeRefresh.setRefreshing(false);
                toast("操作失败," + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<List<UserInfoEntity>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                // The body replaces the whole list; isState is not checked on this path.
                adapter.setNewData(response.getBody());
            }
        });
    }

    /** After a change: tells the server's answer and reloads the list. */
    protected JsonCallback<BaseResponse<Object>> reloadCallback() {
        // A new callback for each change. The list reloads whatever state the server answers with.
        return new JsonCallback<BaseResponse<Object>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toast("操作失败," + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<Object> response, int id) {
                toast(response.isState() ? "操作成功" : "操作失败");
                // Reloading fetches page 1 again, so the changed row shows its new state.
                onRefresh();
            }
        };
    }
}
