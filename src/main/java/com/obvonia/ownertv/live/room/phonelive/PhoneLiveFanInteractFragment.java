/*
 * Runs the viewer overlay of a phone live room: a chat list, a gift grid and gift panel, an input
 * bar and a bottom bar, switching which of them is visible. onCreateView stores the inflater,
 * builds both adapters, looks up the extra views and then wires the listeners. onViewCreated
 * creates LivePresenter, registers this fragment as its FanView and binds the presenter and its
 * state into the layout. Chat and gift rows start from fixed local lists, and sent text is
 * appended to the chat locally.
 */
package com.obvonia.ownertv.live.room.phonelive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.util.common.KeyboardUtils;
import com.obvonia.lib_data.entity.GiftEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentPhoneLiveFanBinding;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.live.model.ChannelInfo;
import com.obvonia.ownertv.live.model.RecordInfo;
import com.obvonia.ownertv.mine.packs.RechargeAllActivity;
import com.obvonia.ownertv.packet.PacketDetailsActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.view.GiftView;

import java.util.ArrayList;
import java.util.List;

public class PhoneLiveFanInteractFragment extends BaseFragment implements PhoneLiveContract.FanView {

    final String logTag = PhoneLiveFanInteractFragment.class.getSimpleName();
    private LayoutInflater inflater;
    private LinearLayout inputLayout;
    private EditText inputEditText;
    private FragmentPhoneLiveFanBinding binding;
    private LivePresenter presenter;
    private ChatAdapter chatAdapter;
    private GiftAdapter giftAdapter;
    private GiftView giftView;

    /**
     * Reports no vertical scrolling, so the chat list can't be dragged; new messages are brought
     * into view with scrollToPosition.
     */
    LinearLayoutManager chatLayoutManager = new LinearLayoutManager(mContext) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    /**
     * Shared by several views and dispatched on the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_record:
                    mContext.startActivity(new Intent(mContext, PacketDetailsActivity.class));
                    break;
                case R.id.ll_user_info:
                    showUserInfo();
                    break;
                case R.id.ll_chat:
                    closeInput();
                    break;
                case R.id.btn_send:
                    // The message is built before the field is cleared below, because
                    // buildChatMessage reads the field's text; the scroll target is the last row,
                    // which is the message just added.
                    chatAdapter.addData(buildChatMessage());
                    chatAdapter.notifyDataSetChanged();
                    binding.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
                    closeInput();
                    inputEditText.setText("");
                    break;
            }
        }
    };

    private void showUserInfo() {

    }

    @Override
    public void markSelected() {
        binding.giftButton.setSelected(true);

        // Besides marking the gift button as selected, appends a fixed entry to the chat.
        chatAdapter.addData(new RecordInfo("Milo",1,1,"",1,""));
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Only a VISIBLE view becomes INVISIBLE, which keeps its layout space; GONE or INVISIBLE views
     * are left as they are.
     */
    public void hideViewIfVisible(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Swaps the gift panel with the bottom bar and the chat list: showing the panel hides both of
     * them, and hiding the panel shows both.
     */
    public void setGiftPanelVisible(boolean visible) {
        if (visible) {
            showView(giftView);

            hideView(binding.bottomBar);
            hideView(binding.chatRecycler);

        } else {
            hideView(giftView);

            showView(binding.bottomBar);
            showView(binding.chatRecycler);

        }
    }

    @Override
    public void markDeselected() {
        binding.giftButton.setSelected(false);
    }

    @Override
    public void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
    }

    @Override
    public void showGiftPanel() {
        setGiftPanelVisible(true);
    }

    @Override
    public void hideGiftPanel() {
        setGiftPanelVisible(false);
    }

    @Override
    public void showInputBar() {
        showInput();
    }

    @Override
    public void closeRoom() {
        // The keyboard is hidden before the activity finishes; the host must be
        // PhoneLiveFanActivity or the cast throws.
        prepareSend();
        KeyboardUtils.hideSoftInput(inputEditText, mContext);
        ((PhoneLiveFanActivity) getActivity()).closeActivity();
    }

    /**
     * Closes any open input, restores the bottom bar and hides the gift panel.
     */
    @Override
    public void showVideo() {
        Log.e(logTag," void video();");
        closeInput();
        showView(binding.bottomBar);

        hideView(giftView);
    }



    /**
     * Uses binding and inflater, so it must run after onCreateView has set both. The gift grid has
     * 5 columns, so its 10 seeded items fill two rows, followed by a footer that holds the
     * recharge button.
     */
    public void initAdapters() {

        chatAdapter = new ChatAdapter();
        binding.chatRecycler.setLayoutManager(chatLayoutManager);
        binding.chatRecycler.setAdapter(chatAdapter);
        chatAdapter.setNewData(createChatMessages());

        giftAdapter = new GiftAdapter();
        binding.giftRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.giftRecycler.setAdapter(giftAdapter);
        giftAdapter.setNewData(createGiftItems());

        // Inflated with no parent and added as the first footer.
        View giftHeader = inflater.inflate(R.layout.view_gift_bottom, null);
        giftAdapter.addFooterView(giftHeader, 0);

        ((Button) giftHeader.findViewById(R.id.btn_recharge)).setOnClickListener(RechargeClickListener.create(this));

        giftAdapter.setOnItemClickListener(GiftItemClickListener.create(this));
    }

    /**
     * Needs giftView, which bindViews sets, so it must run after bindViews.
     */
    public void initListeners() {
        binding.llUserInfo.setOnClickListener(clickListener);

        giftView.setBtnListener(new GiftView.BtnListener() {
            @Override
            public void onRechargeClick() {
                Log.e(logTag, "onRecharge");
                goToRecharge();
            }

            @Override
            public void onGiftSelected(GiftEntity.GiftInfoItem item) {
                // Every gift selection shows the insufficient-balance toast; no purchase is made.
                showToast("您的余额不足");
            }
        });
    }

    public void goToRecharge() {
        startActivity(new Intent(mContext, RechargeAllActivity.class));
    }

    /**
     * Only logs the position and shows the insufficient-balance toast.
     */
    void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e(logTag, "position" + position);
        showToast("您的余额不足");
    }

    public List<RecordInfo> createChatMessages() {

        List<RecordInfo> datas = new ArrayList<>();
        datas.add(new RecordInfo("", 3, 1, "", 10, ""));
        datas.add(new RecordInfo("Rowan", 3, 1, "", 10, ""));
        datas.add(new RecordInfo("", 3, 1, "", 10, ""));

        return datas;
    }

    public List<ChannelInfo> createGiftItems() {
        List<ChannelInfo> datas = new ArrayList<>();
        // The labels come from string resources, so this needs the fragment to be attached; the
        // fourth argument differs per gift, from 300 to 5000.
        datas.add(new ChannelInfo(0, getString(R.string.oil_lenses), 1, 300, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.hug), 1, 500, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.facepalm), 1, 3000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.kiss_snout), 1, 3000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.kiss_chest), 1, 5000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.maserati), 1, 2000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.porsche), 1, 2000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.ferrari), 1, 2000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.audi), 1, 1000, R.mipmap.ic_launcher));
        datas.add(new ChannelInfo(0, getString(R.string.bmw), 1, 1500, R.mipmap.ic_launcher));

        return datas;
    }

    public void bindViews() {
        final View inflatedView = binding.getRoot();
        // These views are looked up by id rather than through the binding; inputLayout,
        // inputEditText and giftView stay null until this runs.
        inputLayout = (LinearLayout) inflatedView.findViewById(R.id.input_layout);
        inputEditText = (EditText) inflatedView.findViewById(R.id.edit);
        giftView = (GiftView) inflatedView.findViewById(R.id.gift_view);

        inflatedView.findViewById(R.id.btn_send).setOnClickListener(clickListener);
        binding.liveInfo.setOnClickListener(clickListener);
    }

    public void showInput() {
        hideView(binding.bottomBar);
        showView(inputLayout);
        // Focus goes to the field first so that the soft keyboard targets it.
        inputEditText.requestFocus();
        KeyboardUtils.showSoftInput(inputEditText, mContext);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneLiveFanBinding.inflate(inflater, container, false);
        this.inflater = inflater;
        initAdapters();
        bindViews();
        initListeners();
        return binding.getRoot();
    }

    /**
     * presenter is created in onViewCreated, which Android runs before onStart, onResume, onPause
     * and onDestroy, so these callbacks find it set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * onPrepare is called from both onStart and onResume, so an ordinary start calls it twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onPrepare();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPrepare();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here, after onCreateView, so the binding exists when the presenter and its state
        // are set on it.
        presenter = new LivePresenter();
        presenter.setView(this);

        binding.setPresenter(presenter);
        binding.setModel(presenter.createState());
    }

    public void prepareSend() {

    }


    public void closeInput() {
        // The keyboard is hidden 100 ms later on the calling thread's looper, while the input
        // layout is hidden and the bottom bar is shown at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftInput(inputEditText, mContext);
            }
        }, 100);
        hideViewIfVisible(inputLayout);
        showView(binding.bottomBar);
    }


    public RecordInfo buildChatMessage() {
        // The text is trimmed, and an empty field still yields an entry with empty text. The
        // trimmed text fills both the fourth and the sixth arguments, next to a fixed sender name.
        String editStr = inputEditText.getText().toString().trim();
        Log.e(logTag, "editStr:" + editStr);

        RecordInfo item = new RecordInfo("Milo", 1, 1, editStr, 1, editStr);
        return item;
    }


}
