/*
 * Collects a price per share, a share count and a message for an identical-amount packet, shows
 * the running total, checks the inputs and then sends the packet. setTeamArgs must be called
 * before the view is created because it chooses the mode. In mode 0 the fragment shows the team's
 * member count and sends through PacketRequester, and the reply is handled in onReceive, which
 * takes an EventBus Bundle. In mode 1 it sends nothing and returns the entered values to the host
 * at once. Both the mode 1 path and a successful reply finish the activity with RESULT_OK and a
 * PacketDetailsModel under "KEY_PACKET".
 */
package com.obvonia.ownertv.packet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentIdenticalGroupPacketBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.TwoDecimalFormat;
import com.obvonia.ownertv.image.PacketConfig;
import com.obvonia.ownertv.mine.packs.RechargeAllActivity;
import com.obvonia.ownertv.packet.request.PacketRequester;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdenticalPacketFragment extends BaseFragment {

	private final String tag = IdenticalPacketFragment.class.getSimpleName();
	/**
	 * Sent as the packet type, and used to pick this fragment's Bundles out of the EventBus
	 * stream: onReceive ignores any Bundle whose KEY_TYPE is not 2.
	 */
	private final int identicalType = 2;// 相同红包类型为2

	private FragmentIdenticalGroupPacketBinding binding;

	/**
	 * 0 or 1 as set by setTeamArgs. Any other value hides the member count and makes submitPacket
	 * do nothing once the inputs pass the checks.
	 */
	private int mode = 0;
	private String teamId = "";

	private String passportId;
	/**
	 * Message of the last submitted packet, kept so onReceive can put it into the result after the
	 * request returns.
	 */
	private String content;
	private String nickname;
	private PacketRequester packetRepository;

	public IdenticalPacketFragment() {
	}

	/**
	 * Runs from onCreateView. Mode 0 shows the label and fills it asynchronously; other modes hide
	 * it.
	 */
	public void refreshHeader() {
		if (mode == 0) {
			showView(binding.tvGroupCount);
			queryTeamMemberCount();
		} else {
			binding.tvGroupCount.setVisibility(View.INVISIBLE);
		}
	}

	public void setTeamArgs(int mode, String teamId) {
		this.mode = mode;
		this.teamId = teamId;
	}

	/**
	 * Looks the team up by teamId through the NIM TeamService; the callback writes the member
	 * count, and a failure or an exception hides the label.
	 */
	public void queryTeamMemberCount() {
		NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
			@Override
			public void onSuccess(Team param) {
				showView(binding.tvGroupCount);
				binding.tvGroupCount.setText("本群共" + param .getMemberCount()+ "人");
			}

			@Override
			public void onFailed(int code) {
				binding.tvGroupCount.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onException(Throwable exception) {
				binding.tvGroupCount.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Checks run in this order and stop at the first failure with a toast: price above zero, price
	 * well formed, total not above the range's longitude, count above zero, count well formed,
	 * amount per share not below the range's latitude, message not empty. For example, price 0.5
	 * and count 10 give a total of 5.0, which is compared with the maximum, and 5.0 / 10 = 0.5,
	 * which is compared with the minimum.
	 */
	public void submitPacket() {
		double singlePrice = NumberInputParser.parseDoubleInput(binding.etSinglePrice);
		int sum = NumberInputParser.parseIntInput(binding.etSum);
		final String content = binding.etContent.getText().toString();
		final double allPrice = sum * singlePrice;
		if (singlePrice <= 0) {
			ToastUtils.show(mContext, getResources().getString(R.string.input_packet_price));
		} else if (!NumberInputParser.isValidNumberInput(binding.etSinglePrice)) {
			ToastUtils.show(mContext, getResources().getString(R.string.input_isnot_legal));
		} else if (allPrice > PacketConfig.getRange().longitude) {
			ToastUtils.show(mContext, getString(R.string.input_packet_max_erro)
					+ CommonUtils.formatPrice(PacketConfig.getRange().longitude + "") + "元");
		} else if (sum <= 0) {
			ToastUtils.show(mContext, getString(R.string.input_sum));
		} else if (!NumberInputParser.isValidNumberInput(binding.etSum)) {
			ToastUtils.show(mContext, getResources().getString(R.string.input_isnot_legal));
		} else if (allPrice / sum < PacketConfig.getRange().latitude) {
			ToastUtils.show(mContext, getResources().getString(R.string.input_packet_price_erro)
					+ CommonUtils.formatPrice(PacketConfig.getRange().latitude + "") + "元");
		} else if (TextUtils.isEmpty(content)) {
			ToastUtils.show(mContext, getString(R.string.chat_input));
		} else {
			this.content = content;
			OwnerTVApp.log(tag, "油包参数：singlePrice：" + singlePrice + " sum:" + sum + " content:" + content + " allPrice:"
					+ allPrice + " passportId:" + passportId);
			// Mode 0 sends the request and waits for onReceive, which gets the packet id from the
			// reply.
			if (this.mode == 0) {
				packetRepository.sendPacket(passportId, identicalType, singlePrice, sum, content, 2+"");
			} else if (this.mode == 1) {
				// Mode 1 sends nothing: the host gets the whole draft, with the count, type 2, the
				// total as text and the price per share, and the activity finishes at once.
				Intent intent = new Intent();
				PacketDetailsModel model = new PacketDetailsModel();
				model.setContent(this.content);
				model.setPublisher(nickname);
				model.setCount(sum);
				model.setType(2);
				model.setAmount(allPrice+"");
				model.setSinglePrice(singlePrice);
				intent.putExtra("KEY_PACKET", model);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		}
	}

	/**
	 * A product is shown only when both fields are well formed; otherwise "¥0.00" is shown. For
	 * example, 1.5 and 4 give 6.0, which is rounded to two decimals and passed through
	 * formatPrice.
	 */
	public void updateTotalPrice() {
		String amount = "0.00";
		double singlePrice = 0;
		int sum = 0;
		if (NumberInputParser.isValidNumberInput(binding.etSinglePrice) && NumberInputParser.isValidNumberInput(binding.etSum)) {
			singlePrice = NumberInputParser.parseDoubleInput(binding.etSinglePrice);
			sum = NumberInputParser.parseIntInput(binding.etSum);
			amount = CommonUtils.formatPrice(TwoDecimalFormat.formatTwoDecimals(singlePrice * sum) + "");
		}
		binding.tvAllPrice.setText("¥" + amount);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The check stops a recreated view from registering the fragment twice, which EventBus
		// rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		binding = FragmentIdenticalGroupPacketBinding.inflate(inflater);
		packetRepository = new PacketRequester(mContext);

		// Blocks until the stored account is read. Its passport id goes with the send request, and
		// its nickname becomes the publisher in the result.
		AccountEntity accountEntity = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
		passportId = accountEntity.getPassportId();
		nickname = accountEntity.getNickname();

		binding.btnOk.setOnClickListener(IdenticalPacketClickListener.create(this));
		// A change in either field recomputes the total shown in tvAllPrice.
		binding.etSinglePrice.addTextChangedListener(priceWatcher);
		binding.etSum.addTextChangedListener(countWatcher);

		// Runs after binding is inflated because both of its branches touch tvGroupCount.
		refreshHeader();

		return binding.getRoot();
	}

	// 单价变化监听
	private TextWatcher priceWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			updateTotalPrice();
		}
	};

	// 个数变化监听
	private TextWatcher countWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			updateTotalPrice();
		}
	};

	@Override
	public void onDestroy() {
		Logger.debug(tag, "onDestroy");
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		Logger.debug(tag, "onPause");
		super.onPause();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceive(Bundle bundle) {
		// getInt gives 0 for a Bundle without KEY_TYPE, so such a Bundle is ignored.
		int resultType = bundle.getInt("KEY_TYPE");
		if (resultType == identicalType) {
			// Any non-null error code means failure: its message is shown in a toast, and the code
			// "ADD0002" also opens RechargeAllActivity.
			if (bundle.getString("KEY_PACKET_ERRO") != null) {
				showToast(bundle.getString("KEY_PACKET_ERRO_MSG"));
				if ("ADD0002".equals(bundle.getString("KEY_PACKET_ERRO"))) {
					startActivity(new Intent(getActivity(), RechargeAllActivity.class));
				}
			} else {
				// On success the packet id from the reply, the saved message and the nickname go
				// back to the host with RESULT_OK, and the activity finishes.
				String packetId = bundle.getString("KEY_PACKET_ID");
				Logger.debug(tag, "resultType:" + resultType);
				if (resultType == identicalType) {
					Intent intent = new Intent();
					PacketDetailsModel model = new PacketDetailsModel();
					model.setId(packetId);
					model.setContent(this.content);
					model.setPublisher(nickname);
					intent.putExtra("KEY_PACKET", model);
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				}
			}
		}
	}

	@Override
	public void onResume() {
		Logger.debug(tag, "onResume");
		super.onResume();
	}

	@Override
	public void onStart() {
		Logger.debug(tag, "onStart");
		super.onStart();
	}

	@Override
	public void onStop() {
		Logger.debug(tag, "onStop");
		super.onStop();
	}
}
