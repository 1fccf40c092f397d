/*
 * Centered dialog that shows a received packet's publisher, content, money and avatar from a
 * PacketDetailsModel, with three choice buttons and a record link. The record link opens
 * PacketDetailsActivity with the packet and then dismisses the dialog. showLoading shows a loading
 * view for 500 ms and then sets hasSelected. After that, checkAlreadySelected shows a toast and
 * reports true.
 */
package com.obvonia.ownertv.packet;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.DialogReceivePacketBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.view.BaseDialog;

public class ReceivePacketDialog extends BaseDialog {

    private final String tag = ReceivePacketDialog.class.getSimpleName();

    private Context context;
    private boolean isSystemPacket = false;
    /**
     * Starts as an empty model so the one-argument constructor still has something to bind;
     * isSystemPacket defaults to false.
     */
    private PacketDetailsModel packetDetails = new PacketDetailsModel();
    DialogReceivePacketBinding binding;
    private LinearLayout loadingLayout;

    public ReceivePacketDialog(Context context) {
        super(context, R.style.PacksDialogStyle);
        this.context = context;
    }

    public ReceivePacketDialog(Context context, PacketDetailsModel packetDetails) {
        super(context, R.style.PacksDialogStyle);
        this.context = context;
        this.packetDetails = packetDetails;
    }

    public ReceivePacketDialog(Context context, PacketDetailsModel packetDetails, boolean isSystem) {
        super(context, R.style.PacksDialogStyle);
        this.context = context;
        this.packetDetails = packetDetails;
        this.isSystemPacket = isSystem;
    }


    /*判断是否被选择*/
    boolean hasSelected = false;

    /**
     * Returns true and shows a short toast once hasSelected is set; before that it returns false
     * without any message.
     */
    final boolean checkAlreadySelected() {
        boolean check = false;
        if (hasSelected) {
            Toast.makeText(context, "已选择", Toast.LENGTH_SHORT).show();
            check = true;
        }
        return check;
    }

    /**
     * 用户领取
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        // bindData runs before the listeners are attached, and it also looks up loadingLayout,
        // which showLoading needs.
        this.binding = (DialogReceivePacketBinding) binding;
        bindData();
        this.binding.hasNeed.setOnClickListener(HasNeedClickListener.create(this));
        this.binding.hasThink.setOnClickListener(HasThinkClickListener.create(this));
        this.binding.noNeed.setOnClickListener(NoNeedClickListener.create(this));

        this.binding.tvRecord.setOnClickListener(PacketDialogConfirmListener.create(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_receive_packet;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        // The dimension resource is in pixels; the cast drops any fraction.
        return (int) getContext().getResources().getDimension(R.dimen.x842);
    }

    private String passportId;

    public void bindData() {
        binding.ivIcon.setType(1);
        binding.ivIcon.setRoundRadius(10);

        // blockingFirst waits on the calling thread until the account store emits its first
        // account.
        AccountEntity user = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
        passportId = user.getPassportId();

        // Appending an empty string turns each value into text; a null value shows as the word
        // null.
        binding.tvPublisherNick.setText(packetDetails.getPublisher() + "");
        binding.tvContent.setText(packetDetails.getContent() + "");

        binding.tvMoney.setText(CommonUtils.formatPrice(packetDetails.getGetMoney() + ""));

        ImageLoader.load(context, packetDetails.getAvatar(), binding.ivIcon);
        loadingLayout = (LinearLayout) binding.getRoot().findViewById(R.id.loding_layout);
    }


    public void openDetails() {
        Intent toPacketDetailsIntent = new Intent(context, PacketDetailsActivity.class);
        toPacketDetailsIntent.putExtra("KEY_PACKET_ID", packetDetails.getId());
        toPacketDetailsIntent.putExtra("KEY_PACKET_DATA", packetDetails);
        // The system flag is only added when true, so the details screen finds it absent for
        // ordinary packets.
        if(isSystemPacket){
            toPacketDetailsIntent.putExtra("KEY_PACKET_IS_SYSTEM", isSystemPacket);
        }
        context.startActivity(toPacketDetailsIntent);
        dismiss();
    }


    @Override
    protected void onStop() {
        Logger.info(tag, "onStop");
        super.onStop();
    }

    public void showLoading() {

        // loadingLayout is null until bindData has run, so this must only be called after the
        // dialog's binding is set up.
        this.loadingLayout.setVisibility(View.VISIBLE);

        // After a short delay hide the loading view and mark the choice as made
        new Handler().postDelayed(new Runnable(){
            // new Handler() posts to the looper of the thread that called showLoading, so the 500
            // ms callback runs on that thread.
            public void run() {

                ReceivePacketDialog receivePacketDialog = ReceivePacketDialog.this;
                receivePacketDialog.loadingLayout.setVisibility(View.GONE);
                receivePacketDialog.hasSelected = true;

            }
        }, 500);

    }
}
