/*
 * Binds each nearby-user row: it sets the item on the row binding, styles the avatar, picks a sex
 * icon and shows an add button only for users who are not yet friends. Tapping add passes the
 * user's passport id, and the kid as a string, to the callback set through setCallBack.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.view.View;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.NearUserItemBinding;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

/**
 * 附近的人列表
 */

public class NearUserAdapter extends BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder> {


    CallBackInterface callBack;
    /**
     * When true, the distance view is hidden. When false, which is the default of the one-argument
     * constructor, the location text is hidden and the distance is shown.
     */
    boolean is_show_distace;

    public NearUserAdapter(int layoutResId) {
        super(layoutResId);
    }
    public NearUserAdapter(int layoutResId,boolean is_show_distance) {
        super(layoutResId);
        this.is_show_distace = is_show_distance;
    }

    @Override
    protected void convert(BaseBindingAdapter.BindingHolder helper, final UserInfoEntity item) {
        helper.getBinding().setVariable(23, item);
        NearUserItemBinding binding = (NearUserItemBinding) helper.getBinding();
        binding.headImage.setType(1); //图片形状
        binding.headImage.setRoundRadius(10); //四个圆角的半径
        // The man icon is used only when the sex value reads as true; any other value gets the
        // women icon.
        if (Boolean.valueOf(item.getSex())) {
            binding.locationText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sex_man, 0, 0, 0);
        } else {
            binding.locationText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sex_women, 0, 0, 0);
        }

        if(item.isFri()){
            // INVISIBLE rather than GONE, so the row keeps the button's space and its layout is
            // unchanged.
            binding.addFriendButton.setVisibility(View.INVISIBLE);
        }else {
            binding.addFriendButton.setVisibility(View.VISIBLE);
            binding.addFriendButton.setOnClickListener(v -> {

                // With no callback set, taps on add do nothing.
                if (callBack != null) {
                    callBack.callback(item.getPassportId(),""+item.getkId());
                }
            });
        }
        if(is_show_distace){
            binding.distance.setVisibility(View.GONE);
        }else {
            binding.locationText.setVisibility(View.GONE);
            binding.distance.setVisibility(View.VISIBLE);
        }


    }

    public void setCallBack(CallBackInterface callBack) {
        this.callBack = callBack;
    }
}
