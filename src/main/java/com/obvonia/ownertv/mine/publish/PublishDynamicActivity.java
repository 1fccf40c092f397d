/*
 * Screen for writing and publishing a post with up to eight pictures. Pictures chosen in the photo
 * picker collect in selectedImages. On commit each picture is uploaded on its own, its returned
 * address is stored at the same index in uploadedImages, and the post with the joined addresses
 * goes out through ApiClient once no slot is empty. On success a TextBean is posted on the
 * EventBus and the screen closes, while a failure dismisses the progress dialog and shows a toast.
 */
package com.obvonia.ownertv.mine.publish;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.TextBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PublishDynamicBinding;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.mine.model.PublishModel;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.photopicker.imageLoader.GlideImageLoader;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.photopicker.show.PhotoPreviewHolder;
import com.zhy.http.okhttp.callback.Callback;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Response;

import rain.coder.photopicker.controller.PhotoPickConfig;

/**
 * Writes a dynamic (optionally prefilled from a shared PublishModel) and publishes it; the friend
 * center hears a TextBean carrying this class's simple name and reloads.
 */
public class PublishDynamicActivity extends BaseActivity implements PhotoPreviewHolder {
    private PublishDynamicBinding binding;
    /**
     * Local paths in the order they were picked; the list grows with each picker result.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * One slot per selected picture, null until that picture's upload answers. It is rebuilt on
     * every commit.
     */
    private ArrayList<String> uploadedImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_dynamic);
        setTitle("发布动态");
        // The prefill is optional, and only its content is used.
        PublishModel model = (PublishModel) getIntent().getSerializableExtra("BUNDLE_DEFAULT");
        if (model != null) {
            binding.contentEditText.setText(model.getContent());
        }
        binding.addPicLayout.setOnPreviewListener(this);
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        String content = binding.contentEditText.getText().toString().trim();
        // The content is trimmed first, so text of only spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.content_not_null));
            return;
        }
        showProgress();
        uploadedImages.clear();
        // Filled with nulls in advance so answers arriving in any order can be written to their
        // own index. For example, with three pictures the list starts as [null, null, null].
        uploadedImages.addAll(Collections.nCopies(selectedImages.size(), (String) null));
        // With no pictures there is nothing to wait for, so the post is sent straight away.
        if (selectedImages.isEmpty()) {
            publish(content);
        }
        // blockingFirst waits on the calling thread for the account's first value.
        String kId = getApplicationComponent().getDatabase().getAccount().blockingFirst().getkId();
        for (int i = 0; i < selectedImages.size(); i++) {
            // Each callback carries its picture's index, so its address lands in the matching
            // slot.
            DynamicNetManager.uploadImage(this, selectedImages.get(i), CommonUtils.getPassportId(), kId, new UploadImageCallback(content, i));
        }
    }

    private void publish(String content) {
        // The picture addresses are joined with commas in pick order, and the text of tvAddress is
        // sent as the place.
        ApiClient.getInstance().addPaPaPaEssay(CommonUtils.getPassportId(), content, TextUtils.join(",", uploadedImages),
                binding.tvAddress.getText().toString(), new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgress();
                        toast("发布失败," + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseResponse<Object> response, int id) {
                        dismissProgress();
                        // The progress dialog is dismissed before the outcome is checked, so it
                        // closes both on success and on a rejected post.
                        if (response.isState()) {
                            TextBean published = new TextBean();
                            // Subscribers tell this event apart from other TextBean events by this
                            // simple class name.
                            published.text = PublishDynamicActivity.class.getSimpleName();
                            EventBus.getDefault().post(published);
                            finish();
                        } else {
                            toast("发布失败");
                        }
                    }
                });
    }

    @Override
    public void openPhotoPicker() {
        // The limit keeps the total at eight pictures. For example, with three already picked the
        // picker allows five more.
        new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .showCamera(true)
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(8 - selectedImages.size())
                .build();
    }

    @Override
    public void previewImage(int position, boolean isLocalImage) {
        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", position);
        // The preview gets the local paths and the tapped position.
        bundle.putStringArrayList("image_uri", selectedImages);
        startActivity(new Intent(this, ViewBigImageActivity.class).putExtras(bundle));
    }

    @Override
    public void onPhotoSelected(int position, String path) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPickConfig.PICK_REQUEST_CODE && resultCode == RESULT_OK) {
            // New picks are appended after the earlier ones, and the preview grid is given the
            // whole list.
            selectedImages.addAll(data.getStringArrayListExtra(PhotoPickConfig.EXTRA_STRING_ARRAYLIST));
            binding.addPicLayout.setPaths(selectedImages);
        }
    }

    /**
     * Each picture's stored address comes back as Code and takes the picture's place in the picked
     * order; the post goes once all are stored.
     */
    private class UploadImageCallback extends Callback<String> {
        private final String content;
        private final int index;

        UploadImageCallback(String content, int index) {
            this.content = content;
            this.index = index;
        }

        @Override
        public String parseNetworkResponse(Response response, int id) throws IOException {
            // The upload answer is JSON. Only its Code field is kept, and it becomes this
            // picture's address.
            return JSONObject.parseObject(response.body().string()).getString("Code");
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed upload leaves its slot null, so the check in onResponse never finds a full
            // list and the post is not sent.
            dismissProgress();
            toast("发布失败," + e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            uploadedImages.set(index, response);
            // Only the answer that fills the last null slot sends the post. For example, with
            // three pictures answering in the order 2, 0, 1, the post goes out on the answer for
            // index 1.
            if (!uploadedImages.contains(null)) {
                publish(content);
            }
        }
    }
}
