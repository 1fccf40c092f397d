/*
 * Fans list that reuses the parent's screen, loading and reload. It sets myFans to 1 and supplies
 * rows with a follow-back button.
 */
package com.obvonia.ownertv.mine.attention;

import android.os.Bundle;
import android.view.View;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemFansBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

/**
 * The users who follow me; one not followed back can be followed from here.
 */
public class MyFansActivity extends MyAttentionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because the parent reads myFans for the title and for
        // the first load it starts there.
        myFans = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder> createAdapter() {
        return new BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder>(R.layout.item_fans) {
            @Override
            protected void convert(BindingHolder helper, final UserInfoEntity item) {
                ItemFansBinding itemBinding = (ItemFansBinding) helper.getBinding();
                itemBinding.nick.setText(item.getNickname());
                itemBinding.profile.setText(item.getProfile());
                itemBinding.tvAge.setText(item.getAge());
                ImageLoader.load(mContext, item.getHeadPath(), itemBinding.headImage);
                // isAttended 1 means the fan is already followed back and hides the button; any
                // other value, such as 0, shows it.
                itemBinding.btnAddAttention.setVisibility(item.getIsAttended() == 1 ? View.GONE : View.VISIBLE);
                itemBinding.btnAddAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through reloadCallback. After the answer the list reloads, and the
                        // button disappears for that fan once the server reports isAttended as 1.
                        ApiClient.getInstance().addMyAttention(item.getPassportId(), reloadCallback());
                    }
                });
            }
        };
    }
}
