/*
 * Binds each DetailEntity post into an item_friend_center row and wires its actions: a photo grid
 * that opens a full-screen viewer, a comment list, a red-packet claim, profile navigation, share
 * and report popups, text comments and deletion. The red-packet flow is two network calls in
 * sequence: getRedPackeInfo stores the packet body in currentPacketInfo, then getRedPacket claims
 * the packet and builds a PacketDetailsModel from that stored body through formatModle. Loading
 * indicators go to whichever host, activity or fragment, was passed in. A new comment is sent
 * through DynamicNetManager and appended to the post locally before the list refreshes.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.DetailEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ItemFriendCenterBinding;
import com.obvonia.ownertv.dialog.AlertDialogBuilder;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.PacketInfoEntity;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.view.InputPopupWindow;
import com.obvonia.ownertv.ui.view.MorePopupWindow;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class DynamicAdapter extends BaseBindingAdapter<DetailEntity, BaseBindingAdapter.BindingHolder> {


    private static final String TAG = "DynamicAdapter";

    private final int MAX_LINES = 4;

    private DynamicNetManager mNetManager;
    /**
     * Each constructor sets at most one of these hosts, and that host receives the progress show
     * and dismiss calls; the no-argument constructor leaves both null.
     */
    private BaseActivity mBaseActivity;
    private BaseFragment mBaseFragment;


    private InputPopupWindow mInputView;
    /**
     * Holds the body of the packet last fetched by getRedPackeInfo; formatModle reads it, so it
     * must be set before a claim response is handled.
     */
    private PacketInfoEntity.Bean currentPacketInfo;

    /**
     * Reassigned on every bind, so it refers to the adapter of the row bound most recently.
     */
    private DynamicCommentAdapter commentAdapter;

    public DynamicAdapter() {
        super(R.layout.item_friend_center);
    }


    public DynamicAdapter(BaseActivity mBaseActivity) {
        super(R.layout.item_friend_center);
        this.mBaseActivity = mBaseActivity;
    }

    public DynamicAdapter(BaseFragment mBaseFragment) {
        super(R.layout.item_friend_center);
        this.mBaseFragment = mBaseFragment;
    }


    /**
     * Fills a ShareContent from the post author's nickname and avatar, the post text and its
     * photos, and puts the same fixed address in every link field before opening a ShareDialog.
     */
    private void showShareDialog(final DetailEntity item) {

        ShareContent shareContent;
        shareContent = new ShareContent();
        shareContent.title = item.getAuth().nickname;
        shareContent.text = item.content;
        shareContent.titleUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";//分享的链接
        shareContent.imageUrl = item.getAuth().headPath;
        shareContent.url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
        shareContent.siteUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
        shareContent.pictures = item.getPhotoPaths();


        ShareDialog dialog = new ShareDialog(mContext);
        dialog.initData(shareContent);
        dialog.showDialog();
    }

    /**
     * Holders are recycled, so every part of the row is set again on each call. Each visibility is
     * set explicitly in both branches so a recycled row never keeps the previous post's state.
     */
    @Override
    protected void convert(final BindingHolder holder, final DetailEntity item) {


        final ItemFriendCenterBinding binding = (ItemFriendCenterBinding) holder.getBinding();
        binding.nickName.setText(item.getAuth().nickname);

        binding.tvLocal.setText(item.address);

        binding.tvTime.setText(TimeUtil.getDynamicDate(item.createDate));


        final RecyclerView pictureRecyclerview = binding.pictureRecyclerview;
        // A new four-column grid and a new picture adapter are created on every bind. picList is a
        // copy of the post's photo paths, so the click handler and the adapter share one list.
        pictureRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        final DynamicPictureAdapter pictureAdapter = new DynamicPictureAdapter();
        final ArrayList<String> picList = new ArrayList<>();
        picList.addAll(item.getPhotoPaths());
        if (picList.size() > 0) {
            pictureRecyclerview.setVisibility(View.VISIBLE);
        } else {
            pictureRecyclerview.setVisibility(View.GONE);
        }
        // Tapping the picture at index n opens the viewer at index n of that same list.
        pictureAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            this.toViewBigImageActivity(position, picList);
        });


        pictureRecyclerview.setAdapter(pictureAdapter);
        pictureAdapter.setNewData(picList);

        //个人头像
        binding.userIcon.setType(1);
        binding.userIcon.setRoundRadius(10);
        ImageLoader.load(mContext, item.getAuth().headPath, binding.userIcon);

        //直播状态
        binding.liveState.setVisibility(item.getAuth().isLive ? View.VISIBLE : View.GONE);

        //认证
        final int type = item.getAuth().approvState;
        // Only approvState 1 shows the verified icon.
        CommonUtils.setVisible(binding.iconVip, type == 1);

        //红包
        final String oilPacketId = item.oilPacketId;
        // A missing id, or one that parses to 0, hides the packet icon; for example "0" hides it
        // and "12" shows it.
        if (oilPacketId == null || CommonUtils.parseIntSafe(oilPacketId) == 0) {
            binding.redPack.setVisibility(View.GONE);
        } else {
            binding.redPack.setVisibility(View.VISIBLE);
        }

        //删除
        if (CommonUtils.isCurrentPassport(item.passportId)) {
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }

        /////////////////////////评论/////////////////////////

        final RecyclerView commentRecyclerview = binding.commentRecyclerview;
        commentRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The comment adapter is given the post's own comment list, so entries that
        // showPopFormBottom appends to it appear after the next refresh.
        commentAdapter = new DynamicCommentAdapter(item.getWorlds());

        commentRecyclerview.setAdapter(commentAdapter);

        if (item.getWorlds().size() <= 0) {
            commentRecyclerview.setVisibility(View.GONE);
        } else {
            commentRecyclerview.setVisibility(View.VISIBLE);
        }
        binding.content.setDesc(item.content, TextView.BufferType.NORMAL);

        ///////////////////////红包/////////////////////////////////


        binding.redPack.setOnClickListener(view -> {
            // Repeats the visibility test so a click does nothing when there is no usable packet
            // id.
            if (oilPacketId == null || CommonUtils.parseIntSafe(oilPacketId) == 0) {
                return;
            }
            getRedPackeInfo(oilPacketId);
        });

        binding.userIcon.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,
                    UserInfoActivity.class);
            intent.putExtra("fri_PassportId", item.passportId);
            mContext.startActivity(intent);
        });

        binding.btnComment.setOnClickListener(v -> showCommentPop(commentRecyclerview, v, item));

        // The position is taken at bind time and the header count is subtracted, so it indexes the
        // data list rather than the adapter rows. For example, adapter position 3 with one header
        // gives 2.
        final int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        binding.tvDelete.setOnClickListener(view -> deleteZoneEssay(item.id, position));

    }


    /**
     * 删除说说
     */
    public void deleteZoneEssay(final String zoneEssayId, final int position) {
        OwnerTVApp.log(TAG, "当前position:" + position);
        // Asks for confirmation first; only the positive button sends the delete request.
        final AlertDialogBuilder alertDialog = new AlertDialogBuilder(mContext).build();
        alertDialog.show();
        alertDialog.setTitle("");
        alertDialog.setPositiveButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Loading is shown before the request and hidden in both callbacks, so the
                // indicator is cleared after either a reply or an error.
                showLoding();
                ApiClient.getInstance().deleteZoneEssay(zoneEssayId, new JsonCallback<BaseResponse>() {
                    @Override
                    public void onError(final Call call, final Exception e, final int id) {
                        hideLoding();
                        CommonUtils.showToast("" + e.getMessage());
                    }

                    @Override
                    public void onResponse(final BaseResponse response, final int id) {
                        hideLoding();
                        if (response.isState()) {
                            CommonUtils.showToast("");
                            // The row is removed only when the server reports success and the
                            // position is not negative. For example, a row at adapter position 0
                            // with one header gives -1 and is skipped.
                            if (position >= 0) {
                                remove(position);
                            }
                        } else {
                            CommonUtils.showToast("");
                        }
                    }
                });
            }
        });

        alertDialog.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Copies the id, content, publisher nickname and avatar from currentPacketInfo and adds
     * repType, so getRedPackeInfo must have stored a body first.
     */
    public PacketDetailsModel formatModle(int repType) {

        PacketDetailsModel model = new PacketDetailsModel();
        model.setId(currentPacketInfo.getOilPacketId());
        model.setContent(currentPacketInfo.getContent());
        model.setPublisher(currentPacketInfo.getNickname());
        model.setAvatar(currentPacketInfo.getHeadPath());
        model.setRepType(repType);
        return model;

    }

    /**
     * 获取红包详情
     */
    public void getRedPackeInfo(final String packetId) {
        // Fetches the packet details as raw text: parseNetworkResponse returns the body string,
        // which onResponse parses with Gson into a PacketInfoEntity.
        showLoding();
        ApiClient.getInstance().getOilPacketInfo(packetId, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoding();
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                CommonUtils.showToast("" + e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                hideLoding();
                String data = (String) response;
                OwnerTVApp.log(TAG, "data:" + data);
                PacketInfoEntity packetEntity = new Gson().fromJson(data, PacketInfoEntity.class);
                currentPacketInfo = packetEntity.getBody();
                // The claim starts only after the details are stored, so formatModle inside
                // getRedPacket sees this packet.
                getRedPacket(packetId);
            }


            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                return response.body().string();
            }
        });
    }

    public void getRedPacket(String packetId) {


        // Returns without any request when no user is logged in.
        if (!CommonUtils.isLogin()) {
            return;
        }
        showLoding();
        showLoding();

        // blockingFirst waits on the calling thread for the account stream's first emission.
        String passportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        ApiClient.getInstance().earnOilPacket(passportId, packetId, new JsonCallback<BaseResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoding();

                OwnerTVApp.log(TAG, e.getMessage());
                CommonUtils.showToast("" + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse response, int id) {
                hideLoding();
                // On success, otherMessage holds the claimed amount. It is parsed as a double and
                // shown in a ReceivePacketDialog with repType 0.
                if (response.isState()) {
                    //获取成功
                    double money = Double.parseDouble(response.getOtherMessage());

                    PacketDetailsModel model = formatModle(0);
                    //设置钱
                    model.setGetMoney(money);
                    new ReceivePacketDialog(mContext, model).show();
                } else {
                    //获取失败
                    int repType = CommonUtils.parseIntSafe(response.getOtherMessage());

                    IntentNavigator.openPacketDetails(mContext, formatModle(repType));
                }
            }
        });

    }

    /*****************************************
     * 评论
     *******************************************/

    /**
     * 弹出评论弹出框
     */
    public void showCommentPop(final RecyclerView commentView, final View v, final DetailEntity item) {

        // Opens a menu anchored at the clicked button. Each action closes over the post, so share,
        // text comment and report act on the row that was clicked.
        MorePopupWindow morePopupWindow = new MorePopupWindow(mContext, true, new MorePopupWindow.MoreActionListener() {
            @Override
            public void onShare() {
                //分享
                showShareDialog(item);
            }

            @Override
            public void onCommentText() {
                //文字评论
                if (commentView != null) {
                    // The row's comment list view anchors the bottom input window; when it is
                    // null, the text-comment action does nothing.
                    showPopFormBottom(commentView,item);
                }

            }

            @Override
            public void onCommentVoice() {
                //audio  录音评论
                CommonUtils.showToast("");

            }

            @Override
            public void onReport() {
                //举报
                Intent intent = new Intent(mContext, ReportActivity.class);
                // The report screen receives the post id as an extra.
                intent.putExtra("", item.id);
                mContext.startActivity(intent);
            }
        });
        morePopupWindow.showAt(v);
    }


    public void showLoding() {
        // The activity takes precedence if both hosts are set; with neither set, nothing is shown.
        if (mBaseActivity != null || mBaseFragment != null) {
            if (mBaseActivity != null) {
                mBaseActivity.showProgress();
            } else {
                mBaseFragment.showProgress();
            }
        }
    }


    public void hideLoding() {

        if (mBaseActivity != null || mBaseFragment != null) {
            if (mBaseActivity != null) {
                mBaseActivity.dismissProgress();
            } else {
                mBaseFragment.dismissProgress();
            }
        }

    }


    /**
     * Each call creates a new input window at the bottom centre of the screen. Sending posts the
     * comment with type "1", then appends a WorldEntity holding the current user's nickname and
     * the text to the post's list and refreshes the whole adapter.
     */
    public void showPopFormBottom(View view,DetailEntity item) {
        mInputView = new InputPopupWindow(mContext, new InputPopupWindow.SendListener() {
            @Override
            public void send(String content) {
                mNetManager = new DynamicNetManager(mContext);
                AppComponent mAppComponent = OwnerTVApp.getInstance().getAppComponent();
                String passportId= mAppComponent.getDatabase().getAccount().blockingFirst().getPassportId();

                Log.e("TAG",""+passportId+" "+ item.id+" "+ content);

                mNetManager.addDynamicComment(passportId, item.id + "","1", content);

                String nickname= mAppComponent.getDatabase().getAccount().blockingFirst().getNickname();

                DetailEntity.WorldEntity worldEntity=new DetailEntity.WorldEntity();
                worldEntity.nickName=nickname;
                worldEntity.content=content;

                item.getWorlds().add(worldEntity);
                notifyDataSetChanged();
            }
        });
        mInputView.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void toViewBigImageActivity(int position, ArrayList<String> strings) {
        // A null or empty list opens nothing.
        if (strings == null || strings.size() <= 0) {
            return;
        }

        Bundle bundle = new Bundle();
        // The viewer receives the list under image_uri and the tapped index under code, with
        // deletion turned off.
        bundle.putInt("select", 2);
        bundle.putInt("code", position);
        bundle.putBoolean("showDelete", false);
        bundle.putStringArrayList("image_uri", strings);
        Intent intent = new Intent(mContext,
                ViewBigImageActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


}
