/*
 * A bottom-anchored share sheet for one ShareContent, which initData must supply before any button
 * is tapped, since every action reads mData. Each platform button hands its platform name and
 * mData to ShareManager, then closes the sheet. The car-friend-circle button turns the same
 * content into a PublishModel, using getContent and getPics, and opens the publish screen. The
 * copy button writes a fixed address to the clipboard. initQRCode can render a QR image in the
 * background and show it in the code panel.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.DialogDynamicShareBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.mine.ShareManager;
import com.obvonia.ownertv.mine.model.PublishModel;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.ui.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享Dialog
 */

public class ShareDialog extends BaseDialog {

    private DialogDynamicShareBinding mBinding;
    private ShareContent mData;
    /**
     * Kept apart from getContext() and used for sharing, the clipboard and navigation.
     */
    private Context mContext;

    public ShareDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        // The dimension resource is a float, and the cast drops any fraction of a pixel.
        return ((int) getContext ().getResources ().getDimension (R.dimen.x1031));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_share;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (DialogDynamicShareBinding) binding;
        mBinding.tvCancel.setOnClickListener((View v) -> {
            closeDialog ();
        });

        mBinding.btnQq.setOnClickListener ((View v) -> {
            showShare (QQ.NAME);
        });

        mBinding.btnWx.setOnClickListener((View v) -> {
            showShare (Wechat.NAME);
        });

        mBinding.btnSina.setOnClickListener((View v) -> {
            showShare (SinaWeibo.NAME);
        });

        mBinding.btnQqZone.setOnClickListener((View v) -> {
            showShare (QZone.NAME);
        });

        mBinding.btnWxCircle.setOnClickListener ((View v) -> {
            showShare (WechatMoments.NAME);
        });

        mBinding.btnCarFriendCircle.setOnClickListener ((View v) -> {
            //发动态
            toPublish ();
        });

        mBinding.tvCopy.setOnClickListener ((View v) -> {
            copyClipboard ();
        });

        initQRCode ("");
    }

    public void initData(ShareContent data) {
        mData = data;
    }

    /**
     * 生成二维码
     */
    private void initQRCode(final String url) {
        // With an empty url no task starts, and the code panel keeps whatever visibility the
        // layout gives it.
        if (!TextUtils.isEmpty (url)) {
            new AsyncTask<Void, Void, Bitmap> () {

                @Override
                protected Bitmap doInBackground(Void... params) {
                    // Runs on a worker thread; the launcher icon is decoded to serve as the logo
                    // inside a 200dp black-on-white code.
                    Bitmap logoBitmap = BitmapFactory.decodeResource (getContext ().getResources (), R.mipmap.ic_launcher);
                    return QRCodeEncoder.syncEncodeQRCode (url, cn.bingoogolapple.qrcode.core.BGAQRCodeUtil.dp2px (getContext (), 200.0F), Color.BLACK, Color.WHITE, logoBitmap);
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    // Runs back on the main thread. On failure, the panel is hidden and a toast is
                    // shown instead of an empty image.
                    if (bitmap != null) {
                        mBinding.ivCode.setImageBitmap (bitmap);
                        mBinding.llCode.setVisibility (View.VISIBLE);
                    } else {
                        Toast.makeText (getContext (), "生成二维码失败", Toast.LENGTH_SHORT).show ();
                        mBinding.llCode.setVisibility (View.GONE);
                    }
                }
            }.execute ();
        }
    }

    private void showShare(String name) {
        ShareManager.getInstance().share(mContext,name,mData);
        closeDialog ();
    }

    /**
     * The sheet closes first; the model is then filled from mData, so mData must already be set.
     */
    public void toPublish() {
        closeDialog ();
        PublishModel model = new PublishModel ();
        model.setTitle (mData.title);
        model.setContent (getContent ());
        model.setPicList (getPics ());
        IntentNavigator.openPublishDynamic (mContext, model);
    }

    public void copyClipboard() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService (Context.CLIPBOARD_SERVICE);
        cm.setText ("http://www.tudou.com/");
        CommonUtils.showToast ("");
    }

    public List<String> getPics() {
        List<String> pics = new ArrayList<> ();
        // A non-empty picture list is copied whole; otherwise the single imageUrl becomes a
        // one-item list.
        if (mData.pictures != null && mData.pictures.size() > 0) {
            pics.addAll (mData.pictures);
        } else {
            pics.add(mData.imageUrl);
        }
        return pics;
    }

    public String getContent() {
        String content = "";
        // mData.text is trimmed before the check, so it must be non-null. Text that is only blanks
        // counts as empty, and the title is used instead.
        if (TextUtils.isEmpty (mData.text.trim ())) {
            if (TextUtils.isEmpty (CommonUtils.extractUrl(mData.title))) {
                // The link is appended only when the chosen string has none of its own: a title
                // "Hi" with no URL gives "Hi" followed by mData.url, while a title already holding
                // a link is used alone.
                content = mData.title + mData.url;
            } else {
                content = mData.title;
            }
        } else if (TextUtils.isEmpty (CommonUtils.extractUrl(mData.text))) {
            content = mData.text + mData.url;
        } else {
            content = mData.text;
        }
        return content;
    }
}
