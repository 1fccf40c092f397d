/*
 * Shows a paged list of recorded live rooms for one room category and opens the playback screen
 * when a row is tapped. loadByCategory resets to page 1 and runs the use case, and
 * LoadMoreListener bumps currentPage and asks for the next page. The pages reach result as
 * LiveListEntity events, and result uses currentPage to decide whether to replace the rows or
 * append to them. So currentPage must already hold the requested page when that page's result
 * arrives.
 */
package com.obvonia.ownertv.live.room.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.uikit.decoration.SpacingItemDecoration;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.domain.b.settings.GetCCLRPlaybackByPageUseCase;
import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.lib_data.repository.CclrRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.live.record.RecordVideoPlayActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播列表
 */
public class LiveListFragment extends BaseFragment implements OnItemClickListener <LiveListEntity.LiveEntity> {

    private final String logTag = LiveListFragment.class.getSimpleName();
    private FragmentRefreshRecyclerBinding binding;
    private LiveListAdapter adapter;
    GetCCLRPlaybackByPageUseCase presenter;

    /**
     * These fields are package-private so LoadMoreListener can read them and advance the page;
     * pageSize also decides when the list counts as complete.
     */
    int roomCategory;
    int pageSize = 15;
    int currentPage = 1;

    /**
     * Uses adapter and binding, so it runs only after onCreateView has built both.
     */
    private void initLoadMore() {
        adapter.setOnLoadMoreListener(LoadMoreListener.create(this), binding.recycler);
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * For example, category 2 sends the strings "15", "1", "2"; the current rows are replaced when
     * this first page arrives.
     */
    public void loadByCategory(int roomCategory) {
        this.roomCategory = roomCategory;
        currentPage = 1;
        presenter.execute(new ErrorSubscriber(), GetCCLRPlaybackByPageUseCase.GetCCLRPlaybackByPageParams.of(pageSize + "", currentPage + "", roomCategory + ""));
    }

    /**
     * Passes the entry's video path as "url" and its id, converted to a string, as "id" to the
     * playback screen.
     */
    @Override
    public void onItemClick(LiveListEntity.LiveEntity teacher) {
        Logger.log(logTag, teacher.getVideoPath() + "");
        startActivity(new Intent(getActivity(), RecordVideoPlayActivity.class)
                .putExtra("url", teacher.getVideoPath())
                .putExtra("id", teacher.getId() + ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application object to be OwnerTVApp; the use case is built once per
        // fragment from that app's component.
        AppComponent appComponent = ((OwnerTVApp) getActivity().getApplicationContext()).getAppComponent();
        CclrRepository repository = new CclrRepository(appComponent.getApi());
        presenter = new GetCCLRPlaybackByPageUseCase(repository, appComponent.getDomainService(), appComponent.getDomainRepository());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater, container, false);
        // Pull-to-refresh is off, so new rows come only from loadByCategory and load-more.
        binding.swipeRefresh.setEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(1);
        // Puts 16.666666 dp between rows, converted to pixels, with a gap before the first row but
        // none at the edges.
        itemDecoration.setSpacing(DensityUtil.dp2px(mContext, 16.666666F));
        itemDecoration.setIncludeStart(true);
        itemDecoration.setIncludeEdge(false);
        binding.recycler.addItemDecoration(itemDecoration);

        adapter = new LiveListAdapter(this);
        adapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);
        initLoadMore();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivers events only between onStart and onStop, so a page that arrives while
        // the fragment is stopped is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * With pageSize 15, a second page of 9 rows is appended and load-more ends. A full second page
     * of 15 marks the load complete instead, so the next scroll to the end asks for page 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(LiveListEntity list) {
        if (list.lives != null && list.lives.size() > 0) {
            if (currentPage == 1) {
                adapter.setNewData(list.lives);
                if (list.lives.size() < pageSize) {
                    adapter.loadMoreEnd(true);
                }
            } else {
                adapter.addData(list.lives);
                if (list.lives.size() < pageSize) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            // an empty later page (the one before was full) ends the loading too
            adapter.loadMoreEnd(true);
            // Lets the empty view appear together with any header.
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.view_data_empty);
        }
    }
}
