/*
 * Shows videos in a two-column grid, fed page by page from GetCCLRPlaybackByPageUseCase. Each
 * request sends page size 15, the current pageNumber and an empty keyword. Replies arrive as
 * LiveListEntity events on the main thread through EventBus, where result replaces the list for
 * page 1 and appends later pages. pageNumber is shared: the load-more callback raises it before
 * each request, and result reads it to choose between replace and append. The right title button
 * switches an edit mode that shows or hides a delete button.
 */
package com.obvonia.ownertv.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obvonia.commonsdk.uikit.decoration.GridSpacingItemDecoration;
import com.obvonia.domain.b.settings.GetCCLRPlaybackByPageUseCase;
import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.lib_data.entity.LiveListEntity.LiveEntity;
import com.obvonia.lib_data.repository.CclrRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.MyVideosBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideosActivity extends BaseActivity {

    List<LiveEntity> videos;
    private MyVideosBinding binding;
    private MyVideosAdapter adapter;

    private  final String tag=MyVideosActivity.class.getSimpleName();
    GetCCLRPlaybackByPageUseCase  repository;

     /**
      * Sent with every request, and also the threshold that result compares each reply against to
      * detect the last page.
      */
     int pageSize=15;
     int pageNumber=1;
     String  keyword="";

      /**
       * Builds the adapter, the repository and the use case, attaches the load-more listener, then
       * sends the first request with pageNumber still 1.
       */
      private void loadData(){
          adapter = new MyVideosAdapter(videos);
          AppComponent appComponent = ((OwnerTVApp) getApplicationContext()).getAppComponent();
          CclrRepository dataSource = new CclrRepository(appComponent.getApi());
          // The use case gets the repository plus the same two AppComponent services that
          // DaggerMineComponent passes to its use cases.
          repository = new GetCCLRPlaybackByPageUseCase(dataSource, appComponent.getDomainService(), appComponent.getDomainRepository());

          // 加载更多时请求下一页
          adapter.setOnLoadMoreListener(() -> {
              // Raised before the request, so result sees a value above 1 and appends; for
              // example, after page 1 the first load-more asks for page 2.
              pageNumber++;
              repository.execute(new ErrorSubscriber(),GetCCLRPlaybackByPageUseCase.GetCCLRPlaybackByPageParams.of(pageSize+"",pageNumber+"",keyword+""));
          }, binding.recycler);


          //请求
          repository.execute(new ErrorSubscriber(),GetCCLRPlaybackByPageUseCase.GetCCLRPlaybackByPageParams.of(pageSize+"",pageNumber+"",keyword+""));


          // Cleared here, but onCreate turns it back on right after loadData returns, so the
          // spinner shows until result clears it.
          binding.swipeRefresh.setRefreshing(false);

      }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        setTitle(binding.getRoot(),getString(R.string.my_videos));
        // Starts in browse mode with the right button labelled edit; 0 is the value of
        // View.VISIBLE.
        setRightButtonVisible(binding.getRoot(), getString(R.string.edit), 0, EditClickListener.create(this));
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // registered before the request, so its reply cannot arrive first
        EventBus.getDefault().register(this);
        loadData();

        GridSpacingItemDecoration decoration = GridSpacingItemDecoration.create(0, 32, 2);
        binding.recycler.addItemDecoration(decoration);
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistered while paused, so a reply that arrives then is not delivered to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, which has already registered. The check avoids
        // a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Picks the mode from the delete button's visibility. GONE means browse mode, so it switches
     * to edit mode with a cancel label and shows the button; otherwise it hides the button and
     * restores the edit label. A fresh EditClickListener is set each time.
     */
    final void toggleEditMode(){
        if (binding.btnDelete.getVisibility() == View.GONE) {
            setRightButtonVisible(binding.getRoot(), getString(R.string.cancel), View.VISIBLE, EditClickListener.create(this));
            binding.btnDelete.setVisibility(View.VISIBLE);
            for (int i = 0; i < adapter.getItemCount(); i++) {

            }
        } else {
            setRightButtonVisible(binding.getRoot(), getString(R.string.edit), View.VISIBLE, EditClickListener.create(this));
            binding.btnDelete.setVisibility(View.GONE);
            for (int i = 0; i < adapter.getItemCount(); i++) {

            }
        }
    }


    /**
     * Called on the main thread for each LiveListEntity posted to EventBus while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(LiveListEntity liveList){

        binding.swipeRefresh.setRefreshing(false);
        // the adapter that loadData made, with its load-more listener, is shown once; later pages add to it
        if (binding.recycler.getAdapter() != adapter) {
            binding.recycler.setAdapter(adapter);
        }
        Log.e(tag, "result");
        // A page shorter than pageSize is the last one. With a size of 15, a first page of 9 ends
        // load-more, while a full first page of 15 calls neither end nor complete and leaves
        // load-more open.
        if (pageNumber == 1) {
            adapter.setNewData(liveList.lives);
            if (liveList.lives.size() < pageSize) {
                adapter.loadMoreEnd();
            }

        } else {
            adapter.addData(liveList.lives);
            if (liveList.lives.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                // The page was full, so this load-more round finishes and the next scroll can
                // request the following page.
                adapter.loadMoreComplete();
            }
        }


    }

}
