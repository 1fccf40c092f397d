/*
 * Drives the screen for starting a live broadcast. The user types a title and description, picks
 * up to eight images and presses next; the screen then checks permissions, uploads any local
 * images and asks the server to create the room. Account ids are read from the app database at
 * start, a location callback supplies the province-and-city address, and a GetCCLRInfoEntity
 * arriving on EventBus prefills the form and the image grid. During submit, uploadedImages fills
 * with remote paths until it matches selectedImages in size, and the comma-joined list is then
 * sent. A successful create response fills liveInfo with room and stream data, opens the anchor
 * screen and finishes this one.
 */
package com.obvonia.ownertv.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityCreatLiveBinding;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.image.LocationHelper;
import com.obvonia.ownertv.live.classify.signup.DeleteImageEvent;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.photopicker.imageLoader.GlideImageLoader;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.photopicker.show.PhotoPreviewHolder;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rain.coder.photopicker.controller.PhotoPickConfig;

public class CreatLiveActivity extends BaseActivity implements View.OnClickListener, PhotoPreviewHolder {

    /**
     * Every image shown in the add-picture grid, either a remote URL (containing "http") or a
     * local file path; picker results are added only while it holds fewer than eight entries.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Remote paths gathered during one submit: remote entries copied straight from selectedImages
     * plus the path returned by each upload; cleared at the start of each upload round in
     * submitLive.
     */
    private ArrayList<String> uploadedImages = new ArrayList<>();
    private ArrayList<String> pendingImages = new ArrayList<>();

    private LocationHelper locationHelper;
    private FollowPresenter liveCreator;
    /**
     * Province followed by city from the latest location callback; null until the first fix
     * arrives, and copied into liveInfo as it stands at submit time.
     */
    String address;
    /**
     * The entity sent to the server: set by the prefill event when one arrives, otherwise created
     * in submitLive, and overwritten with the server's room data after a successful create.
     */
    private GetCCLRInfoEntity liveInfo;

    // 用户信息
    private String passportId;
    private String kId;

    private ActivityCreatLiveBinding binding;

    /**
     * Chooses which permission set checkPermissions examines: true for the image picker, false for
     * the submit button.
     */
    private boolean cameraOnly = false;
    private boolean permissionGranted = false;

    /**
     * Request code for the permission request; onRequestPermissionsResult matches it by the
     * literal 100.
     */
    private final int requestCode = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creat_live);
        setTitle(binding.getRoot(), getResources().getString(R.string.live_detail));
        binding.addPicLayout.setOnPreviewListener(this);
        binding.btnNext.setOnClickListener(this);

        // blockingFirst waits on the main thread until the account source emits, and the account
        // is read twice, once for each id.
        passportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        kId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getkId();

        // While registered, onDeleteImage and onResult receive their events; onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);

        // 定位回调中记录省市地址
        locationHelper = new LocationHelper(this, new LocationHelper.LocationCallback() {
            @Override
            public void callback(AMapLocation aMapLocation) {
                // Plain concatenation of the two names, and each callback replaces the previous
                // value.
                address = aMapLocation.getProvince() + aMapLocation.getCity();
            }
        });

        initLiveCreator();
        addTitleWatcher();
    }

    private void addTitleWatcher() {
        binding.etCreatLive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the title at 25 characters: setText makes this method run again with
                // exactly 25, so the check stops there instead of looping; pasting 30 characters
                // keeps the first 25.
                if (s.length() > 25) {
                    toast("标题字数不能超出25个字数");
                    binding.etCreatLive.setText(s.subSequence(0, 25));
                }
            }
        });
    }

    private void initLiveCreator() {
        // The presenter's request uses passportId, so the account must already have been read
        // above.
        liveCreator = new FollowPresenter(this);
        liveCreator.requestLiveInfo(passportId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImage(DeleteImageEvent event) {
        // ArrayList.remove(Object) drops only the first equal path and does nothing when the path
        // is absent; the grid is then redrawn from the list.
        selectedImages.remove(event.imagePath);
        binding.addPicLayout.setPaths(selectedImages);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void openPhotoPicker() {
        // Marks the picker path so checkPermissions looks at the camera permission only.
        cameraOnly = true;
        if (checkPermissions()) {
            // Eight is the picker's limit per session; onActivityResult still caps the grid's
            // total at eight.
            new PhotoPickConfig
                    .Builder(this)
                    .imageLoader(new GlideImageLoader())
                    .showCamera(true)
                    .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                    .maxPickSize(8)
                    .build();
        } else {
            toast("");
        }
    }

    /**
     * On API 23 and above, collects the permissions not yet granted. Only the submit branch
     * (cameraOnly false) asks for storage, camera and audio: it requests every missing one under
     * requestCode and returns false, and the answer comes back in onRequestPermissionsResult.
     * Every other path, including lower API levels, returns true.
     */
    private boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needRequestPermissionList = new ArrayList<>();
            if (cameraOnly) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissionList.add(Manifest.permission.CAMERA);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    needRequestPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    needRequestPermissionList.add(Manifest.permission.CAMERA);
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                    needRequestPermissionList.add(Manifest.permission.RECORD_AUDIO);
                if (needRequestPermissionList.size() != 0) {
                    ActivityCompat.requestPermissions(this, needRequestPermissionList.toArray(new String[0]), requestCode);
                    ToastUtils.show(this, "");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the full-size viewer at the tapped position with deletion shown, handing it the whole
     * selectedImages list.
     */
    @Override
    public void previewImage(int currentPositon, boolean isLocalImage) {
        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", currentPositon);
        bundle.putBoolean("showDelete", true);
        bundle.putStringArrayList("image_uri", selectedImages);
        Intent intent = new Intent(this, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and only request code 10001 is acted on; any other
        // code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // 图片选择器返回
                    if (PhotoPickConfig.photoPickBean.isClipPhoto()) {
                        Uri imageUri = Uri.parse(data.getStringExtra("extra_clip_photo"));
                    } else {
                        ArrayList<String> imageUris = data.getStringArrayListExtra("extra_string_array_list");
                        if (imageUris != null && !imageUris.isEmpty()) {
                            // Adds picks in order while the list is below eight, so with six
                            // images already shown and four picked, only the first two are kept.
                            for (int i = 0; i < imageUris.size(); i++) {
                                if(selectedImages.size()<8){
                                    selectedImages.add(imageUris.get(i));
                                }
                            }
                        }
                        // Redraws the grid even when nothing was added.
                        binding.addPicLayout.setPaths(selectedImages);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPhotoSelected(int ResultCode, String path) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // the picker checks the camera alone; going live needs storage and audio too
                cameraOnly = false;
                // When permissions are missing, the request dialog appears and submitLive runs
                // later from onRequestPermissionsResult, once all of them are granted.
                if (checkPermissions()) {
                    submitLive();
                }
                break;
        }
    }

    /**
     * Checks passportId, title and content, stopping with a toast at the first failure. It then
     * copies the form, the ids and the address into liveInfo and shows the progress dialog before
     * any network work starts.
     */
    private void submitLive() {

        if (TextUtils.isEmpty(passportId)) {
            ToastUtils.show(this, "");
            return;
        }

        String title = binding.etCreatLive.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, getString(R.string.title_not_null));
            return;
        }

        String content = binding.etCreatLiveContext.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, getString(R.string.content_not_null));
            return;
        }

        if (liveInfo == null) {
            liveInfo = new GetCCLRInfoEntity();
        }
        liveInfo.setContent(content);
        liveInfo.setTitle(title);
        liveInfo.setKid(kId);
        liveInfo.setPassPortId(passportId);
        liveInfo.setAddress(address);

        DialogMaker.showProgressDialog(this, "");

        // 如果有图片，先上传图片，回调成功后再创建
        uploadedImages.clear();

        // Entries containing "http" count as already uploaded and go straight into uploadedImages;
        // every other entry starts one upload whose callback appends its returned path.
        // uploadSuccess stays true only when no upload was started, and then the join runs at
        // once; otherwise the last upload callback runs it. With three images of which one is a
        // URL, uploadedImages holds 1, two uploads start, and the join runs when both have
        // answered and the size reaches 3.
        if (selectedImages != null && selectedImages.size() > 0) {
            boolean uploadSuccess = true;
            for (int i = 0; i < selectedImages.size(); i++) {
                String path = selectedImages.get(i);
                if (path.contains("http")) {
                    uploadedImages.add(path);
                } else {
                    DynamicNetManager.uploadImage(this, selectedImages.get(i), passportId, kId, new UploadImageCallback());
                    uploadSuccess = false;
                }
            }

            if (uploadSuccess) {
                joinUploadedPaths();
            }

        } else {
            // Without images the paths field is the literal text "null", and the create request
            // goes out directly.
            liveInfo.setPaths("null");
            submitToServer();
        }
    }

    /**
     * Joins uploadedImages with commas and no trailing comma: [a, b, c] gives "a,b,c".
     */
    private void joinUploadedPaths() {
        String pathStr = "";
        for (int i = 0; i < uploadedImages.size(); i++) {
            if (i == uploadedImages.size() - 1) {
                pathStr += uploadedImages.get(i);
            } else {
                pathStr += uploadedImages.get(i) + ",";
            }
        }
        OwnerTVApp.log("----->", "UploadImageCallBack");

        // Paths from uploads were appended in the order their responses arrived.
        liveInfo.setPaths(pathStr);
        submitToServer();
    }

    private void submitToServer() {
        createLive();
    }

    private void createLive() {
        // CreateLiveCallback receives the server's answer and moves on to the anchor screen.
        liveCreator.createLive(liveInfo, new CreateLiveCallback());
    }

    /**
     * 提交数据到服务器创建
     */
    public class CreateLiveCallback extends Callback {

        @Override
        public Object parseNetworkResponse(Response response, int id) throws IOException {
            // The raw body text is the Object that onResponse receives.
            return response.body().string();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            OwnerTVApp.log("----->", e.getMessage() + "" + id + "tostring" + e.toString());
            ToastUtils.show(CreatLiveActivity.this, "服务器出错了，请稍后重试");
        }

        @Override
        public void onResponse(Object response, int id) {
            handleCreateResponse((String) response, id);
        }

        /**
         * Dismisses the progress dialog only for a non-null body, then reads the JSON "Body"
         * object; fastjson's getString gives null for a missing field, so absent fields are copied
         * into liveInfo as null.
         */
        public void handleCreateResponse(String response, int id) {
            if (response != null) {

                dismissProgress();

                JSONObject json = JSONObject.parseObject(response);
                if (json.containsKey("Body")) {

                    JSONObject body = json.getJSONObject("Body");
                    if (body != null) {
                        if (body.containsKey("Address")) {
                            // Concatenation turns a null Address value into the text "null"; when
                            // the key is absent, the address found on the device is kept.
                            liveInfo.setAddress("" + body.getString("Address"));
                        }
                        liveInfo.setRoomId(body.getString("RoomId"));
                        liveInfo.setRoomName(body.getString("RoomName"));
                        liveInfo.setPullPath(body.getString("PullPath"));
                        liveInfo.setPushPath(body.getString("PushPath"));
                        liveInfo.setTitle(body.getString("Title"));
                        liveInfo.setChatRoomId(body.getString("ChatRoomId"));
                        liveInfo.setChatRoomName(body.getString("ChatRoomName"));
                        liveInfo.setHLSPullPath(body.getString("HLSPullPath"));
                        liveInfo.setHTTPPullPath(body.getString("HTTPPullPath"));

                        // The filled liveInfo goes to the anchor screen as the serializable extra
                        // "live_data", and finishing removes this form from the back stack.
                        mARouter.build("/live/liveAnchorActivity")
                                .withSerializable("live_data", liveInfo)
                                .navigation();
                        CreatLiveActivity.this.finish();
                    } else {
                        toast("");
                    }
                }
            }

            // Runs for every response, including a null one or one without "Body".
            OwnerTVApp.log("",
                    "response:" + response);
        }
    }

    /**
     * Handles one image upload; submitLive creates one instance per started upload, and all of
     * them share the activity's image lists.
     */
    private class UploadImageCallback extends Callback {

        @Override
        public Object parseNetworkResponse(Response response, int id) throws IOException {
            // The value under "Code" is taken as the uploaded image's remote path; an answer
            // without that key yields null.
            JSONObject tempJsonObject = JSONObject.parseObject(response.body().string());
            return tempJsonObject.containsKey("Code")
                    ? tempJsonObject.getString("Code")
                    : null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed upload closes the dialog and shows a toast; paths from uploads that already
            // finished stay in uploadedImages.
            DialogMaker.dismissProgressDialog();
            toast("上传失败");
        }

        @Override
        public void onResponse(Object response, int id) {

            handleUploadResponse((String) response, id);
        }

        public void handleUploadResponse(String response, int id) {
            if (!TextUtils.isEmpty(response)) {

                // The join runs only when the count reaches selectedImages.size(), so after any
                // failed upload the create request is not sent; pressing next again clears the
                // list and starts over.
                uploadedImages.add(response);
                OwnerTVApp.log("----->", "size:" + uploadedImages.size());
                if (selectedImages.size() == uploadedImages.size()) {
                    joinUploadedPaths();
                }
            } else {
                // an answer without the uploaded path is a failed upload
                onError(null, null, id);
            }
        }
    }

    /**
     * Resumes the submit once every requested permission is granted; an empty result array or any
     * denial returns without submitting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (grantResults.length == 0) {
                    return;
                }
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                permissionGranted = true;
                submitLive();
                break;
        }
    }

    /**
     * Prefills the title, content and image grid from an entity posted on the bus and keeps it as
     * liveInfo for the later submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(GetCCLRInfoEntity entity) {
        dismissProgress();

        binding.etCreatLive.setText(entity.getTitle());
        binding.etCreatLiveContext.setText(entity.getContent());

        liveInfo = entity;
        if (entity != null) {
            // 获取图片
            String[] images = {
                    entity.getaPath1(),
                    entity.getaPath2(),
                    entity.getaPath3(),
                    entity.getaPath4(),
                    entity.getaPath5(),
                    entity.getaPath6(),
                    entity.getaPath7(),
                    entity.getaPath8()
            };
            // Takes aPath1 to aPath8 in order and stops at the first null or empty one, so a gap
            // hides all later paths: with paths 1, 2 and 4 set, two images appear. The entries are
            // appended to selectedImages rather than replacing it.
            for (String image : images) {
                if (image == null || "".equals(image)) {
                    break;
                }
                selectedImages.add(image);
            }
        } else {
            new GetCCLRInfoEntity();
        }
        // The grid is redrawn even when no image was added.
        binding.addPicLayout.setPaths(selectedImages);
    }
}
