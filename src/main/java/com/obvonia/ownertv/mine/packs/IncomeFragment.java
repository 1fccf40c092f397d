/*
 * Shows one kind of wallet record in a list that grows a page at a time. onCreateView wires the
 * adapter and its load-more listener, builds the use case, registers on the EventBus and asks for
 * the first page. Each answer comes back as a posted list to onRecords, which filters it, adds it
 * to the list and advances page, so the next loadData asks for the following page. The arguments
 * bundle is read again on every request and every answer, and page is the only paging state the
 * two methods share.
 */
package com.obvonia.ownertv.mine.packs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.domain.usecase.item.GetIncomeMoneyUseCase;
import com.obvonia.lib_data.entity.WalletRecordEntity;
import com.obvonia.lib_data.repository.PacketRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One page of wallet records (GetIncomeMonney): income (inOrOut 1) or expense (2), loaded page by
 * page as the list reaches its end; with KEY_TODAY only the records dated today are kept.
 */
public class IncomeFragment extends BaseFragment {
    public static final String KEY_IN_OR_OUT = "KEY_IN_OR_OUT";
    public static final String KEY_TODAY = "KEY_TODAY";
    private final IncomeAdapter adapter = new IncomeAdapter();
    private GetIncomeMoneyUseCase useCase;
    /**
     * The next page to request, starting at 1. onRecords increments it after each answer, and
     * loadData sends whatever it holds at that moment.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRefreshRecyclerBinding binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(binding.recycler);
        adapter.setOnLoadMoreListener(IncomeLoadMoreListener.create(this), binding.recycler);
        AppComponent appComponent = OwnerTVApp.getInstance().getAppComponent();
        useCase = new GetIncomeMoneyUseCase(new PacketRepository(appComponent.getApi()), appComponent.getDomainService(),
                appComponent.getDomainRepository());
        // Registered before the first request so the posted answer to it is received. It is
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        useCase.dispose();
    }

    void loadData() {
        // Without arguments, or without KEY_IN_OR_OUT, the direction defaults to 1.
        String inOrOut = String.valueOf(getArguments() == null ? 1 : getArguments().getInt(KEY_IN_OR_OUT, 1));
        useCase.execute(new ErrorSubscriber<Void>(), GetIncomeMoneyUseCase.Params.create(CommonUtils.getPassportId(),
                String.valueOf(pageSize), String.valueOf(page), inOrOut, "0"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecords(List<WalletRecordEntity> records) {
        adapter.loadMoreComplete();
        List<WalletRecordEntity> kept = new ArrayList<>();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (WalletRecordEntity record : records) {
            // A record is kept when there are no arguments or KEY_TODAY is false or absent.
            // Otherwise it is kept only if its cDate starts with today's yyyy-MM-dd in the
            // device's default time zone.
            if (getArguments() == null || !getArguments().getBoolean(KEY_TODAY) || record.cDate.startsWith(today)) {
                kept.add(record);
            }
        }
        // Page 1 replaces the list and later pages are appended.
        if (page == 1) {
            adapter.setNewData(kept);
        } else {
            adapter.addData(kept);
        }
        // The end test counts the records as received, before filtering, so a page whose records
        // are all from earlier days still lets paging go on. For example, with pageSize 20 a page
        // of 20 records continues and a page of 7 ends loading.
        if (records.size() < pageSize) {
            adapter.loadMoreEnd(false);
        }
        page++;
    }
}
