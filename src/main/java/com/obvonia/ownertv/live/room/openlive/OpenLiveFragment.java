/*
 * Lets the anchor prepare a room before going live: pick up to two cover images, open the service
 * agreement, copy the push link, share the room, then start. onCreate registers with EventBus and
 * reads the live data from the host activity's intent along with the account ids; onDestroy
 * unregisters. Starting with a local cover uploads it, stores the returned value as the live head
 * path, creates the room through FollowPresenter, and then calls the OnLiveReadyListener. A remote
 * cover, or no cover, calls the listener at once. selectedImages is the one list that the picker
 * result, the delete event, the preview and the start button all read or change.
 */
package com.obvonia.ownertv.live.room.openlive;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentOpenLiveBinding;
import com.obvonia.ownertv.dialog.AlertDialogBuilder;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.live.classify.signup.DeleteImageEvent;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.photopicker.imageLoader.GlideImageLoader;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.photopicker.show.PhotoPreviewHolder;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rain.coder.photopicker.controller.PhotoPickConfig;

/**
 * 发布直播间标题Fragment
 */
public class OpenLiveFragment extends BaseFragment implements View.OnClickListener, PhotoPreviewHolder {
    private FragmentOpenLiveBinding binding;
    OnLiveReadyListener callback ;
    GetCCLRInfoEntity liveInfo  ;
    /**
     * Cover paths shown by the addPicture view. Index 0 is the one used as the cover when the room
     * starts.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String passportId;
    private String kId ;
    private FollowPresenter liveRoomApi;
    AlertDialogBuilder copyLinkDialog ;
    ShareDialog shareDialog ;
    /**
     * Set by the host through setCallback before the start button can be pressed. The start button
     * and CreateRoomCallback both call it without a null check.
     */
    public interface OnLiveReadyListener{
        public void onLiveReady() ;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so delete events reach this fragment
        // between those two calls.
        EventBus.getDefault().register(this);
        // Live data comes from the activity's intent, not from fragment arguments, so the host
        // activity must carry it under "live_data".
        liveInfo = (GetCCLRInfoEntity) getActivity().getIntent().getSerializableExtra("live_data");
        passportId = (OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId());
        kId = (OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getkId());
        liveRoomApi = new FollowPresenter(getActivity());
        OwnerTVApp.log("---->", "getCCLRInfoEntity:" + liveInfo.getTitle());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOpenLiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImage(DeleteImageEvent event) {
        //处理接收到的事件
        selectedImages.remove(event.imagePath);
        // remove drops the first equal path, if any, and the view is then refreshed from the same
        // list.
        binding.addPicture.setPaths(selectedImages);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cztvContract.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.buttonOut.setOnClickListener(this);
        binding.addPicture.setOnPreviewListener(this);
        // A cover already stored as a remote address is preselected, so pressing start with it
        // skips the upload.
        if(liveInfo.getLiveHeadPath() != null && liveInfo.getLiveHeadPath().contains("http")){
            if(selectedImages == null){
                selectedImages = new ArrayList<>() ;
            }
            selectedImages.add(liveInfo.getLiveHeadPath()) ;
            binding.addPicture.setPaths(selectedImages);
        }
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // ShareClickListener reads liveInfo and shareDialog from this fragment and stores the
        // dialog it builds in shareDialog.
        binding.llOpenShare.setOnClickListener(ShareClickListener.create(this));
    }
    public void setCallback(OnLiveReadyListener callback){
        this.callback = callback ;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    ArrayList<String> imagePaths = null;

                    // In clip mode the clipped photo's path is parsed and the case ends there, so
                    // selectedImages and the view stay as they were.
                    if (PhotoPickConfig.photoPickBean.isClipPhoto()) {
                        Uri.parse(data.getStringExtra("extra_clip_photo"));
                        break;
                    } else {
                        imagePaths = data.getStringArrayListExtra("extra_string_array_list");
                    }

                    if (imagePaths != null && !imagePaths.isEmpty()) {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            // Paths are added in order until the list holds two. Example: with one
                            // cover already chosen and three paths picked, only the first pick is
                            // added and the other two are skipped.
                            if (selectedImages.size() < 2) {
                                selectedImages.add(imagePaths.get(i));
                            }
                        }
                    }
                    binding.addPicture.setPaths(selectedImages);
                    break;
            }
        }
    }
    /**
     * 上传发布直播间的图片
     */
    private void uploadCover(String path){
        // The result arrives in UploadImageCallback, which dismisses the progress shown by the
        // start button on both success and error.
        DynamicNetManager.uploadImage(getActivity(), path, passportId,kId, new UploadImageCallback()) ;
    }
    private class UploadImageCallback extends com.zhy.http.okhttp.callback.Callback{
        @Override
        public Object parseNetworkResponse(Response response, int id) throws IOException {
            return parseCode(response, id);
        }
        public String parseCode(Response response, int id) throws IOException {
            // The body is read as text and parsed as JSON. The value under "Code" is taken as the
            // uploaded image path, or null when that key is absent.
            String result = response.body().string();
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (jsonObject.containsKey("Code")) {
                String uploadResult = jsonObject.getString("Code");
                return uploadResult;
            }
            return null ;
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            // On a network failure only the progress is dismissed. No room is created, and the
            // start button can be pressed again.
            dismissProgress();
        }
        @Override
        public void onResponse(Object response, int id) {
            handleUploadResult((String)response , id);
        }
        public void handleUploadResult(String result , int id){
            dismissProgress();
            // A null or empty result ends here after the progress is dismissed. Otherwise the
            // returned value replaces the live head path before the room is created, so
            // createLiveRoom sends the uploaded cover.
            if(!TextUtils.isEmpty(result)){
                OwnerTVApp.log("----->" , "UploadImageCallBack");
                liveInfo.setLiveHeadPath(result);
                createLiveRoom();
            }
        }
    }
    /**
     * 调用接口，创建直播间
     */
    private void createLiveRoom(){
        OwnerTVApp.log("创建---->" , "creatLiveRoom");
        // The cover address sent here is whatever the live head path holds, either the preselected
        // remote address or the value just returned by the upload.
        liveRoomApi.createRoom(liveInfo.getLiveHeadPath(),passportId, new CreateRoomCallback());
    }

    public class CreateRoomCallback extends com.zhy.http.okhttp.callback.Callback{
        @Override
        public Object parseNetworkResponse(Response response, int id) {
            // The body is not parsed, so onResponse receives null and treats any successful
            // response as a created room.
            return null;
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            OwnerTVApp.log("----->" , e.toString() +"  PassportId:"+passportId + "code:"+e.getMessage()) ;
            ToastUtils.show(getActivity() ,"服务器出错了，请稍后重试") ;
        }
        @Override
        public void onResponse(Object response, int id) {
            OwnerTVApp.log("创建成功----->" , "OpenLiveFragment");
            // Hands control back to the host, which must have set callback through setCallback.
            callback.onLiveReady();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cztvContract://服务协议
                IntentNavigator.openHtml5(getActivity(),"http://media.example:10086/Home/Index/register_txt "); ;
                break ;
            case R.id.button ://点击开始直播
               // Only the first image is used as the cover. A local path (one without "http") is
               // uploaded first, and the room is created from the upload callback. A remote path
               // or no image goes straight to onLiveReady.
               if(selectedImages != null && selectedImages.size()>0){
                   OwnerTVApp.log("----->" , selectedImages.get(0));
                   if(!selectedImages.get(0).contains("http")){
                       showProgress();
                       uploadCover(selectedImages.get(0));
                       return ;
                   }else{
                       callback.onLiveReady();
                   }
               }else{
                   callback.onLiveReady();
               }
                break ;
            case R.id.button_out ://复制外部链接
                // Built once and reused. The message is set from the push path at build time, and
                // the copy button reads the push path again when clicked.
                if(copyLinkDialog == null){
                    copyLinkDialog =  new AlertDialogBuilder(getActivity()).build();
                    copyLinkDialog.setTitle("复制外部直播链接");
                    copyLinkDialog.setMessage(liveInfo.getPushPath()) ;
                    copyLinkDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copyLinkDialog.dismiss();
                        }
                    }) ;
                    copyLinkDialog.setPositiveButton("复制", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(liveInfo.getPushPath());
                            showToast("复制成功");
                            copyLinkDialog.dismiss();
                            // After copying, the activity is closed, so choosing the external link
                            // ends this screen.
                            getActivity().finish();
                        }
                    }) ;
                }
                copyLinkDialog.show();
                break ;
        }
    }

    @Override
    public void openPhotoPicker() {
        // Configures the picker with the camera, multiple selection and up to eight picks.
        // onActivityResult keeps at most two of the returned paths in total.
        new PhotoPickConfig.Builder(getActivity())
                .imageLoader(new GlideImageLoader())
                .showCamera(true)
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(8)
                .build();

    }



    @Override
    public void onPhotoSelected(int index, String uri) {

    }

    @Override
    public void previewImage(int pos, boolean isView) {
        // The viewer receives the whole selectedImages list, with pos as the starting index and
        // deletion turned on.
        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", pos);
        bundle.putBoolean("showDelete", true);
        bundle.putStringArrayList("image_uri", selectedImages);
        Intent intent = new Intent(getActivity(), ViewBigImageActivity.class);
        intent.putExtras(bundle);
        // The viewer is launched from the outermost fragment rather than from this one.
        findRootFragment().startActivity(intent);
    }

    private Fragment findRootFragment() {
        // Walks up from the parent until it reaches a fragment that has no parent. It expects this
        // fragment to be nested inside at least one other fragment.
        Fragment targetFragment = getParentFragment();
        while (true) {
            if (targetFragment.getParentFragment() == null) {
                break;
            }
            targetFragment = targetFragment.getParentFragment();
        }
        return targetFragment;
    }
    public String getShareUrl(){
        // Same address shape as on the end page: the HLS pull path as url, then room_name with the
        // converted title.
        String room_name = CommonUtils.toUtf8(liveInfo.getTitle()) ;
        return "http://media.example:10086/Home/Live/index?" +
                "url="+liveInfo.getHLSPullPath()+"?"+
                "room_name="+room_name;
    }
}
