/*
 * Shows the signed-in user's own posts in a swipe-to-refresh, paged list under a header holding a
 * cover image, and lets the user replace that cover. Lazy setup in onLazyWork registers for bus
 * events, builds the list and header, reads the account ids and fetches page 1. Swipe, load-more
 * and a publish event all re-run getList, which reads and adjusts the shared page counter. A cover
 * change runs onCover, then checkPublishPermission, then the PickImageHelper crop picker.
 * onActivityResult uploads the chosen file, and UploadCallback chains a second request that stores
 * the uploaded path as the cover and reloads the header image on success.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.commonsdk.util.permission.MPermission;
import com.obvonia.commonsdk.util.permission.annotation.OnMPermissionDenied;
import com.obvonia.commonsdk.util.permission.annotation.OnMPermissionGranted;
import com.obvonia.commonsdk.util.permission.annotation.OnMPermissionNeverAskAgain;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.DetailEntity;
import com.obvonia.lib_data.entity.FaceEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.TextBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.FriendCenterHeaderBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.model.DynamicModel;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.mine.info.icon.ChangeIconDialog;
import com.obvonia.ownertv.mine.info.icon.PersonalIconContract;
import com.obvonia.ownertv.mine.info.icon.PersonalIconPresenter;
import com.obvonia.ownertv.mine.publish.PublishDynamicActivity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: FriendCenterPresenter drives the list header and
 * navigation, and PersonalIconPresenter reports the photo-source choice made in ChangeIconDialog.
 */
public class FriendCenterFragment extends LazyFragment implements FriendCenterContract.View,PersonalIconContract.View2{

    private final String TAG = FriendCenterFragment.class.getSimpleName();
    @Inject
    FriendCenterPresenter mPresenter;

    @Inject
    PersonalIconPresenter iconPresenter;

    /**
     * One-based page number sent to getMyZonEssays. A refresh or a publish resets it to 1 and
     * load-more increments it; a failed load of a later page steps it back, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Filled by initData only when an account is logged in; otherwise they stay null and are
     * passed as null to the upload calls.
     */
    private String token,passportId, kId;
    private DynamicNetManager mNetManager;

    /**
     * Bound in initView to the header added to the adapter; getCover and the upload success path
     * load the cover image into it.
     */
    FriendCenterHeaderBinding headerBinding;
    FragmentRefreshRecyclerBinding mBinding;
    /**
     * Created in initView, or in setEmpty if it is still null; initListener and getList
     * dereference it directly.
     */
    private DynamicAdapter mAdapter;
    /**
     * Photo-source dialog wired to iconPresenter; takePhoto, toAlbum and hideEditDialog close it.
     */
    private ChangeIconDialog mDialog;

    /************************** 相片修改******************************/
    private final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * MPermission matches results to the annotated handlers below by these values.
     * onRequestPermissionsResult also handles CAMERA_PERMISSION_REQUEST_CODE, which
     * checkPublishPermission uses for its own request.
     */
    private final int STORAGE_PERMISSION_REQUEST_CODE = 101;

    private File mImageDir;

    /**
     * Handed to the camera as its output target in onCamarePermissionSuccess.
     */
    private File mImageFile;

    /**
     * Root of external storage with a trailing slash, computed once when the class loads.
     */
    private static final String mSaveDir = Environment.getExternalStorageDirectory() + "/";
    private final String mSaveFileName = "personalPic.jpg";
    private final String PERSONALIMAGEFILE = "personalImage.jpg";
    private final static int IMAGE_REQUESTCOED = 1;
    /**
     * Activity request codes for the gallery pick and the camera capture.
     */
    private final static int CAMERA_REQUESTCOED = 2;
    private final static int CROP_REQUESTCOED = 3;
    /**
     * Request code that onCover hands to PickImageHelper; onActivityResult uploads a result only
     * when it carries this code.
     */
    public static final int REQUEST_PICK_ICON = 104;
    /**
     * Set to true once every result for CAMERA_PERMISSION_REQUEST_CODE comes back granted.
     */
    private boolean bPermission = false;
    private final int WRITE_PERMISSION_REQ_CODE = 100;

    /**
     * Only inflates and styles the layout. The recycler stays hidden until showContent, and the
     * adapter, header and listeners are attached later in onLazyWork.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRefreshRecyclerBinding.inflate(inflater);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        mBinding.recycler.addItemDecoration(new MultiTypeDividerItemDecoration(getBase(),1));
        mBinding.recycler.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    /**
     * The isRegistered check covers the case where onLazyWork never ran, so the fragment never
     * subscribed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Pairs with the resume in onVisible, so the presenter only runs while the fragment is shown.
     */
    @Override
    protected void onInVisible() {
        super.onInVisible();
        mPresenter.pause();
    }

    /**
     * The order of steps matters. initView creates mAdapter and headerBinding, which initListener
     * and getList then use, and initData reads the ids that later uploads send. The registration
     * check stops repeated lazy work from subscribing twice.
     */
    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        super.onLazyWork(inflater, container);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showLoading();
        initView();
        initListener();
        initData();
        getList();
    }

    /**
     * An empty result, as when the request is cancelled, or any denied entry makes it return
     * quietly. Only when every permission is granted does it set bPermission and call onCover
     * again, which re-checks the permissions before opening the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case CAMERA_PERMISSION_REQUEST_CODE:
                if (grantResults.length == 0) {
                    return;
                }
                for (int ret:grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                bPermission = true;
                onCover();
                break;
        }
    }

    /**
     * Returns true at once below API 23, where permissions are granted at install. Otherwise it
     * collects whichever of storage-write and camera are missing, requests them under
     * CAMERA_PERMISSION_REQUEST_CODE and returns false, so the caller stops and waits. For
     * example, with the camera granted but storage not, only WRITE_EXTERNAL_STORAGE is requested.
     */
    private boolean checkPublishPermission(){
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(getActivity(),
                        permissions.toArray(new String[0]),
                        CAMERA_PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mPresenter may not be injected yet on this callback, so it is checked here, unlike in
        // the other lifecycle methods.
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    @Override
    public void renderList(List<DynamicModel> models) {

    }

    @Override
    public void renderBackground(String hex) {

    }

    @Override
    public void showTrack() {

    }

    @Override
    public void showCollecting() {

    }

    @Override
    public void removeCollecting() {

    }

    @Override
    public void showRentou() {

    }

    /**
     * Navigation requests from the presenter; each opens its screen with a plain intent that
     * carries no extras.
     */
    @Override
    public void toSpecielDynamic() {
        startActivity(new Intent(getActivity(),FollowDynamicActivity.class));
    }

    @Override
    public void toMyDynamcis() {
        startActivity(new Intent(getActivity(),MyDynamicActivity.class));
    }

    @Override
    public void toVisitors() {
        startActivity(new Intent(getActivity(), VisitorsListActivity.class));
    }

    @Override
    public void showMessageTip(String tip) {

    }

    @Override
    public void showMoreText() {

    }

    @Override
    public void showAccountPop() {

    }

    /**
     * Requires the host to be a BaseActivity; callers dereference the result directly, so the
     * fragment must also be attached.
     */
    private BaseActivity getBase(){
        return (BaseActivity)getActivity();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        mPresenter.resume();
    }

    /**
     * Runs when a response has no body. It shows the empty layout along with the header, so the
     * cover stays visible, and it builds an adapter only if initView has not made one.
     */
    public void setEmpty(){
        if (mAdapter == null) {
            mAdapter = new DynamicAdapter();
        }
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(R.layout.view_data_empty);
    }

    private void initListener(){
        // A refresh restarts from the first page, replacing the list in getList.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getList();
        });
        // Advances the page before fetching; if the fetch fails, getList's error path undoes the
        // step.
        mAdapter.setOnLoadMoreListener(() -> {
                page++;
                getList();
        },mBinding.recycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the URL that CommonUtils.extractUrl finds in the post's content, and does
                // nothing when it finds none.
                String videoUrl = CommonUtils.extractUrl(mAdapter.getItem(position).content);
                if (!TextUtils.isEmpty(videoUrl)){
                    IntentNavigator.openHtml5(getActivity(),videoUrl);
                }
            }
        });
    }

    /**
     * 动态添加结果
     * @param status
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDynamicFinish(TextBean status){
        // Bus events are delivered on the main thread. Only a TextBean whose text equals the
        // publish screen's simple class name shows the spinner and reloads from page 1.
        OwnerTVApp.log(TAG,"addDynamicFinish:"+status.text);
        if (status.text.equals(PublishDynamicActivity.class.getSimpleName())){
            mBinding.swipeRefresh.setRefreshing(true);
            page = 1;
            getList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddComment(Boolean result) {
        OwnerTVApp.log(TAG,"onAddComment result:"+result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCover(FaceEntity coverPath){
        // headerBinding exists by then, because registration happens in onLazyWork and initView
        // runs in the same main-thread call before any main-thread event can be delivered; the
        // image loads at 600×300 with the default logo as fallback.
        String url = coverPath.getFacePath();
        OwnerTVApp.log(TAG,"cover url:"+url);
        ImageLoader.loadRectRes(mContext,url,headerBinding.coverImage,600,300,R.mipmap.default_logo_l);
    }

    /**
     * This handler and onAddComment both subscribe to Boolean events, so every Boolean posted on
     * the bus reaches both of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverCover(Boolean result){
        Log.d("TAG","onAddComment result:"+result);
    }

    @Override
    public void showLoading() {
        mBinding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showContent() {
        // Reveals the recycler that onCreateView hides.
        mBinding.recycler.setVisibility(View.VISIBLE);
    }

    public void finish() {

    }

    public void showEditDialog() {

    }

    @Override
    public void hideEditDialog() {
        // mDialog is created in initView, so this needs lazy setup to have run first.
        mDialog.closeDialog();
    }

    /**
     * Adds the header at adapter position 0 and binds it. It then gives the presenter this view
     * and TAG before initialize, and exposes the presenter to the header binding. The cover is
     * sized to the full screen width and half that height, a 2:1 box matching the 600×300 crop and
     * load sizes; a 1080-pixel-wide screen gives 1080×540.
     */
    public void initView(){
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DynamicAdapter(this);
        mBinding.recycler.setAdapter(mAdapter);
        View header = LayoutInflater.from(mContext).inflate(R.layout.view_friend_center_header,getBase().getRootView(),false);
        mAdapter.addHeaderView(header,0);
        headerBinding = DataBindingUtil.bind(header);
        mPresenter.setView(this);
        mPresenter.setTAG(TAG);
        mPresenter.initialize();
        headerBinding.setPresenter(mPresenter);
        iconPresenter.setView(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerBinding.coverImage.getLayoutParams();
        layoutParams.width = OwnerTVApp.getScreenSize().getWidth();
        layoutParams.height = OwnerTVApp.getScreenSize().getWidth()/2;
        headerBinding.coverImage.setLayoutParams(layoutParams);
        mDialog = new ChangeIconDialog(getActivity());
        mDialog.setPresenter(iconPresenter);
    }

    public void initData(){
        final AppComponent appComponent = ((OwnerTVApp)mContext.getApplicationContext()).getAppComponent();
        // Each id comes from a blocking wait on the account's first emission, done three times on
        // the calling thread; while logged out the fields keep their previous values.
        if (appComponent.getDatabase().isLoggedIn()){
            passportId = appComponent.getDatabase().getAccount().blockingFirst().getPassportId();
            kId = appComponent.getDatabase().getAccount().blockingFirst().getkId();
            token = appComponent.getDatabase().getAccount().blockingFirst().getToken();
        }
        mNetManager = new DynamicNetManager(mContext);
    }

    public void getList(){
        // Asks for 20 posts of the current page; both callbacks stop the spinner and the load-more
        // indicator before anything else.
        ApiClient.getInstance().getMyZonEssays(20,page,new JsonCallback<BaseResponse<List<DetailEntity>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                mAdapter.loadMoreComplete();
                // Undoes the load-more increment so the failed page is requested again, and never
                // drops page below 1.
                if (page > 1){
                    page--;
                }
                OwnerTVApp.log(TAG,"请求失败:"+e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<List<DetailEntity>> response, int id) {
                hideLoading();
                mAdapter.loadMoreComplete();
                // A null body ends paging and shows the empty view with the header.
                if (response.getBody() == null){
                    mAdapter.loadMoreEnd(false);
                    setEmpty();
                }else {
                    OwnerTVApp.log(TAG,"我的动态:"+response.getBody().size());
                    // A page shorter than the page size of 20 means no more pages. For example,
                    // page 3 returning 7 items appends them and stops further load-more.
                    if (response.getBody().size() < 20){
                        mAdapter.loadMoreEnd(false);
                    }
                    if (response.getBody().size() > 0){
                        // The first page replaces the list and later pages append; an empty page
                        // only ends paging.
                        if (page <= 1){
                            mAdapter.setNewData(response.getBody());
                        }else {
                            mAdapter.addData(response.getBody());
                        }
                    }else {
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    @Override
    public void takePhoto() {
        // Closes the choice dialog first; the camera opens from the granted handler once the
        // permissions are given.
        mDialog.closeDialog();
        requestCameraPermission();
    }

    @Override
    public void toAlbum() {
        mDialog.closeDialog();
        requestStoragePermission();
    }

    public void savePhoto() {
    }

    private void requestCameraPermission(){
        // Asks for the camera and both storage permissions. MPermission reports back through the
        // methods annotated with CAMERA_PERMISSION_REQUEST_CODE.
        MPermission.with(this)
                .setRequestCode(CAMERA_PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    private void requestStoragePermission(){
        MPermission.with(this)
                .setRequestCode(STORAGE_PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    @OnMPermissionGranted(CAMERA_PERMISSION_REQUEST_CODE)
    public void onCamarePermissionSuccess(){
        Log.e(TAG, "onCamarePermissionSuccess");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 设置系统相机拍照后的输出路径
        if (Build.VERSION.SDK_INT >= 24) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageContentUri(getContext(),mImageFile));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mImageFile));
        }

        startActivityForResult(cameraIntent, CAMERA_REQUESTCOED);
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
                        MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Denial and never-ask-again share this handler, which only shows a toast.
     */
    @OnMPermissionDenied(CAMERA_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(CAMERA_PERMISSION_REQUEST_CODE)
    public void onCamarePermissionFailed(){
        ToastUtils.show(getActivity(), getString(R.string.permission_faild));
    }

    @OnMPermissionGranted(STORAGE_PERMISSION_REQUEST_CODE)
    public void onStoragePermissionSuccess(){
        Log.e(TAG, "onStoragePermissionSuccess");
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),IMAGE_REQUESTCOED);
    }

    /**
     * Same toast as the camera case, for a storage denial.
     */
    @OnMPermissionDenied(STORAGE_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(STORAGE_PERMISSION_REQUEST_CODE)
    public void onStoragePermissionFailed(){
        ToastUtils.show(getActivity(), getString(R.string.permission_faild));
    }

    @Override
    public void onCover() {
        showSelector(R.string.set_head_image, REQUEST_PICK_ICON);
    }

    /**
     * If checkPublishPermission has just had to request permissions, it shows a toast and stops.
     * Otherwise it opens PickImageHelper for a single image cropped to 600×300, and the chosen
     * path comes back to onActivityResult under requestCode.
     */
    private void showSelector(int titleRes, int requestCode) {
        if (!checkPublishPermission()){
            toast("请允许打开相册相关权限");
            return;
        }
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = titleRes;
        option.multiSelect = false;
        option.crop = true;
        option.cropOutputImageWidth = 600;
        option.cropOutputImageHeight = 300;
        PickImageHelper.pickImage(getActivity(), requestCode, option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OwnerTVApp.log(TAG,"onActivityResult requestCode:"+requestCode+" resultCode:"+resultCode);
        // Only the cover pick is handled: a null intent, as when the picker is cancelled, is
        // ignored, and otherwise the path in the file_path extra is uploaded with the account ids.
        if (requestCode == REQUEST_PICK_ICON){
            if (data == null){
                return;
            }
            String path = data.getStringExtra("file_path");
            DynamicNetManager.uploadImage(getActivity(), path, passportId, kId, new UploadCallback());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * First step of a two-step cover change. It shows progress in onBefore and turns the upload
     * response into the stored image path, and onResponse then posts that path as the
     * friend-center cover.
     */
    class UploadCallback extends Callback{

        @Override
        public void inProgress(float progress, long total, int id) {
            super.inProgress(progress, total, id);

        }

        @Override
        public void onError(Call call, Exception e, int id) {
            OwnerTVApp.log(TAG,"onError:"+e.getMessage());
            getBase().dismissProgress();
            toast("上传失败");
        }

        @Override
        public void onResponse(Object response, int id) {
            // The cast relies on parseNetworkResponse below returning the Code value as a String,
            // or null when the key is absent.
            final String coverPath = (String) response;
            OwnerTVApp.log(TAG,"onResponse:"+coverPath);
            DynamicNetManager.addtCarFriendCover(passportId, coverPath, token, new Callback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    OwnerTVApp.log(TAG,"onError:"+e.getMessage());
                    getBase().dismissProgress();
                    toast("上传失败");
                }

                @Override
                public void onResponse(Object response, int id) {
                    // The progress shown in onBefore is hidden here and in the error callbacks of
                    // either step.
                    getBase().dismissProgress();
                    // The unboxing cast holds because this callback's parseNetworkResponse returns
                    // a boolean on every path.
                    boolean state = (boolean) response;
                    if (state){
                        // Reloads the header with the new path at the same 600×300 size that
                        // getCover uses.
                        ImageLoader.loadRectRes(mContext,coverPath,headerBinding.coverImage,600,300,R.mipmap.default_logo_l);
                    }
                }

                @Override
                public Object parseNetworkResponse(Response response, int id) throws IOException {
                    // Returns the State flag, or false when the key is missing, so the header
                    // reloads only when the server reports success.
                    String result = response.body().string();
                    OwnerTVApp.log(TAG,"parseNetworkResponse:"+result);
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    boolean state =false;
                    if (jsonObject.containsKey("State")){
                        state = jsonObject.getBoolean("State");
                    }
                    return state;
                }
            });
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // Pairs with the dismissProgress calls in both error callbacks and in the second
            // step's response.
            getBase().showProgress();
        }

        @Override
        public Object parseNetworkResponse(Response response, int id) throws IOException {
            // Runs before onResponse and returns the Code field as a string, or null when the key
            // is absent; that value is what gets sent as the cover path.
            JSONObject jsonObject = JSONObject.parseObject(response.body().string());
            String code = null;
            if (jsonObject.containsKey("Code")){
                code = jsonObject.getString("Code");
            }
            return code;
        }
    }
}
