/*
 * Fragment for sending a random-split packet. onCreateView registers with EventBus, reads the
 * account id and nickname, wires the OK button and a live amount preview, and shows the team size
 * in group mode. sendPacket validates the input; group mode (0) sends through PacketRequester and
 * waits for the result Bundle in onReceive, while private mode (1) returns a PacketDetailsModel to
 * the activity at once. setParams must be called before the view is created, because
 * updateMemberCount reads mode and teamId there.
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
import com.obvonia.ownertv.databinding.FragmentRandomGroupPacketBinding;
import com.obvonia.ownertv.image.CommonUtils;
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

public class RandomPacketFragment extends BaseFragment {

    private final String TAG = RandomPacketFragment.class.getSimpleName();

    private final int packetKind = 1; // 拼手气
    private int mode = 0;  //0 普通群 1私聊红包
    /**
     * Stays empty until setParams; searchTeam would then search for "".
     */
    private String teamId = "";
    private String passportId;//发红包的人的id
    private String nickname;//发红包的人的昵称
    /**
     * Saved by sendPacket so that onReceive can put the text into the result model after the
     * asynchronous reply.
     */
    private String content;

    // view
    FragmentRandomGroupPacketBinding binding;

    // request
    private PacketRequester packetSender;

    /**
     * Static bridge used by the click listener; the view argument is ignored.
     */
    static void onOkButtonClick(RandomPacketFragment fragment, View view) {
        fragment.sendPacket();
    }

    /**
     * Only mode 0 shows and fills the count. Any other mode hides it with INVISIBLE, which keeps
     * its layout space.
     */
    public void updateMemberCount() {
        if (mode == 0) {
            // 群拼手气
            showView(binding.groupCountText);
            loadTeamInfo();
        } else {
            binding.groupCountText.setVisibility(View.INVISIBLE);
        }
    }

    public void setParams(int mode, String teamId) {
        this.mode = mode;
        this.teamId = teamId;
    }

    public void loadTeamInfo() {

        // The lookup is asynchronous: the label is filled or hidden later in the callback, never
        // in this method.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback() {

            @Override
            public void onSuccess(final Object result) {
                // The callback is untyped, so the result is cast to Team.
                Team t = (Team) result;
                showMemberCount(t);
            }

            @Override
            public void onFailed(int code) {
                // 隐藏群人数
                binding.groupCountText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onException(Throwable exception) {
                // 隐藏群人数
                binding.groupCountText.setVisibility(View.INVISIBLE);
            }

            private void showMemberCount(Team t) {
                showView(binding.groupCountText);
                // For example, a team of 12 members shows "本群共12人".
                binding.groupCountText.setText("本群共" + t.getMemberCount() + "人");
            }
        });
    }


    public void sendPacket() {
        OwnerTVApp.log(TAG, "类型:" + mode);
        double allPrice = NumberInputParser.parseDoubleInput(binding.allPriceInput);
        int sum = NumberInputParser.parseIntInput(binding.sumInput);
        String ct = binding.contentInput.getText().toString();
        // Checks run in this order, and the first failure shows a toast and stops: positive total,
        // valid total format, total within the maximum, positive count, valid count format,
        // per-share amount at least the minimum, non-empty message.
        if (allPrice <= 0) {
            ToastUtils.show(mContext, getResources().getString(R.string.input_packet_price));
            return;
        }
        if (!NumberInputParser.isValidNumberInput(binding.allPriceInput)) {
            ToastUtils.show(mContext, getResources().getString(R.string.input_isnot_legal));
            return;
        }
        // The configured range keeps the minimum in latitude and the maximum in longitude.
        double maxPrice = PacketConfig.getRange().longitude;
        if (allPrice > maxPrice) {
            ToastUtils.show(mContext, getString(R.string.input_packet_max_erro) + CommonUtils.formatPrice("" + maxPrice)+"元");
            return;
        }
        if (sum <= 0) {
            ToastUtils.show(mContext, getString(R.string.input_sum));
            return;
        }
        if (!NumberInputParser.isValidNumberInput(binding.sumInput)) {
            ToastUtils.show(mContext, getResources().getString(R.string.input_isnot_legal));
            return;
        }
        double minPrice = PacketConfig.getRange().latitude;
        // Applies the minimum to the average share. For example, a total of 1.00 over 200 packets
        // gives 0.005 each, which fails if the minimum is 0.01.
        if (allPrice / sum < minPrice) {
            ToastUtils.show(mContext, getResources().getString(R.string.input_packet_price_erro) + CommonUtils.formatPrice("" + minPrice)+"元");
            return;
        }
        // Unlike SinglePacketActivity, an empty message is rejected here instead of being replaced
        // with a default blessing.
        if (TextUtils.isEmpty(ct)) {
            ToastUtils.show(mContext, getString(R.string.chat_input));
            return;
        }

        content = ct;
        OwnerTVApp.log(TAG, "油包参数：" + "singlePrice：" + " sum:" + sum + " content:" + ct + " allPrice:" + allPrice + " passportId:" + passportId);
        if (mode == 0) {
            // Sends with type 1, the same value onReceive accepts in KEY_TYPE. The result arrives
            // only through EventBus.
            packetSender.sendPacket(passportId, 1, allPrice, sum, ct, "2");
        } else if (mode == 1) {
            // 私聊拼手气
            Intent intent = new Intent();
            // No request is made in private mode. The model has no id but carries count and
            // amount, and the amount is text such as "10.0".
            PacketDetailsModel model = new PacketDetailsModel();
            model.setContent(content);
            model.setPublisher(nickname);
            model.setCount(sum);
            model.setType(PacketDetailsModel.TYPE_NORMAL);
            model.setAmount(allPrice + "");

            intent.putExtra("KEY_PACKET", model);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();

        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // a second onCreateView on the same instance finds it registered already
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentRandomGroupPacketBinding.inflate(inflater);

        packetSender = new PacketRequester(mContext);
        // blockingFirst holds the calling thread until the account source emits. The account is
        // fetched twice, once for each field.
        passportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        nickname = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getNickname();

        binding.okButton.setOnClickListener(RandomPacketClickListener.create(this));
        // Updates the "¥" preview on every edit of the total.
        binding.allPriceInput.addTextChangedListener(amountWatcher);
        updateMemberCount();
        return binding.getRoot();
    }


    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String amount = binding.allPriceInput.getText().toString().trim();

            // Input that is not a valid number shows "¥0.00" rather than a partial value.
            String total = NumberInputParser.isValidNumberInput(binding.allPriceInput)
                    ? CommonUtils.formatPrice(amount) : "0.00";

            binding.allPriceText.setText("¥" + total);

        }
    };

    @Override
    public void onDestroy() {
        Logger.debug(TAG, "onDestroy");
        super.onDestroy();
        // remove receiver
        if (EventBus.getDefault().isRegistered(this)) {
        }
        // Registration happens in onCreateView, so this removes the subscriber that onReceive
        // relies on.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        Logger.debug(TAG, "onPause");
        super.onPause();

    }

    /**
     * Receives every Bundle posted on EventBus, on the main thread. The KEY_TYPE check keeps only
     * replies of type 1, so replies for other screens, such as type 2, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(Bundle result) {
        int type = result.getInt("KEY_TYPE");
        if (type == 1) {
            // A non-null error code marks failure. The toast shows KEY_PACKET_ERRO_MSG, and the
            // fragment stays open so the user can retry.
            if (result.getString("KEY_PACKET_ERRO") != null) {
                showToast(result.getString("KEY_PACKET_ERRO_MSG"));
                // Only the error code ADD0002 also opens RechargeAllActivity.
                if ("ADD0002".equals(result.getString("KEY_PACKET_ERRO"))) {
                    Intent rechargeIntent = new Intent(getActivity(), RechargeAllActivity.class);
                    startActivity(rechargeIntent);
                }
            } else {
                String packetId = result.getString("KEY_PACKET_ID");
                Logger.debug(TAG, "resultType:" + type);
                if (type == 1) {
                    /**
                     * 拼手气红包
                     */
                    Intent intent = new Intent();
                    // The model combines the server id with the message saved by sendPacket. Count
                    // and amount are not set here, unlike in the private-mode model.
                    PacketDetailsModel model = new PacketDetailsModel();
                    model.setId(packetId);
                    model.setType(PacketDetailsModel.TYPE_NORMAL);
                    model.setContent(content);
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
        Logger.debug(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        Logger.debug(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {

        Logger.debug(TAG, "onStop");
        super.onStop();
    }
}
