/*
 * Camera capture screen. The capture button asks CameraSurfaceView for a photo and shows a
 * progress indicator until the path callback returns the saved file path. That photo is then shown
 * in the rounded preview and added to photoPaths. Tapping the preview opens the full-size viewer
 * on the newest photo, and deletions made there are removed from the same list. The static
 * handlers take the activity explicitly and are attached through the listener create methods.
 */
package com.obvonia.ownertv.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

import java.util.ArrayList;

public class SnapPicActivity extends BaseActivity {

    CameraSurfaceView cameraSurfaceView;
    ImageView switchButton;
    ImageView captureButton;
    MyHeadImageView photoPreview;
    /**
     * Paths in capture order; the index sent to the viewer refers to this list.
     */
    ArrayList<String> photoPaths;
    private boolean flag = false;
    private int maxCount = 100;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_take_photo);
        photoPaths = new ArrayList<String>();
        cameraSurfaceView = findView(R.id.cameraSurfaceView);
        switchButton = findView(R.id.btn_switch);
        captureButton = findView(R.id.btn_capture);
        photoPreview = findView(R.id.miv_take_photo);
        photoPreview.setType(1);//设置成圆角矩形
        photoPreview.setRoundRadius(10);

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cameraSurfaceView.capturePhoto();
                // The progress indicator stays visible until onPathSaved reports a saved path.
                showProgress();
            }
        });

        cameraSurfaceView.setPathCallBack(new CameraSurfaceView.PathCallback() {

            @Override
            public void onPathSaved(String photoPath) {
                dismissProgress();
                // The preview always shows the latest capture; earlier paths stay only in
                // photoPaths.
                ImageLoader.loadRect(SnapPicActivity.this, photoPath, photoPreview, 200,200);
                photoPaths.add(photoPath);//这是拍摄的图片路径
            }
        });
        photoPreview.setOnClickListener(SnapPicClickListener.create(this));//显示大图


        switchButton.setOnClickListener(SnapPicSecondClickListener.create(this));
    }


    public void showBigImage(int current) {
        Bundle bundle = new Bundle();
        bundle.putInt("select", 2);
        bundle.putInt("code", current);
        bundle.putBoolean("showDelete", true);
        // The list itself is passed, with the starting index under "code" and deletion enabled.
        bundle.putStringArrayList("image_uri", photoPaths);
        ViewBigImageActivity.start(this, bundle, SnapPicStringListener.create(this));
    }

    static void onSwitchClick(SnapPicActivity activity, View view) {
        activity.cameraSurfaceView.switchCamera();
    }

    // 大图页删除图片后同步移除路径
    static void onImageDeleted(SnapPicActivity activity, String path) {
        // A null or empty path is ignored. remove drops only the first entry that matches, so a
        // path stored twice keeps one copy.
        if (!TextUtils.isEmpty(path)) {
            activity.photoPaths.remove(path);
        }
    }

    // 显示最后一张拍摄的图片
    static void onPreviewClick(SnapPicActivity activity, View view) {
        // With three photos the viewer opens at index 2; with none, a tap does nothing.
        if (activity.photoPaths.size() >= 1) {
            activity.showBigImage(activity.photoPaths.size() - 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
