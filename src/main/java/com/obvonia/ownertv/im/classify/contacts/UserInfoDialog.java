/*
 * Shows one user's profile from a UserInfoEntity in a centered dialog, with actions to follow or
 * unfollow, chat, open the full profile and view album or head images. The constructor builds a
 * GetAlbumByPageUseCase and reads the signed-in account's passport id. showDialog registers with
 * EventBus and requests the user's albums. Follow outcomes and album pages then come in as
 * main-thread EventBus events, which update IS_ATTENTION, the model and the picture adapter. Those
 * handlers use mBinding and mPictureAdapter, which initBinding creates, and closeDialog
 * unregisters them.
 */
package com.obvonia.ownertv.im.classify.contacts;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.usecase.item.GetAlbumByPageUseCase;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.AlbumListEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.repository.UserRepository2;
import com.obvonia.lib_data.status.ActionBean;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.DialogUserInfoBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.mine.model.TypedItem;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.view.BaseDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDialog extends BaseDialog {
    private Context mContext;
    private UserInfoEntity mModel;
    private DialogUserInfoBinding mBinding;
    private GetAlbumByPageUseCase getAlbum;
    /**
     * Whether the signed-in account follows the shown user; it decides whether the sendMsg button
     * unfollows or follows.
     */
    boolean IS_ATTENTION;
    private FollowPresenter liveNetManager;
    /**
     * Passport id of the signed-in account, passed as the follower when following.
     */
    private  String passportid;
    /**
     * Album image paths in the order they were added to the adapter, so a clicked adapter position
     * picks the same image in the viewer.
     */
    private ArrayList<String> mImagePaths;
    /**
     * Built on the first head tap as a one-element list holding the head image path, then reused.
     */
    private ArrayList<String> mImageHead;
    private InfoPictureAdapater mPictureAdapter;

    public UserInfoDialog(final Context context, UserInfoEntity model) {
        super(context, R.style.PacksDialogStyle);
        mContext = context;
        mModel = model;
         AppComponent appComponent = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        UserRepository2 storeRepository = new UserRepository2(appComponent.getApi(), appComponent.getDatabase());
        getAlbum = new GetAlbumByPageUseCase(storeRepository, appComponent.getDomainService(), appComponent.getDomainRepository());
        // blockingFirst blocks the calling thread until the account stream emits its first
        // account.
        passportid=((OwnerTVApp) context.getApplicationContext()).getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddonRsult(ActionBean bean){
        if (bean.enabled){
            IS_ATTENTION=true;
            mModel.setAttendId(bean.getActionCount());
            mBinding.sendMsg.setText("");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelonRsult(ToggleBean bean){
        if (bean.enabled){
            IS_ATTENTION=false;
            mBinding.sendMsg.setText("");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumResult(AlbumListEntity album) {
        // The path list is replaced on each album event, while each album is appended to the
        // adapter as a TypedItem carrying its path and id.
        mImagePaths=new ArrayList<>();
        for (int i=0;i<album.albums.size();i++){
            AlbumListEntity.AlbumEntity model=album.albums.get(i);
            mImagePaths.add(model.path);
            TypedItem typedItem= TypedItem.of(1,model.path,model.id);
            mPictureAdapter.addData(typedItem);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Registration follows the superclass show, so the event handlers are live only between
        // showDialog and closeDialog.
        EventBus.getDefault().register(this);
        // Requests the shown user's albums by kId turned into a string; failures go to an
        // ErrorSubscriber.
        getAlbum.execute(new ErrorSubscriber(), GetAlbumByPageUseCase.Params.create("" + mModel.getkId(),"",""));

    }

    @Override
    public void closeDialog() {
        super.closeDialog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        // Outside taps do not dismiss, so the cancel, chat and button2 handlers reach closeDialog,
        // which also unregisters from EventBus.
        return false;
    }

    @Override
    protected int getWidth() {
        // Width comes from a dimension resource, truncated to whole pixels by the int cast.
        return (int) mContext.getResources().getDimension(R.dimen.x922);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (DialogUserInfoBinding) binding;
        mBinding.cancel.setOnClickListener(view -> {
            closeDialog();
        });
        mBinding.setUserInfo(mModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mPictureAdapter = new InfoPictureAdapater();
        mBinding.recyclerView.setAdapter(mPictureAdapter);
        // Created here because only the sendMsg click handler below uses it.
        liveNetManager = new FollowPresenter(mContext);
        // Toggles following the shown user
        mBinding.sendMsg.setOnClickListener(view -> {
            if (IS_ATTENTION){
                liveNetManager.unfollow(mModel.getAttendId());
            }else {
                liveNetManager.follow(passportid,mModel.getPassportId());
            }
        });
        mBinding.info.setOnClickListener(view ->{
            mContext.startActivity(new Intent(mContext, UserInfoActivity.class)
                    .putExtra("userInfo",mModel));
        });
        // Like the chat button: closes the dialog first, then opens a one-to-one session keyed by
        // kId as a string.
        mBinding.button2.setOnClickListener(view -> {
            closeDialog();
            SessionHelper.startP2PSession(mContext,""+mModel.getkId());
        });
        mBinding.chat.setOnClickListener(view -> {
            closeDialog();
            SessionHelper.startP2PSession(mContext,""+mModel.getkId());
        });
        // The adapter position i is passed on as the start index into mImagePaths.
        mPictureAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            toViewBigImageActivity(i);
        });
        mBinding.headImage.setOnClickListener(view -> {
            if (mImageHead==null){
                mImageHead=new ArrayList<>();
                mImageHead.add(mModel.getHeadPath());
            }
            toViewSigleBigImageActivity(0);
        });
        // The sex value read as a Boolean chooses the man icon when true and the women icon
        // otherwise.
        if (Boolean.valueOf(mModel.getSex())) {
            mBinding.location.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sex_man, 0, 0, 0);
        } else {
            mBinding.location.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sex_women, 0, 0, 0);
        }
        // An attend id above zero means the user is already followed, which sets the initial
        // follow state before any event arrives.
        if (Integer.valueOf(mModel.getAttendId())>0){
            IS_ATTENTION=true;
            mBinding.sendMsg.setText("");
        }else{
            mBinding.sendMsg.setText("");
            IS_ATTENTION=false;
        }

        // The VIP icon is set from the model's VIP flag.
        CommonUtils.setVipIcon(mBinding.icVip,mModel.isVip());


    }

    protected void showToast(String message){
        ToastUtils.show(mContext,message);
    }
    /**
     * Opens the image viewer over all album paths, starting at the given position, with deletion
     * hidden.
     */
    public void toViewBigImageActivity(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("select",2);
        bundle.putInt("code", position);
        bundle.putBoolean("showDelete",false);
        bundle.putStringArrayList("image_uri", mImagePaths);
        Intent intent = new Intent(mContext, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
    /**
     * Uses the same extras as the album viewer, but over the one-element head list, so callers
     * pass position 0.
     */
    public void toViewSigleBigImageActivity(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("select",2);
        bundle.putInt("code", position);
        bundle.putBoolean("showDelete",false);
        bundle.putStringArrayList("image_uri", mImageHead);
        Intent intent = new Intent(mContext, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
