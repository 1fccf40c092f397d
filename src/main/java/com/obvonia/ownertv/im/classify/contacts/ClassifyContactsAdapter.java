package com.obvonia.ownertv.im.classify.contacts;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.bumptech.glide.e_2;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

import java.util.List;

public class ClassifyContactsAdapter extends BaseItemDraggableAdapter<UserInfoEntity, BaseMultipleBindingAdapter.BindingHolder> {


    public ClassifyContactsAdapter() {
        this(R.layout.item_im_contacts,null);
    }

    public ClassifyContactsAdapter(int layoutResId, List<UserInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseMultipleBindingAdapter.BindingHolder helper, UserInfoEntity item) {
        // Every bind sets the text colour, the avatar and the badge, because recycled rows keep
        // whatever the previous row left on them.
        helper.setText(R.id.nick_name,item.getNickname());
        helper.setTextColor(R.id.nick_name,mContext.getResources().getColor(R.color.color_00d8c1));
        MyHeadImageView icon = (MyHeadImageView) helper.itemView.findViewById(R.id.icon);
        ImageView approvState = (ImageView) helper.itemView.findViewById(R.id.vip);
        e_2.b(mContext).a(item.getHeadPath()).a(icon);
        icon.setType(1);
        icon.setRoundRadius(10);
        icon.setOnClickListener(v -> {
            showUserInfoDialog(item);
        });
        // The badge is shown only when the approval state is exactly 1. Any other value hides it.
        CommonUtils.setVisible(approvState,item.getApprovState()==1);
        helper.itemView.setOnClickListener(v -> {
            // The session id is the kId turned into text, so the id is passed to the session
            // helper as a string.
            SessionHelper.startP2PSession(mContext,item.getkId()+"");
        });
    }

    /**
     * 显示用户详情
     */
    private void showUserInfoDialog(UserInfoEntity user) {


        // The msg field is set to "1" on the same entity the list holds before it is handed to the
        // detail screen, so the row's own item is changed too.
        user.setMsg("1");
        mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("userInfo", user));
    }
}
