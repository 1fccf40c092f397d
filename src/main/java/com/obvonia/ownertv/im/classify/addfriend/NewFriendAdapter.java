/*
 * Binds each friend-request row and forwards clicks on the accept button, reject button, avatar
 * and whole row to the ClickCallBack supplied by the owning screen. The position is read from the
 * holder when the click happens, not when the row is bound.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.view.View;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.databinding.NewFriendItemBinding;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

/**
 * 新朋友列表适配器
 */
public class NewFriendAdapter extends BaseBindingAdapter<UserInfoEntity, BaseBindingAdapter.BindingHolder> {

    /**
     * Set once in the constructor. Every row's clicks are routed here.
     */
    ClickCallBack clickCallBack;
    public NewFriendAdapter(int layoutResId, ClickCallBack callBack) {
        super(layoutResId);
        clickCallBack=callBack;
    }

    @Override
    protected void convert(final BindingHolder holder, final UserInfoEntity item) {
        holder.getBinding().setVariable(23, item);
        NewFriendItemBinding viewDataBinding = (NewFriendItemBinding) holder.getBinding();
        viewDataBinding.headImage.setType(1);
        viewDataBinding.headImage.setRoundRadius(10);

        // Both branches set visibility because holders are reused, so a row with approvState 1
        // must not leave the icon showing on the next item.
        if (item.getApprovState() == 1) {
            viewDataBinding.vipIcon.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.vipIcon.setVisibility(View.GONE);
        }

        viewDataBinding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition reflects rows removed since binding. It returns -1
                // (NO_POSITION) if the holder is no longer attached.
                clickCallBack.agree(holder.getAdapterPosition(), item);
            }
        });

        viewDataBinding.refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallBack.unagree(holder.getAdapterPosition(), item);
            }
        });

        // Tapping the avatar and tapping the row both open the profile through seeinfo.
        viewDataBinding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallBack.seeinfo(holder.getAdapterPosition(), item);

            }
        });
        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallBack.seeinfo(holder.getAdapterPosition(), item);
            }
        });

    }

    /**
     * Implemented by the owning screen, which decides what each action does with the row position
     * and item.
     */
    public interface ClickCallBack {
        void agree(int pos, UserInfoEntity item);

        void unagree(int pos, UserInfoEntity item);
        void seeinfo(int pos, UserInfoEntity item);
    }
}
