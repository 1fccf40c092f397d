/*
 * Builds the mine tab: a bound user-info card followed by one clickable row per entry of two
 * parallel arrays. Each row opens its screen, or the settings screen for the last one. On every
 * resume it requests the profile and the follow and fan counts, and the answers fill the card only
 * if its view still exists. The fragment is also the card's click presenter, routing header taps
 * to the profile, ID-auth result, packets, welfare, attention and fans screens.
 */
package com.obvonia.ownertv.mine.tab;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.AttentionCountEntity;
import com.obvonia.lib_data.entity.SetColumnEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.MineInfoBinding;
import com.obvonia.ownertv.databinding.MineSettingItemBinding;
import com.obvonia.ownertv.im.classify.friendcenter.MyDynamicActivity;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.main.tab.TabFragment;
import com.obvonia.ownertv.mine.FeedBackActivity;
import com.obvonia.ownertv.mine.MyVideosActivity;
import com.obvonia.ownertv.mine.OwnerPayActivity;
import com.obvonia.ownertv.mine.info.PersonalInfoActivity;
import com.obvonia.ownertv.mine.info.address.AddressListActivity;
import com.obvonia.ownertv.mine.packs.MyPacksActivity;
import com.obvonia.ownertv.mine.welfare.OwnerWelfareActivity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;

import okhttp3.Call;

/**
 * The mine tab: the account's card (from GetUserinfo) and a row per personal screen.
 */
public class TabMineFragment extends TabFragment implements MineTabPresenter {
    /**
     * Parallel with ROW_SCREENS: entry i labels the row that opens ROW_SCREENS[i], so both arrays
     * must keep the same length and order.
     */
    private static final int[] ROW_NAMES = {R.string.my_wallet, R.string.owner_welfare, R.string.my_videos,
            R.string.my_dynamic, R.string.my_address, R.string.owner_pay, R.string.my_feedback, R.string.my_setting};
    /**
     * A null entry makes its row open settings through IntentNavigator instead of a plain Intent.
     */
    private static final Class<?>[] ROW_SCREENS = {MyPacksActivity.class, OwnerWelfareActivity.class, MyVideosActivity.class,
            MyDynamicActivity.class, AddressListActivity.class, OwnerPayActivity.class, FeedBackActivity.class, null};

    /**
     * Non-null only between onCreateView and onDestroyView; the network callbacks test it to skip
     * work once the view is gone.
     */
    private MineInfoBinding infoBinding;
    /**
     * Last loaded profile; it stays null until GetUserinfo answers with a body, which
     * onInfoImageClick guards against.
     */
    private UserInfoEntity userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_mine, container, false);
        LinearLayout list = (LinearLayout) root.findViewById(R.id.mine_list);
        // Inflated and attached before the loop, so the card sits above all rows.
        infoBinding = DataBindingUtil.inflate(inflater, R.layout.view_mine_info, list, true);
        infoBinding.setPresenter(this);
        for (int i = 0; i < ROW_NAMES.length; i++) {
            MineSettingItemBinding row = DataBindingUtil.inflate(inflater, R.layout.item_mine_setting, list, true);
            // A fresh SetColumnEntity per row exists only to carry the label to the row binding.
            SetColumnEntity column = new SetColumnEntity();
            column.setName(getString(ROW_NAMES[i]));
            row.setItem(column);
            // Copied into a final local so each anonymous listener captures its own row's screen.
            final Class<?> screen = ROW_SCREENS[i];
            row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screen == null) {
                        IntentNavigator.openSetting(getActivity());
                    } else {
                        startActivity(new Intent(getActivity(), screen));
                    }
                }
            });
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so changes made on screens opened from this tab show up
        // when the user returns.
        loadUserInfo();
        loadCounts();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so callbacks arriving later see null and leave the destroyed views
        // alone.
        infoBinding = null;
        super.onDestroyView();
    }

    private void loadUserInfo() {
        ApiClient.getInstance().getUserInfo(new JsonCallback<BaseResponse<UserInfoEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (infoBinding != null) {
                    toast("操作失败," + e.getMessage());
                }
            }

            @Override
            public void onResponse(BaseResponse<UserInfoEntity> response, int id) {
                // An answer without a body is ignored and the card keeps its previous contents.
                if (response.getBody() != null && infoBinding != null) {
                    userInfo = response.getBody();
                    infoBinding.setUserInfo(userInfo);
                    // Applies the bound values at once rather than waiting for the next frame.
                    infoBinding.executePendingBindings();
                    ImageLoader.load(getActivity(), userInfo.getHeadPath(), infoBinding.avatarView);
                }
            }
        });
    }

    /** The card's 关注/粉丝 counts (GetMyFansAndIdols). */
    private void loadCounts() {
        ApiClient.getInstance().getMyFansAndIdols(CommonUtils.getPassportId(), new JsonCallback<BaseResponse<AttentionCountEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (infoBinding != null) {
                    toast("操作失败," + e.getMessage());
                }
            }

            @Override
            public void onResponse(BaseResponse<AttentionCountEntity> response, int id) {
                if (response.getBody() != null && infoBinding != null) {
                    // The counts are written straight into the card's TextViews as label, space,
                    // number, e.g. the follow label followed by " 12".
                    View card = infoBinding.getRoot();
                    ((TextView) card.findViewById(R.id.mine_attention_count)).setText(getString(R.string.im_follow) + " " + response.getBody().myAttentionAmount);
                    ((TextView) card.findViewById(R.id.mine_fans_count)).setText(getString(R.string.im_fans) + " " + response.getBody().myFansAmount);
                }
            }
        });
    }

    @Override
    public void onUserInfoClick() {
        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
    }

    @Override
    public void onInfoImageClick() {
        // Before the profile has loaded, an empty tvNo is passed.
        IntentNavigator.openIdAuthResult(getActivity(), userInfo == null ? "" : userInfo.getTvNo());
    }

    @Override
    public void onOwnerPacketClick() {
        startActivity(new Intent(getActivity(), MyPacksActivity.class));
    }

    @Override
    public void onOwnerPacketLabelClick() {
        startActivity(new Intent(getActivity(), OwnerWelfareActivity.class));
    }

    @Override
    public void onLeadingEntryClick() {
        IntentNavigator.openMyAttention(getActivity());
    }

    @Override
    public void onTrailingEntryClick() {
        IntentNavigator.openMyFans(getActivity());
    }
}
