/*
 * Contest sign-up screen that collects personal details, three photos and a car brand, then
 * registers them with the server. A submit click runs validateForm, then checkPhoneRegistered asks
 * the server about the phone number and, on success, uploadImages sends each selected photo. Each
 * upload reply goes through SignUpResponseHandler, whose submitSignUp adds the returned code to
 * uploadedUrls; the third success triggers addModelRegist, which opens SignUpSuccessActivity and
 * finishes on a positive reply. Photos arrive through activity results with request code 10001 and
 * are removed by DeleteImageEvent; the car comes back from SelectCarActivity under request code
 * 1005. uploadCount and uploadedUrls are shared by every upload callback of one submit.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivitySignUpBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.live.model.RepreCarEntity;
import com.obvonia.ownertv.mine.info.SelectCarActivity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.photopicker.imageLoader.GlideImageLoader;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.photopicker.show.PhotoPreviewHolder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rain.coder.photopicker.controller.PhotoPickConfig;

public class RepresentSignUpActivity extends BaseActivity implements PhotoPreviewHolder {

    private ActivitySignUpBinding binding;
    /**
     * Log tag passed to OwnerTVApp.log in the phone-check and upload error paths.
     */
    private final String tag = RepresentSignUpActivity.class.getSimpleName();
    /**
     * Local paths of chosen photos, capped at three by onActivityResult; shown by the picture grid
     * and handed to the big-image viewer.
     */
    ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Codes returned by the photo uploads, in the order submitSignUp receives them; the first
     * three are sent with the registration.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Successful uploads in the current submit; reset to 0 on each submit click, and reaching 3
     * fires the registration request.
     */
    int uploadCount = 0;

    /**
     * Passed to checkPhone as the sign-up kind; nothing here changes it from 1.
     */
    private int signUpType = 1;


    /**
     * Brand picked in SelectCarActivity; while null, validateForm refuses to submit, and its id is
     * sent in the registration.
     */
    private RepreCarEntity.Bean selectedCar = null;


    /**
     * Resetting uploadCount matters because submitSignUp clears uploadedUrls only when the count
     * is 0. For example, an earlier attempt that stopped after 2 uploads would otherwise let a
     * single new upload reach 3 and submit stale codes.
     */
    static void handleSubmitClick(RepresentSignUpActivity activity, View view) {
        if (activity.validateForm()) {
            activity.uploadCount = 0;
            activity.showProgress();
            activity.checkPhoneRegistered();
        }
    }

    // The rules action has no behaviour attached
    static void handleRuleClick(Object o) {}

    /**
     * Request code 1005 must match the case in onActivityResult that reads the selected car.
     */
    static void handleSelectCarClick(RepresentSignUpActivity activity, View view) {
        activity.startActivityForResult(new Intent(activity, SelectCarActivity.class), 1005);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so onDeleteImage receives DeleteImageEvent; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        // The activity acts as the grid's PhotoPreviewHolder, so previewImage and openPhotoPicker
        // below are called from the picture grid.
        binding.addPicture.setOnPreviewListener(this);

        setTitle("报名参赛");
        setTitleBarTheme();
        addAction("规则", SignUpCallbackHolder.getInstance());
        binding.cardBrandLayout.setOnClickListener(SignUpActivityClickListener.create(this));

        bindListeners();
    }

    /**
     * Runs on the main thread because it updates the picture grid; List.remove by value drops only
     * the first entry equal to the path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImage(DeleteImageEvent e) {
        selectedImages.remove(e.imagePath);
        binding.addPicture.setPaths(selectedImages);
    }


    /**
     * All form values sent to the server pass through this, so leading and trailing spaces are
     * stripped.
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Opens the full-size viewer over all selected paths, starting at the tapped index; the delete
     * argument is not consulted and showDelete is always true.
     */
    @Override
    public void previewImage(int position, boolean delete) {
        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", position);
        bundle.putBoolean("showDelete", true);
        bundle.putStringArrayList("image_uri", selectedImages);

        Intent intent = new Intent(this, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onPhotoSelected(int position, String path) {

    }

    @Override
    public void openPhotoPicker() {
        // maxPickSize of 3 matches the three photos that validateForm requires.
        new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .showCamera(true)
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(3).build();
    }

    public void bindListeners() {
        binding.submit.setOnClickListener(SignUpSubmitClickListener.create(this));
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure, returning true only when
     * every check passes. Because onActivityResult caps the list at three, the photo check
     * effectively demands exactly three.
     */
    public boolean validateForm() {
        if (isEmpty(binding.nick)) {
            toast("请输入姓名");
        } else if (isEmpty(binding.age)) {
            toast("请输入年龄");
        }else if (!CommonUtils.isValidAge(binding.age)){
            toast("请输入合法年龄");
        }else if (isEmpty(binding.height)) {
            toast("请输入身高");
        } else if (isEmpty(binding.measurements)) {
            toast("请输入三维");
        } else if (isEmpty(binding.weight)) {
            toast("请输入体重");
        } else if (isEmpty(binding.job)) {
            toast("请输入行业");
        } else if (isEmpty(binding.telephone)) {
            toast("请输入手机号");
        } else if (isEmpty(binding.telephone2)) {
            toast("请输入手机号");
        } else if (isEmpty(binding.intro)) {
            toast("请输入个人介绍");
        } else if (selectedImages.size() < 3) {
            toast("请上传三张全身照");
        } else if (!NetworkUtil.isNetAvailable(this)) {
            toast("网络连接失败，请检查你的网络设置");
        } else if (selectedCar == null) {
            toast("请选择汽车品牌");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored entirely.
        if (resultCode == -1) {
            switch (requestCode) {
                case 10001:
                    if (PhotoPickConfig.photoPickBean.isClipPhoto()) {//是否裁剪了图片
                        Uri.parse(data.getStringExtra("extra_clip_photo"));
                    } else {//选择图片
                        ArrayList<String> images = data.getStringArrayListExtra("extra_string_array_list");
                        if (images != null && !images.isEmpty()) {
                            for (int i = 0; i < images.size(); i++) {
                                // Adds picks only while fewer than three are held. For example,
                                // with 2 already chosen and 3 new picks, only the first new path
                                // is kept.
                                if (selectedImages.size() < 3)
                                    selectedImages.add(images.get(i));
                            }
                        }
                        binding.addPicture.setPaths(selectedImages);
                    }
                    break;
                case 1005:
                    // A missing extra sets selectedCar to null, so validateForm rejects the form
                    // until a brand is picked again.
                    selectedCar = (RepreCarEntity.Bean) data.getSerializableExtra("selectResult");
                    if (selectedCar != null) {
                        binding.brandsName.setText(selectedCar.getName());
                        binding.brandsName.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Unlike getTrimmedText, this does not trim, so the check is on the raw field text.
     */
    public boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }


    /**
     * A true state from the server means the number may be used and the uploads start; false is
     * reported as already registered. The progress dialog is dismissed before uploading, and each
     * upload's onBefore shows it again.
     */
    public void checkPhoneRegistered() {

        String phone = getTrimmedText(binding.telephone);

        ApiClient.getInstance().checkPhone(signUpType, phone, new JsonCallback<BaseResponse>() {
            public void onError(Call call, Exception e, int id) {
                dismissProgress();
                OwnerTVApp.log(tag, "CheckPhone onError:" + e.getMessage());
                toast("操作失败:" + e.getMessage());
            }


            @Override
            public void onResponse(BaseResponse baseResponse, int id) {
                dismissProgress();
                if (baseResponse.isState()) {
                    //开始上传图片
                    uploadImages();
                } else {
                    toast("该手机号已经注册");
                }
            }
        });
    }


    /**
     * Needs a logged-in account for the passport id and kId sent with every upload; both are read
     * synchronously with blockingFirst. The loop starts one upload per selected image, each with
     * its own handler, and all handlers feed the shared uploadCount and uploadedUrls.
     */
    public void uploadImages() {
        AccountStore accountStore = OwnerTVApp.getInstance().getAppComponent().getDatabase();
        if (accountStore == null || !accountStore.isLoggedIn()) {
            toast("获取个人信息失败");
            dismissProgress();
            return;
        }
        String passportId = accountStore.getAccount().blockingFirst().getPassportId();
        String KId = accountStore.getAccount().blockingFirst().getkId();
        //上传第i张图片
        for (int i = 0; i < selectedImages.size(); i++) {
            DynamicNetManager.uploadImage(this, selectedImages.get(i), passportId, KId, new SignUpResponseHandler());
        }

    }


    private class SignUpResponseHandler extends com.zhy.http.okhttp.callback.Callback {

        @Override
        public String parseNetworkResponse(Response response, int id) throws IOException {
            return parseCode(response, id);
        }


        /**
         * Reads the whole response body as JSON and returns its "Code" value, or null when the key
         * is absent; submitSignUp treats null or empty as a failed upload.
         */
        public String parseCode(Response response, int id) throws IOException {
            String dynamicId = null;
            String json = response.body().string();
            JSONObject jsonObject = JSONObject.parseObject(json);
            if (jsonObject.containsKey("Code")) {
                dynamicId = jsonObject.getString("Code");
            }
            return dynamicId;
        }

        @Override
        public void onError(Call call, Exception e, int id) {

            dismissProgress();
            OwnerTVApp.log(tag, "onError:" + e.getMessage());
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // Called before each upload request, so the progress dialog is shown again for every
            // photo.
            showProgress();
        }

        @Override
        public void onResponse(Object response, int id) {
            String imageUrl = (String) response;
            submitSignUp(imageUrl, id);
        }


        /**
         * An empty result stops the flow with a toast, leaving uploadCount where it was. The first
         * success after a reset clears uploadedUrls; each success then increments the count and
         * appends its code. With three photos the counts go 1, 2, 3, and only at 3 is
         * addModelRegist called with uploadedUrls entries 0 to 2, the fixed values "1" and
         * "紧急联系人", and the trimmed form fields.
         */
        public void submitSignUp(String json, int id) {

            if (TextUtils.isEmpty(json)) {
                dismissProgress();
                toast("图片上传失败");
                return;
            }
            if (uploadCount <= 0)
                uploadedUrls.clear();
            uploadCount++;
            uploadedUrls.add(json);
            if (uploadCount >= 3) {
                ApiClient.getInstance().addModelRegist(
                        "1",
                        getTrimmedText(binding.nick),
                        getTrimmedText(binding.age),
                        isMaleSelected(),
                        getTrimmedText(binding.height),
                        getTrimmedText(binding.measurements),
                        getTrimmedText(binding.weight),
                        getTrimmedText(binding.job),
                        selectedCar.getId(),
                        getTrimmedText(binding.telephone),
                        "紧急联系人",
                        getTrimmedText(binding.telephone2),
                        uploadedUrls.get(0),
                        uploadedUrls.get(1),
                        uploadedUrls.get(2),
                        getTrimmedText(binding.intro),
                        new JsonCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse baseResponse, int id) {
                                dismissProgress();
                                if (baseResponse.isState()) {
                                    toast("报名成功");
                                    startActivity(new Intent(RepresentSignUpActivity.this, SignUpSuccessActivity.class));
                                    // Finishing removes the sign-up form from the back stack, so
                                    // leaving the success screen does not return to it.
                                    finish();
                                } else {
                                    toast("报名失败");
                                }
                            }

                            public void onError(Call call, Exception e, int id) {
                                dismissProgress();
                                OwnerTVApp.log(tag, "onError:" + e.getMessage());
                                toast("报名失败:" + e.getMessage());
                            }
                        }
                );
            }
        }
    }

    /**
     * True only when the male radio button is checked; with no selection or the other option it
     * returns false.
     */
    public boolean isMaleSelected() {
        return binding.sexGroup.getCheckedRadioButtonId() == R.id.sex_male;
    }
}
