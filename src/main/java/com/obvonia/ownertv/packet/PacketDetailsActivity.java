/*
 * Shows one packet's details: a header with the publisher, the message and an amount or status,
 * followed by the list of claim records. onCreate reads the account and the PacketDetailsModel
 * from the intent and builds the header. When KEY_PACKET_IS_SYSTEM is set it fills the header from
 * the model alone; otherwise it asks PacketRequester for the packet, and onReceive handles the
 * reply through EventBus on the main thread. repType, taken from the model, selects the header's
 * status text.
 */
package com.obvonia.ownertv.packet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.PacketEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.MoneyCalculator;
import com.obvonia.ownertv.packet.request.PacketRequester;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PacketDetailsActivity extends BaseActivity {

	private final String tag = PacketDetailsActivity.class.getSimpleName();

	private ActivityRecyclerViewBinding binding;
	private MyHeadImageView avatarView;
	private TextView nameView;
	private TextView timeView;
	private TextView messageView;
	private TextView amountView;
	private PacketDetailAdapter adapter;

	List<PacketEntity.RedPacketRecord> items = new ArrayList<>();

	private String packetId;

	/**
	 * Status code taken from the model; getStatusText turns it into header text.
	 */
	private int repType = 0;
	private String passportId;
	private PacketDetailsModel packetModel;

	private PacketRequester packetRepository;

	/**
	 * When the model is missing, the activity shows a toast and finishes, and onCreate checks
	 * isFinishing right after so nothing touches the null model.
	 */
	public void loadArguments() {
		AccountEntity account = getApplicationComponent().getDatabase().getAccount().blockingFirst();
		passportId = account.getPassportId();
		packetModel = (PacketDetailsModel) getIntent().getSerializableExtra("KEY_PACKET_DATA");
		packetId = getIntent().getStringExtra("KEY_PACKET_ID");
		OwnerTVApp.log(tag, "红包ID:" + packetId);
		if (null == packetModel) {
			toast("初始化失败,请稍后重试");
			finish();
			return;
		}
		repType = packetModel.getRepType();
		OwnerTVApp.log(tag, "repType:" + repType);
	}

	public void initViews() {
		binding.recycler.setLayoutManager(new LinearLayoutManager(this));
		adapter = new PacketDetailAdapter();
		binding.recycler.setAdapter(adapter);
		// The header is inflated without a parent and added before binding, so it sits above the
		// claim records.
		View headerView = LayoutInflater.from(this).inflate(R.layout.view_packet_detail, null);
		adapter.addHeaderView(headerView);
		adapter.bindToRecyclerView(binding.recycler);

		amountView = (TextView) headerView.findViewById(R.id.tv_packet_moneny);
		messageView = (TextView) headerView.findViewById(R.id.tv_packet_msg);
		avatarView = (MyHeadImageView) headerView.findViewById(R.id.iv_packet_atavar);
		nameView = (TextView) headerView.findViewById(R.id.tv_packet_name);
		timeView = (TextView) headerView.findViewById(R.id.tv_packet_time);

		timeView = (TextView) headerView.findViewById(R.id.tv_packet_time);

		avatarView.setType(1);
		avatarView.setRoundRadius(10);
		ImageLoader.loadThumb(this, packetModel.getAvatar(), avatarView);

		nameView.setText(packetModel.getPublisher());
		// Cleared here; onReceive later writes the claim summary into it, and system packets hide
		// it.
		timeView.setText("");

		messageView.setText(packetModel.getContent());
		// Starts with the status text, which loadPacketStatus or onReceive may replace with an
		// amount.
		amountView.setText(getStatusText());
	}

	public void loadPacketStatus() {

		// System packets are not queried. The amount comes from the model's getMoney, formatted to
		// two decimals (for example, 3.5 shows "￥3.50"), and repType 3 or 4 replaces it with the
		// status text.
		if (getIntent().getBooleanExtra("KEY_PACKET_IS_SYSTEM", false)) {
			amountView.setText("￥" + String.format("%.2f", Double.valueOf(packetModel.getGetMoney())));
			timeView.setVisibility(View.GONE);
			if (repType == 3 || repType == 4) {
				amountView.setText(getStatusText());
			}
		} else {
			packetRepository = new PacketRequester(this);
			packetRepository.queryPacket(packetId);
		}
	}

	/**
	 * 1 and 3 map to fixed messages, 0, 2 and 4 map to the currency sign alone, and any other
	 * value maps to an empty string.
	 */
	public String getStatusText() {
		String msg = "";
		if (repType == 0) {
			msg = "￥";
		} else if (repType == 1) {
			msg = "油包已被领光";
		} else if (repType == 2) {
			msg = "￥";
		} else if (repType == 3) {
			msg = "油包已过期";
		} else if (repType == 4) {
			msg = "￥";
		}
		return msg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);

		binding.swipeRefresh.setRefreshing(false);
		binding.swipeRefresh.setEnabled(false);
		binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);

		setTitle(getString(R.string.packet_detail));
		setTitleBarTheme();
		setTitleBarLine(false);

		loadArguments();
		// loadArguments may already have finished the activity; returning here skips initViews,
		// which reads packetModel.
		if (isFinishing()) {
			return;
		}
		initViews();
		loadPacketStatus();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
		}
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceive(PacketEntity packetEntity) {

		binding.swipeRefresh.setRefreshing(false);

		if (packetEntity != null) {

			// The first pass finds the current user's record for the header amount and the index
			// of the largest amount. max starts at 0 and moves only on a strictly larger value, so
			// a tie keeps the earlier record; for example, amounts 2, 5, 5 give max = 1.
			int max = 0;
			boolean find = false;
			for (int i = 0; i < packetEntity.getMlist().size(); i++) {
				if (passportId.equals(packetEntity.getMlist().get(i).getPassportId())) {
					amountView.setText("￥" + String.format("%.2f", packetEntity.getMlist().get(i).getMoney()));
					find = true;
				}
				if (i != 0 &&
						packetEntity.getMlist().get(i).getMoney() > packetEntity.getMlist().get(max).getMoney()) {
					max = i;
				}
			}

			// The second pass marks the largest record as checked and puts it first, and the
			// others follow in their order; amounts 2, 5, 5 become 5, 2, 5.
			for (int i = 0; i < packetEntity.getMlist().size(); i++) {
				if (max == i) {
					packetEntity.getMlist().get(i).setChecked(true);
					items.add(0, packetEntity.getMlist().get(i));
				} else {
					items.add(packetEntity.getMlist().get(i));
				}
			}

			if (!find && packetEntity.getLeftCount() > 0) {
			}

			adapter.setNewData(items);

			// With no records, setHeaderAndEmpty keeps the header shown together with the empty
			// layout.
			if (items.size() <= 0) {
				adapter.setHeaderAndEmpty(true);
				adapter.setEmptyView(R.layout.view_data_empty);
			}

			// Claimed money is the total minus the remaining money. For example, 10 shares with 3
			// left and a total of 20 with 5.5 left give "7/10" and 14.5 through formatPrice, over
			// 20.
			double get = MoneyCalculator.subtract(packetEntity.getTotalmoney(), packetEntity.getLeftmoney());
			timeView.setText(
					(packetEntity.getTotalCount() - packetEntity.getLeftCount()) + "/" + packetEntity.getTotalCount()
							+ "个油包共" + CommonUtils.formatPrice(get + "") + "/" + packetEntity.getTotalmoney()
							+ "元");
			// For repType 4 the header amount becomes the claimed total instead of the user's own
			// share.
			if (repType == 4) {
				amountView.setText("￥" + CommonUtils.formatPrice(get + ""));
			}
		}
	}
}
