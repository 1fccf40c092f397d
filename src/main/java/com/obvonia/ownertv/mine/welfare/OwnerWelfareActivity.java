/*
 * Shows a pull-to-refresh list of packets that the signed-in account can claim, and handles a tap
 * on a row. onCreate reads the account's passport id, builds the use case and the adapter,
 * registers with EventBus and then requests page 1. Rows come back through onResult, which
 * EventBus calls on the main thread with a GetRedListEntity whose entityList holds one page. A tap
 * on a row goes through WelfareAdapter's listener to onPacketClick, which calls the claim API and
 * then opens either ReceivePacketDialog or PacketDetailsActivity.
 */
package com.obvonia.ownertv.mine.welfare;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obvonia.domain.usecase.item.GetOilPacketsUseCase;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.GetRedListEntity;
import com.obvonia.lib_data.repository.PacketRepository;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.PacketDetailsActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

public class OwnerWelfareActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        WelfareAdapter.OnPacketClickListener {

    private ActivityRecyclerViewBinding binding;
    private WelfareAdapter adapter;

    /**
     * Sent to the use case as a string; onResult compares each page's row count with this value to
     * tell whether another page exists.
     */
    private int pageSize = 15;
    /**
     * One-based. loadFirstPage resets it to 1, and onResult treats page 1 as a fresh list that
     * replaces the old rows.
     */
    private int pageNum = 1;

    private GetOilPacketsUseCase redListUseCase;
    private String passportId;
    /**
     * Backing list handed to the adapter in onCreate.
     */
    List<GetRedListEntity> welfareList;

    /**
     * Asks for page 1 of 15 rows, sent as "15" and "1"; the spinner is stopped here and again in
     * onResult.
     */
    private void loadFirstPage() {
        binding.swipeRefresh.setRefreshing(false);

        pageNum = 1;
        redListUseCase.execute(new ErrorSubscriber(), GetOilPacketsUseCase.Params.create(pageSize + "", pageNum + ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);

        setTitle(getString(R.string.owner_welfare));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // blockingFirst waits on the main thread until the database emits the account; its
        // passport id is sent with every claim request.
        AccountEntity account = getApplicationComponent().getDatabase().getAccount().blockingFirst();
        passportId = account.getPassportId();

        // 初始化用例
        PacketRepository packetRepository = new PacketRepository(getApplicationComponent().getApi());
        redListUseCase = new GetOilPacketsUseCase(packetRepository,
                getApplicationComponent().getDomainService(),
                getApplicationComponent().getDomainRepository());

        setTitleBarLine(false);

        welfareList = new ArrayList<>();
        adapter = new WelfareAdapter(welfareList);
        adapter.setListener(this);
        binding.recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(binding.recycler);
        adapter.setEmptyView(R.layout.view_data_empty);
        // Registration comes before the first request so onResult is already subscribed when page
        // 1 arrives; onDestroy removes it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * A row's get or detail view receives the merchant's packet: the share taken in the receive
     * dialog, or (taken already, none left) the packet's details.
     */
    @Override
    public void onPacketClick(GetRedListEntity entity) {
        final PacketDetailsModel packet = new PacketDetailsModel();
        packet.setId(entity.getId());
        packet.setPublisher(entity.getName());
        packet.setAvatar(entity.getHeadPath());
        packet.setContent(entity.getJob());
        // The model is filled from the row before the call so that either outcome can show the
        // publisher, avatar and content; it is final so the callback can reach it.
        ApiClient.getInstance().earnOilPacket(passportId, entity.getId(), new JsonCallback<BaseResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.showToast((CharSequence) "操作失败，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponse response, int id) {
                // On success otherMessage carries the claimed amount, parsed as a double; for
                // example, "1.25" becomes 1.25 and the dialog shows it.
                if (response.isState()) {
                    packet.setGetMoney(Double.parseDouble(response.getOtherMessage()));
                    new ReceivePacketDialog(OwnerWelfareActivity.this, packet).show();
                } else {
                    // Otherwise otherMessage is read as the status code that PacketDetailsActivity
                    // keeps as repType, and the two extra keys match the ones its loadArguments
                    // reads.
                    packet.setRepType(CommonUtils.parseIntSafe(response.getOtherMessage()));
                    startActivity(new Intent(OwnerWelfareActivity.this, PacketDetailsActivity.class)
                            .putExtra("KEY_PACKET_ID", packet.getId()).putExtra("KEY_PACKET_DATA", packet));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from the first page.
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(GetRedListEntity groupList) {
        binding.swipeRefresh.setRefreshing(false);
        OwnerTVApp.log("GroupListEntity------->", "groupList");
        List<GetRedListEntity> list = groupList.entityList;

        // A null or empty page sets the empty view; on page 1 it also clears the old rows.
        if (list == null || list.size() < 1) {
            if (pageNum == 1) {
                adapter.setNewData(null);
            }
            adapter.setEmptyView(R.layout.view_data_empty);
            return;
        }

        // A first page drops the old rows before adding. Fewer than 15 rows, for example 9, means
        // there is no next page, so load-more is ended.
        if (pageNum == 1) {
            adapter.setNewData(null);
            if (list.size() < pageSize) {
                adapter.loadMoreEnd();
            }
        } else {
            // On later pages a short page ends load-more, while a full page of 15 marks the load
            // finished so the next page can be asked for.
            if (list.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        adapter.addData(list);
    }
}
