/*
 * Shows a two-column grid of content entries fetched for the signed-in account, inside a
 * swipe-refresh layout. onCreateView builds the grid, registers the fragment on the default
 * EventBus and calls loadList, which starts GetFootprintByPageUseCase. The list does not come back
 * through VideoListCallback. It arrives as a ContentListEntity event on the main thread in
 * onReceiveList, which installs a VideoCollectAdapter. The callback handles only failures.
 * Registration is dropped in onPause and restored in onResume.
 */
package com.obvonia.ownertv.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.commonsdk.uikit.decoration.GridSpacingItemDecoration;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.usecase.item.GetFootprintByPageUseCase;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.ContentListEntity;
import com.obvonia.lib_data.repository.UserRepository2;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.mine.model.FileItem;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment {

    private final String tag = VideoFragment.class.getSimpleName();
    FragmentRefreshRecyclerBinding binding;
    private GetFootprintByPageUseCase useCase;
    private int pageSize = 15;
    private int page = 1;

    /**
     * Starts a request for the current page. The spinner started here is stopped by onReceiveList,
     * or by the callback's onError.
     */
    public void loadList() {
        binding.swipeRefresh.setRefreshing(true);
        // Components come from the application object through getActivity(), so the fragment must
        // be attached when this runs.
        AppComponent appComponent = ((OwnerTVApp) getActivity().getApplicationContext()).getAppComponent();
        // A new repository and use case are built on every call, and the new use case replaces the
        // field.
        UserRepository2 repository = new UserRepository2(appComponent.getApi(), appComponent.getDatabase());
        useCase = new GetFootprintByPageUseCase(repository, appComponent.getDomainService(), appComponent.getDomainRepository());
        // blockingFirst waits on the calling thread until the database emits its first account;
        // that account's passport id goes into the request.
        AccountEntity accountEntity = appComponent.getDatabase().getAccount().blockingFirst();
        String passportId = accountEntity.getPassportId();
        String title = "1";
        // All parameters are strings, and the page is concatenated into text, so page 1 is sent as
        // "1".
        useCase.execute(new VideoListCallback(), GetFootprintByPageUseCase.Params.create("5", page + "", passportId, title, "true"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        // Grid with two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_green_01d9ae);

        List<FileItem> list = new ArrayList<>();
        list.add(new FileItem());
        list.add(new FileItem());
        list.add(new FileItem());
        list.add(new FileItem());
        list.add(new FileItem());
        list.add(new FileItem());
        GridSpacingItemDecoration decoration = GridSpacingItemDecoration.create(38, 32, 2);
        binding.recycler.addItemDecoration(decoration);
        // Registered before the request goes out, so the reply cannot arrive first.
        EventBus.getDefault().register(this);
        // Runs only after the binding exists, because loadList turns the refresh spinner on
        // through it.
        loadList();
        return binding.getRoot();
    }

    /**
     * While paused, the fragment gets no list events; onResume registers it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for each ContentListEntity posted while the fragment is
     * registered, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveList(ContentListEntity entity) {
        binding.swipeRefresh.setRefreshing(false);
        List<ContentListEntity.ContentItemEntity> list = entity.getList();
        Log.d(tag, "onReceiveList size:" + list.size());
        // An empty list changes nothing beyond stopping the spinner, and only page 1 sets a new
        // adapter. For example, a reply with three items and page 1 shows those three, while the
        // same reply marked page 2 is ignored.
        if (list.size() > 0) {
            int entityPage = entity.getPage();
            if (entityPage == 1) {
                binding.recycler.setAdapter(new VideoCollectAdapter(list));
            }
        }
    }

    /**
     * The isRegistered check matters because onCreateView already registered on the first show,
     * and EventBus throws when a subscriber registers twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Failure handler for the request; its Void type means it carries no list data.
     */
    public class VideoListCallback extends ErrorSubscriber<Void> {

        @Override
        public void onError(Throwable e) {
            // no list event comes for a failed request, so the spinner stops here
            binding.swipeRefresh.setRefreshing(false);
            // The base handling still runs after the spinner stops.
            super.onError(e);
        }

        @Override
        protected void handleNetConnectError(String msg) {
            // Network errors are the only case shown to the user, while the fragment is on its
            // screen. Server errors are logged only.
            if (VideoFragment.this.isAdded()) {
                ToastUtils.show(VideoFragment.this.getActivity(), VideoFragment.this.getString(R.string.net_error));
            }
            // Logged whether or not the toast was shown.
            Log.e(tag, "handleNetConnectError：" + msg);
        }

        @Override
        protected void handleServerError(String msg) {
            Log.e(tag, "handleServerError:" + msg);
        }

        /**
         * Start and completion are overridden with empty bodies and no super call, so neither runs
         * base-class code.
         */
        @Override
        protected void onStart() {

        }

        @Override
        public void onComplete() {

        }
    }
}
