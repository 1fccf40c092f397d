/*
 * Screen for sending one packet of a chosen amount. sendPacket validates the amount, fills in a
 * default blessing when the message is empty, reads the account, and sends a type-2 request for a
 * single packet while a progress indicator is shown. onReceive takes the EventBus reply, dismisses
 * the progress, and either shows the error or returns a PacketDetailsModel holding the new id
 * through setResult.
 */
package com.obvonia.ownertv.packet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.PacketSingleBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.TwoDecimalFormat;
import com.obvonia.ownertv.image.PacketConfig;
import com.obvonia.ownertv.mine.packs.RechargeAllActivity;
import com.obvonia.ownertv.packet.request.PacketRequester;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SinglePacketActivity extends BaseActivity {

    private final String TAG = SinglePacketActivity.class.getSimpleName();

    /**
     * Used both as the type sent in the request and as the filter for KEY_TYPE in onReceive, so
     * the two must match.
     */
    private final int packetType = 2; // 单个红包类型

    // request
    private PacketRequester packetSender;

    private PacketSingleBinding binding;
    private String content;
    /**
     * Filled in sendPacket from the account, and read later by onReceive.
     */
    private String nickname;

    static void onSendButtonClick(SinglePacketActivity activity, View view) {
        activity.sendPacket();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded, because registering a subscriber that is already registered makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_packet_single);

        setTitle(getString(R.string.send_packet));
        setTitleBarTheme();
        setTitleBarLine(false);
        packetSender = new PacketRequester(this);
        binding.okBtn.setOnClickListener(SinglePacketClickListener.create(this));
        binding.etPrice.addTextChangedListener(amountWatcher);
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
            // Valid input is multiplied by the fixed count of 1, rounded to two decimals and
            // formatted; anything invalid shows "0.00".
            String total = NumberInputParser.isValidNumberInput(binding.etPrice)
                    ? CommonUtils.formatPrice("" + TwoDecimalFormat.formatTwoDecimals(NumberInputParser.parseDoubleInput(binding.etPrice) * 1)) : "0.00";

            binding.tvPrice.setText("¥" + total);

        }
    };

    @Override
    public void onDestroy() {
        OwnerTVApp.log(TAG, "onDestroy");
        super.onDestroy();
        // remove receiver
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Order of work: amount present, valid format, at least the minimum, at most the maximum, then
     * default message and account lookup. Only after all of these does the request go out.
     */
    public void sendPacket() {
        double price = NumberInputParser.parseDoubleInput(binding.etPrice);
        String tip = binding.content.getText().toString();
        content = tip;
        if (price <= 0.0) {
            toast(getResources().getString(R.string.input_packet_price));
            return;
        }

        if (!NumberInputParser.isValidNumberInput(binding.etPrice)) {
            toast(getResources().getString(R.string.input_isnot_legal));
            return;
        }

        double minPrice = PacketConfig.getRange().latitude;
        // For example, with a minimum of 0.01, an amount of 0.005 is rejected before the maximum
        // is checked.
        if (price < minPrice) {
            toast("不得少于"+ CommonUtils.formatPrice("" + minPrice)+"元");
            return;
        }
        double maxPrice = PacketConfig.getRange().longitude;
        if (price > maxPrice) {
            toast(getString(R.string.input_packet_max_erro) + CommonUtils.formatPrice("" + maxPrice)+"元");
            return;
        }
        // The default blessing is also stored in content, so the result model carries the text
        // that was actually sent.
        if (TextUtils.isEmpty(tip)) {
            tip = getResources().getString(R.string.packet_bless);
            content = tip;
        }
        // Reads the account synchronously and blocks until it emits. An empty passportId stops the
        // send with a toast before any progress is shown.
        final String passportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        nickname = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getNickname();
        if (TextUtils.isEmpty(passportId)) {
            toast("获取个人信息失败");
            return;
        }
        // The progress appears only after every check has passed, so a rejected input never leaves
        // it on screen.
        showProgress();
        OwnerTVApp.log(TAG, "发单个油包： passportId:" + passportId + " type:" + packetType + " price:" + price + " packetContent:" + tip);
        // Sends a count of 1 with the amount as the total. onReceive matches the reply against
        // packetType.
        packetSender.sendPacket(passportId, packetType, price, 1, tip, "1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(Bundle result) {

        // Dismisses the progress for any Bundle event, including replies whose type this screen
        // then ignores.
        dismissProgress();

        int type = result.getInt("KEY_TYPE");
        if (type == packetType) {
            if (result.getString("KEY_PACKET_ERRO") != null) {
                CommonUtils.showToast((CharSequence) result.getString("KEY_PACKET_ERRO_MSG"));
                // Only the error code ADD0002 also opens RechargeAllActivity; the screen stays
                // open either way.
                if ("ADD0002".equals(result.getString("KEY_PACKET_ERRO"))) {
                    Intent rechargeIntent = new Intent(SinglePacketActivity.this, RechargeAllActivity.class);
                    startActivity(rechargeIntent);
                }

            } else {
                String packetId = result.getString("KEY_PACKET_ID");
                OwnerTVApp.log(TAG, "resultType:" + type);
                if (type == packetType) {
                    Intent intent = new Intent();
                    // setType is not called, so type stays 0, but getItemType still reports
                    // TYPE_NORMAL.
                    PacketDetailsModel model = new PacketDetailsModel();
                    model.setId(packetId);
                    model.setContent(content);
                    model.setPublisher(nickname);
                    intent.putExtra("KEY_PACKET", model);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }


}
