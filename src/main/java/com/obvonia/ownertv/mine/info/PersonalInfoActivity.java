/*
 * Loads the user's profile when the screen opens, binds it into the layout, and writes it back
 * through an update use case when the user saves, picks a car, picks an area or uploads a new head
 * picture. The fetched UserInfoEntity is the state all these paths share. Each edit sets one field
 * on it and then calls save, which also copies the text inputs in before sending every field. The
 * activity subscribes on EventBus to a Boolean and a TokenHolder, which it treats as save success
 * and refusal. A picture change goes from the dialog to the presenter, then to this view, the
 * photo picker, the upload, and finally save.
 */
package com.obvonia.ownertv.mine.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.domain.usecase.item.UpdateUserInfoUseCase;
import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.repository.UserRepository2;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PersonalInfoBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.model.RepreCarEntity;
import com.obvonia.ownertv.mine.info.area.CountyActivity;
import com.obvonia.ownertv.mine.info.handler.PersonalInfoListener;
import com.obvonia.ownertv.mine.info.icon.ChangeIconDialog;
import com.obvonia.ownertv.mine.info.icon.PersonalIconContract;
import com.obvonia.ownertv.mine.info.icon.PersonalIconPresenter;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.photopicker.imageLoader.GlideImageLoader;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;
import com.zhy.http.okhttp.callback.Callback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;
import rain.coder.photopicker.controller.PhotoPickConfig;

/**
 * The account's own profile (GetUserinfo): head picture, nickname, sex, car, age, job, area and intro;
 * every change is saved through UpdateUserInfo.
 */
public class PersonalInfoActivity extends BaseActivity implements PersonalInfoListener, PersonalIconContract.View2 {
    /**
     * Request codes told apart in onActivityResult; they must differ from each other and from
     * PhotoPickConfig.PICK_REQUEST_CODE, which shares the same switch.
     */
    private static final int REQUEST_CAR = 1005;
    private static final int REQUEST_AREA = 1006;

    private PersonalInfoBinding binding;
    private ChangeIconDialog iconDialog;
    private UpdateUserInfoUseCase saveUseCase;
    /**
     * Null until GetUserinfo answers with a body; save and onActivityResult return early while it
     * is null, so edits made before the load are dropped.
     */
    private UserInfoEntity userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        setTitle("个人信息");
        binding.setHandler(this);
        PersonalIconPresenter iconPresenter = new PersonalIconPresenter();
        iconPresenter.setView(this);
        iconDialog = new ChangeIconDialog(this);
        iconDialog.setPresenter(iconPresenter);
        // The use case is released by the dispose call in onDestroy.
        saveUseCase = new UpdateUserInfoUseCase(new UserRepository2(getApplicationComponent().getApi(), getApplicationComponent().getDatabase()),
                getApplicationComponent().getDomainService(), getApplicationComponent().getDomainRepository());
        addAction(getString(R.string.save), new ActionCallback() {
            @Override
            public void callback(Object p1) {
                save();
            }
        });
        // Needed for onSaved and onSaveRefused; paired with unregister in onDestroy, without which
        // the bus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        ApiClient.getInstance().getUserInfo(new JsonCallback<BaseResponse<UserInfoEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toast(getString(R.string.net_error));
            }

            @Override
            public void onResponse(BaseResponse<UserInfoEntity> response, int id) {
                // An empty body leaves userInfo null, which keeps save inert, and no message is
                // shown for that case.
                if (response.getBody() != null) {
                    userInfo = response.getBody();
                    showUserInfo();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        saveUseCase.dispose();
    }

    private void showUserInfo() {
        binding.setUserInfo(userInfo);
        // Applies the bound values now instead of on the next frame, so the inputs already hold
        // the profile when save later reads them back.
        binding.executePendingBindings();
        ImageLoader.load(this, userInfo.getHeadPath(), binding.headImage);
    }

    /** Sends the whole profile, with the texts as edited, to UpdateUserInfo; the car goes as its Type. */
    private void save() {
        // There is nothing to send before the profile has loaded.
        if (userInfo == null) {
            return;
        }
        userInfo.setNickname(binding.etNickname.getText().toString());
        // Sex is overwritten only when exactly one radio button is checked; with neither checked
        // the loaded value is kept. Example: male checked and female not gives true != false, so
        // sex becomes "true".
        if (binding.rbMale.isChecked() != binding.rbFemale.isChecked()) {
            userInfo.setSex(String.valueOf(binding.rbMale.isChecked()));
        }
        userInfo.setAge(binding.etAge.getText().toString());
        userInfo.setJob(binding.etJob.getText().toString());
        userInfo.setProfile(binding.etProfile.getText().toString());
        // Every field is sent, not just the changed one, and text() turns nulls into empty
        // strings. The car field holds the picked brand's name, set in onActivityResult.
        saveUseCase.execute(new ErrorSubscriber<Void>(), UpdateUserInfoUseCase.Params.create(userInfo.getkId() + "",
                userInfo.getPassportId(), text(userInfo.getNickname()), text(userInfo.getTvNo()), text(userInfo.getSex()),
                text(userInfo.getProvince()), text(userInfo.getCity()), text(userInfo.getProfile()), text(userInfo.getCar()),
                text(userInfo.getHeadPath()), text(userInfo.getFans()), text(userInfo.getAge()), text(userInfo.getJob())));
    }

    /**
     * Maps null to an empty string and returns any other value unchanged, so no null reaches the
     * request parameters.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Delivered on the main thread, so it may touch views; it redraws from userInfo, which already
     * carries the edits that save copied in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaved(Boolean saved) {
        showUserInfo();
        toast("保存成功");
    }

    /**
     * The refusal text is read from the event's token field and appended to the failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRefused(TokenHolder message) {
        toast("操作失败," + message.token);
    }

    @Override
    public void onHeadClick() {
        iconDialog.showDialog();
    }

    @Override
    public void onLocationClick() {
        startActivityForResult(new Intent(this, CountyActivity.class), REQUEST_AREA);
    }

    @Override
    public void onCarClick() {
        startActivityForResult(new Intent(this, SelectCarActivity.class), REQUEST_CAR);
    }

    @Override
    public void hideEditDialog() {
        iconDialog.closeDialog();
    }

    @Override
    public void takePhoto() {
        pickPhoto(true);
    }

    @Override
    public void toAlbum() {
        pickPhoto(false);
    }

    /**
     * Both the camera and album buttons land here. The dialog is closed first, then the picker is
     * configured with Glide and with or without the camera entry. Its answer is handled in
     * onActivityResult under PhotoPickConfig.PICK_REQUEST_CODE.
     */
    private void pickPhoto(boolean camera) {
        iconDialog.closeDialog();
        new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .showCamera(camera)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, empty results and results arriving before the profile loaded are all
        // ignored, since every branch below writes into userInfo.
        if (resultCode != RESULT_OK || data == null || userInfo == null) {
            return;
        }
        switch (requestCode) {
            case PhotoPickConfig.PICK_REQUEST_CODE:
                ArrayList<String> images = data.getStringArrayListExtra(PhotoPickConfig.EXTRA_STRING_ARRAYLIST);
                if (images != null && !images.isEmpty()) {
                    showProgress();
                    // Only the first picked path is uploaded; the progress shown here is dismissed
                    // by UploadCallback on either outcome.
                    DynamicNetManager.uploadImage(this, images.get(0), userInfo.getPassportId(), userInfo.getkId() + "", new UploadCallback());
                }
                break;
            case REQUEST_CAR:
                // SelectCarActivity returns the tapped brand under "selectResult"; its name is
                // stored as the car and saved at once.
                RepreCarEntity.Bean car = (RepreCarEntity.Bean) data.getSerializableExtra("selectResult");
                if (car != null) {
                    userInfo.setCar(car.getName());
                    save();
                }
                break;
            case REQUEST_AREA:
                // Missing extras become empty strings, so a result without a city clears the
                // stored city before the save.
                userInfo.setProvince(text(data.getStringExtra("province")));
                userInfo.setCity(text(data.getStringExtra("city")));
                save();
                break;
        }
    }

    /** The upload answers the stored picture's address as its Code; that becomes the head picture. */
    private class UploadCallback extends Callback<String> {
        @Override
        public String parseNetworkResponse(Response response, int id) throws IOException {
            // Runs before onResponse. The body is parsed as JSON and its "Code" string is taken as
            // the head path; a missing key gives null, which onResponse ignores.
            return JSONObject.parseObject(response.body().string()).getString("Code");
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            dismissProgress();
            toast("上传图片异常，请重试！");
        }

        @Override
        public void onResponse(String headPath, int id) {
            dismissProgress();
            // A null path leaves the head picture unchanged, and nothing is saved.
            if (headPath != null) {
                userInfo.setHeadPath(headPath);
                save();
            }
        }
    }
}
