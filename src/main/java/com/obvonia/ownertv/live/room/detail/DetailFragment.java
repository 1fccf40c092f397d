/*
 * Shows the detail page of one live room post, with its text, a grid of thumbnails and a comment
 * list. bindRoom copies the room's title, content, formatted creation time, address and its
 * non-empty image paths into a ShareInfo bound to the layout, fills the thumbnail grid, then
 * fetches comments. onCreateView must run before bindRoom because bindRoom writes to the binding
 * and the picture adapter, and setUser must run before any share because the share dialog reads
 * the anchor. Comments fetched from the server replace the list, while a comment the user posts is
 * appended locally once the server accepts it.
 */
package com.obvonia.ownertv.live.room.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.uikit.decoration.GridSpacingItemDecoration;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.AnchorEntity;
import com.obvonia.lib_data.entity.CCLREntity;
import com.obvonia.lib_data.entity.DetailEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRoomDetailBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.im.classify.friendcenter.DynamicCommentAdapter;
import com.obvonia.ownertv.im.classify.friendcenter.ReportActivity;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.live.model.ShareInfo;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.obvonia.ownertv.ui.view.InputPopupWindow;
import com.obvonia.ownertv.ui.view.MorePopupWindow;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailFragment extends BaseFragment {
    private final String logTag = DetailFragment.class.getSimpleName();
    private SmallPictureAdapter pictureAdapter;
    private DynamicCommentAdapter commentAdapter;
    FragmentRoomDetailBinding binding;
    /**
     * Anchor given through setUser; showShareDialog reads its nickname and head image, so sharing
     * before setUser has no anchor to read.
     */
    private AnchorEntity user;
    /**
     * Room given through bindRoom; its id keys the comment fetch, new comments and reports.
     */
    private CCLREntity.CCLR room;
    private ShareDialog shareDialog;
    /**
     * Built in bindRoom; its images list is the same list handed to pictureAdapter, so a thumbnail
     * position indexes it directly.
     */
    ShareInfo detailInfo;

    /**
     * A new ShareDialog is built on every call. Concatenating an empty string means a null
     * nickname becomes the text "null" instead of passing null.
     */
    final void showShareDialog() {
        ShareContent content = new ShareContent();
        content.title = user.getAnchorInfo().getNickname() + "";
        content.titleUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
        content.imageUrl = user.getAnchorInfo().getHeadPath();
        content.url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
        content.siteUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
        shareDialog = new ShareDialog(mContext);
        shareDialog.initData(content);
        shareDialog.showDialog();
    }

    /**
     * Keeps only the nickname and the second content field of each comment, in the same order. An
     * empty input gives an empty list.
     */
    public List<DetailEntity.WorldEntity> convertComments(List<CCLREntity.CCLR.CommentInfo> body) {
        List<DetailEntity.WorldEntity> mComments = new ArrayList<>();
        for (int i = 0; i < body.size(); i++) {
            CCLREntity.CCLR.CommentInfo info = body.get(i);
            DetailEntity.WorldEntity world = new DetailEntity.WorldEntity();
            world.nickName = info.getNickName();
            world.content = info.getContent2();
            mComments.add(world);
        }
        return mComments;
    }

    public void loadComments() {
        // The plain Callback hands back whatever parseNetworkResponse returns, here the raw body
        // string, which onResponse then parses with Gson.
        ApiClient.getInstance().getLiveWorlds(15, 1, room.getId(), new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(logTag, "onError:" + e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                String jsonData = (String) response;
                OwnerTVApp.log(logTag, "data:" + jsonData);

                CCLREntity entity = new Gson().fromJson(jsonData, CCLREntity.class);
                List<CCLREntity.CCLR.CommentInfo> comments = entity.getBodyList();
                // An empty page hides the list. Otherwise setNewData replaces any previous
                // comments, so calling this again reloads instead of duplicating.
                if (comments.size() <= 0) {
                    hideView(binding.commentRecycler);
                } else {
                    showView(binding.commentRecycler);
                    commentAdapter.setNewData(convertComments(comments));
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                // The body is read as a string here, and onResponse casts it back to String, so
                // these two must stay in step.
                return response.body().string();
            }
        });
    }

    /**
     * 预览图片显示
     */
    public void showBigImage(int position) {
        // The position goes out under "code" and indexes detailInfo.images. Tapping the third
        // thumbnail, for example, passes 2 and opens the third stored image path.
        Bundle args = new Bundle();
        args.putInt("select", 2);
        args.putInt("code", position);
        args.putBoolean("showDelete", false);
        args.putStringArrayList("image_uri", detailInfo.images);
        Intent intent = new Intent(getContext(), ViewBigImageActivity.class);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * recyclerView serves only as the anchor for the text input popup, so text commenting does
     * nothing when it is null. root anchors the menu itself.
     */
    public void showActionMenu(final RecyclerView recyclerView, View root) {
        MorePopupWindow morePopupWindow = new MorePopupWindow(mContext, false, new MorePopupWindow.MoreActionListener() {
            @Override
            public void onCommentText() {
                if (recyclerView != null) {
                    showCommentInput(recyclerView);
                }
            }

            @Override
            public void onCommentVoice() {
                CommonUtils.showToast((CharSequence) "");
            }

            @Override
            public void onReport() {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("", room.getId());
                mContext.startActivity(intent);
            }

            @Override
            public void onShare() {
                showShareDialog();
            }
        });
        morePopupWindow.showAt(root);
    }

    public void showCommentInput(View root) {
        InputPopupWindow inputPopupWindow = new InputPopupWindow(mContext, new InputPopupWindow.SendListener() {
            @Override
            public void send(final String content) {
                // blockingFirst waits on the calling thread until the database emits the stored
                // account, whose passport id identifies the poster.
                AccountEntity accountEntity = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
                String passportId = accountEntity.getPassportId();
                ApiClient.getInstance().addLiveWorlds(passportId, room.getId(), 1, content, new JsonCallback<BaseResponse>() {
                    public void onResponse(BaseResponse response, int id) {
                        // The comment is shown only after the server reports success. It is built
                        // from the locally saved nickname and the typed text, so the list is not
                        // reloaded.
                        if (response.isState()) {
                            String nickName = Preferences.getString("KEY_USER_NICK");
                            DetailEntity.WorldEntity entity = new DetailEntity.WorldEntity();
                            entity.nickName = nickName;
                            entity.content = content;

                            // The list may have been hidden when the room had no comments, so it
                            // is shown before the first addition.
                            showView(binding.commentRecycler);
                            commentAdapter.addData(entity);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure nothing is added to the list.
                        showToast("操作失败，请稍后重试");
                    }

                });
            }
        });
        inputPopupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Non-empty image paths are gathered in slot order 1 to 8 and empty slots are skipped. If only
     * slots 1 and 3 are set, images becomes [path1, path3] at thumbnail positions 0 and 1.
     */
    public void bindRoom(CCLREntity.CCLR room) {
        this.room = room;
        detailInfo = new ShareInfo();
        detailInfo.name = room.getTitle();
        detailInfo.description = room.getContent();
        // The link field carries the formatted creation time, not a URL.
        detailInfo.link = TimeUtil.getcTime(room.getcDate());
        detailInfo.footer = room.getAddress();
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(room.getaPath1())) {
            images.add(room.getaPath1());
        }
        if (!TextUtils.isEmpty(room.getaPath2())) {
            images.add(room.getaPath2());
        }
        if (!TextUtils.isEmpty(room.getaPath3())) {
            images.add(room.getaPath3());
        }
        if (!TextUtils.isEmpty(room.getaPath4())) {
            images.add(room.getaPath4());
        }
        if (!TextUtils.isEmpty(room.getaPath5())) {
            images.add(room.getaPath5());
        }
        if (!TextUtils.isEmpty(room.getaPath6())) {
            images.add(room.getaPath6());
        }
        if (!TextUtils.isEmpty(room.getaPath7())) {
            images.add(room.getaPath7());
        }
        if (!TextUtils.isEmpty(room.getaPath8())) {
            images.add(room.getaPath8());
        }
        detailInfo.images = images;
        // detailInfo and pictureAdapter receive the same list, which keeps preview indexes aligned
        // with the grid.
        binding.setRoom(detailInfo);
        pictureAdapter.setNewData(images);
        // Every bind fetches the comment list again for the new room id.
        loadComments();
    }


    public void setUser(AnchorEntity user) {
        this.user = user;
    }


    /**
     * pictureAdapter must already exist because an item listener is attached to it. onCreateView
     * creates the adapter before calling this.
     */
    public void bindListeners() {
        binding.commentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("report");
            }
        });
        binding.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        binding.reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("comment");
            }
        });
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showBigImage(position);
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the action menu from the share button. The comment list is passed so that
                // a text comment can anchor its input popup there.
                showActionMenu(binding.commentRecycler, binding.shareButton);
            }
        });
    }


    /**
     * Receives Boolean events on the main thread and only logs them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddComment(Boolean result) {
        OwnerTVApp.log(logTag, "onAddComment result:" + result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRoomDetailBinding.inflate(inflater, container, false);

        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        OwnerTVApp.log("DetailFragment---->", "onCreateView");
        // Four columns, with the same x20 dimension used for both horizontal and vertical spacing
        // between thumbnails.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        int spanSpace = (int) getResources().getDimension(R.dimen.x20);
        binding.picRecycler.setLayoutManager(manager);
        binding.picRecycler.addItemDecoration(GridSpacingItemDecoration.create(spanSpace, spanSpace, 4));
        pictureAdapter = new SmallPictureAdapter();
        binding.picRecycler.setAdapter(pictureAdapter);

        bindListeners();

        RecyclerView commentRecyclerView = binding.commentRecycler;
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commentRecyclerView.setLayoutParams(commentRecyclerView.getLayoutParams());
        // commentAdapter is created after bindListeners. No listener uses it until a click or a
        // load happens, so this order works.
        commentAdapter = new DynamicCommentAdapter();
        commentRecyclerView.setAdapter(commentAdapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OwnerTVApp.log(logTag, "onDestroy");
        // Matches the registration made in onCreateView. It is removed only when the fragment
        // itself is destroyed, not its view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OwnerTVApp.log(logTag, "onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        OwnerTVApp.log(logTag, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        OwnerTVApp.log(logTag, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        OwnerTVApp.log(logTag, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        OwnerTVApp.log(logTag, "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OwnerTVApp.log(logTag, "onViewCreated");
    }
}
