package com.obvonia.ownertv.mine.publish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.TextBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PublishDynamicBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.mine.model.PublishModel;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * Writes a dynamic (optionally prefilled from a shared PublishModel) and publishes it; the friend
 * center hears a TextBean carrying this class's simple name and reloads.
 */
public class PublishDynamicActivity extends BaseActivity {
    private PublishDynamicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_dynamic);
        setTitle("发布动态");
        PublishModel model = (PublishModel) getIntent().getSerializableExtra("BUNDLE_DEFAULT");
        if (model != null) {
            binding.contentEditText.setText(model.getContent());
        }
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        String content = binding.contentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.content_not_null));
            return;
        }
        showProgress();
        ApiClient.getInstance().addPaPaPaEssay(CommonUtils.getPassportId2(), content, "",
                binding.tvAddress.getText().toString(), new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgress();
                        toast("发布失败," + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseResponse<Object> response, int id) {
                        dismissProgress();
                        if (response.isState()) {
                            TextBean published = new TextBean();
                            published.text = PublishDynamicActivity.class.getSimpleName();
                            EventBus.getDefault().post(published);
                            finish();
                        } else {
                            toast("发布失败");
                        }
                    }
                });
    }
}
