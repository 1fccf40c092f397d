/*
 * A paged list of visitor records for one type, mType, which must be set through setType before
 * the view is built, since every request carries it. onCreateView restarts at page 1 and, for a
 * logged-in account, requests that page. Results and errors come back as EventBus events, and each
 * is acted on only when it carries this fragment's type. Later pages are requested by the
 * adapter's load-more callback. The fragment listens only between onStart and onStop, so events
 * posted while it is stopped are not received.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.DividerItemDecoration;
import com.obvonia.domain.interactor.content.GetVisitorRecordByPageUseCase;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.VisitorListEntity;
import com.obvonia.lib_data.repository.MessageRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.VisitorsFragmentBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorRecordListFragment extends BaseFragment {
    private static  final String TAG=VisitorRecordListFragment.class.getSimpleName ();
    private AccountStore mAccountCache;
    /**
     * Sent with each request as the page size, and also the threshold that ends load-more.
     */
    private int PAGE_SIZE = 15;
    /**
     * One-based number of the page most recently requested. result reads it to decide between
     * replacing and appending data.
     */
    private int PAGE = 1;
        private String mPassportId;
    private GetVisitorRecordByPageUseCase mVisitorRecord;
    private VisitorsFragmentBinding mBinding;
    private VisitorAdapter mAdapter;
    private int mType;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = VisitorsFragmentBinding.inflate (inflater);
        RecyclerView list = mBinding.recyclerView;
        AccountStore accountStore=((OwnerTVApp) getActivity().getApplication()).getAppComponent().getDatabase();
        // a view made again on this fragment starts over at the first page
        PAGE = 1;
        if (accountStore.isLoggedIn ()) {
            // blockingFirst waits on the calling thread, here the main thread, until the account
            // store emits an account.
            mPassportId = accountStore.getAccount ().blockingFirst ().getPassportId ();
            AppComponent appComponent = ((OwnerTVApp) getActivity ().getApplicationContext ()).getAppComponent ();
            MessageRepository repository = new MessageRepository (appComponent.getApi ());
            mVisitorRecord = new GetVisitorRecordByPageUseCase (repository, appComponent.getDomainService (), appComponent.getDomainRepository ());
            // Page size, page and type are sent as strings, followed by the passport id and the
            // type again as an int.
            mVisitorRecord.execute (new ErrorSubscriber (), GetVisitorRecordByPageUseCase.GetVisitorRecordByPageRequest.create ("" + PAGE_SIZE, "" + PAGE, "" + mType, mPassportId, mType));

        }
        // An orientation of 1 draws vertical-list dividers between rows.
        mBinding.recyclerView.addItemDecoration (new DividerItemDecoration (getActivity (), 1));
        mAdapter = new VisitorAdapter ();
        list.setAdapter (mAdapter);
        // This must run after the adapter is created, because the listeners are registered on it.
        initListener ();
        list.setLayoutManager (new LinearLayoutManager (getActivity ()));
        return mBinding.getRoot();
    }

    private void initListener() {
        mAdapter.setOnLoadMoreListener (() -> {
            // The page number is advanced before the request, so the matching result sees PAGE
            // above 1 and appends.
            PAGE++;
            mVisitorRecord.execute(new ErrorSubscriber(), GetVisitorRecordByPageUseCase.GetVisitorRecordByPageRequest.create("" + PAGE_SIZE, "" + PAGE, "" + mType, mPassportId, mType));
        },mBinding.recyclerView);

        //点击跳转用户信息页面
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitorListEntity.VisitorEntity item = mAdapter.getItem(position);
            // A null item is skipped, so a click never opens a profile without a passport id.
            if (item != null) {
                Intent intentUserInfo = new Intent(mContext, UserInfoActivity.class);
                intentUserInfo.putExtra("fri_PassportId", item.getPassportId());
                startActivity(intentUserInfo);
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyError(Integer fragmentType) {
        // Several instances with different types can be registered at once; errors for another
        // type are ignored.
        if(fragmentType.intValue()==mType) {
            OwnerTVApp.log (TAG, " fragmentType:" + fragmentType);
            mAdapter.setEmptyView (R.layout.view_data_empty);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(VisitorListEntity entity) {
        // The entity's page field is compared with mType, and results for other types are left to
        // their own fragments.
        if(entity.getPage()==mType) {
            List<VisitorListEntity.VisitorEntity> list = entity.getVisitorList();
            // The first page replaces the data, or shows the empty layout when it has no rows;
            // later pages append.
            if (PAGE == 1) {
                if (list.size () <= 0) {
                    mAdapter.setEmptyView (R.layout.view_data_empty);
                } else {
                    mAdapter.setNewData (list);
                }
            } else {
                mAdapter.addData (list);
            }
            mAdapter.loadMoreComplete ();
            // A short page means there is no more data: with a size of 15, a page of 9 ends
            // load-more, while exactly 15 lets one more request go out.
            if (list.size () < PAGE_SIZE) mAdapter.loadMoreEnd (true);
        }
    }
    public void setType(int type){
        mType = type;
    }
}
