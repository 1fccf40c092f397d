// Stand-in for the NetEase IM UI kit fork's MessageFragment: a session's message list, text input and action panel.
package com.netease.nim.uikit.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements ModuleProxy, MessageListPanelHelper.LocalMessageObserver {
    private static final int HISTORY = 100;
    private List<BaseAction> actions;
    private boolean black;
    private int containerId;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private final List<IMMessage> items = new ArrayList<>();
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView listView;
    private ImageView background;
    private MessageListPanelEx.SysRedPacketClickCallBack sysRedPacketClickCallBack;

    public MessageFragment() {
    }

    /** black: the list lies on a light background; actions: the "more" panel (else the customization's). */
    public MessageFragment(boolean black, List<BaseAction> actions) {
        this.black = black;
        this.actions = actions;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.nim_message_fragment, container, false);
        Bundle args = getArguments();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        SessionCustomization customization = (SessionCustomization) args.getSerializable("customization");
        if (actions == null && customization != null) {
            actions = customization.actions;
        }
        background = root.findViewById(R.id.nim_message_background);
        listView = root.findViewById(R.id.nim_message_list);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setStackFromEnd(true);
        listView.setLayoutManager(layout);
        adapter = new BaseMultiItemFetchLoadAdapter(items, black);
        adapter.setSysRedPacketClickCallBack(sysRedPacketClickCallBack);
        listView.setAdapter(adapter);
        // The kit's fragment has a full input panel with emoji and voice recording; this stub
        // gives only a plain text field, and its send button skips text that is blank after
        // trimming.
        final EditText input = root.findViewById(R.id.nim_message_input);
        root.findViewById(R.id.nim_message_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().length() > 0) {
                    sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
                    input.setText("");
                }
            }
        });
        initActions(root);
        observe(true);
        refreshMessageList();
        return root;
    }

    private void initActions(View root) {
        final LinearLayout panel = root.findViewById(R.id.nim_message_actions);
        View more = root.findViewById(R.id.nim_message_more);
        more.setVisibility(actions == null || actions.isEmpty() ? View.GONE : View.VISIBLE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        for (final BaseAction action : actions == null ? new ArrayList<BaseAction>() : actions) {
            action.setContainer(container);
            TextView item = new TextView(getContext());
            item.setText(action.getTitleId());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setPadding(24, 12, 24, 12);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            panel.addView(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        observe(false);
        super.onDestroyView();
    }

    private void observe(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(this, register);
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (isMine(message)) {
                    items.add(message);
                }
            }
            showLatest();
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getUuid().equals(message.getUuid())) {
                    items.set(i, message);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    };

    private boolean isMine(IMMessage message) {
        return message.getSessionType() == sessionType && message.getSessionId().equals(sessionId);
    }

    private void showLatest() {
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** Sends the message in this session and shows it at once. */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.ChatRoom) {
            NIMClient.getService(ChatRoomService.class).sendMessage((ChatRoomMessage) message, false);
        } else {
            NIMClient.getService(MsgService.class).sendMessage(message, false);
        }
        if (isMine(message)) {
            items.add(message);
            showLatest();
        }
        return true;
    }

    /** Reloads the session's latest messages from the IM. */
    public void refreshMessageList() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        items.clear();
                        if (code == 200 && result != null) {
                            items.addAll(result);
                        }
                        if (adapter != null) {
                            showLatest();
                        }
                    }
                });
    }

    @Override
    public void onClearMessages(String account) {
        if (account != null && account.equals(sessionId)) {
            items.clear();
            showLatest();
        }
    }

    public ImageView getMsgBkImageView() {
        return background;
    }

    public void setSysRedPacketClickLister(MessageListPanelEx.SysRedPacketClickCallBack callBack) {
        sysRedPacketClickCallBack = callBack;
        if (adapter != null) {
            adapter.setSysRedPacketClickCallBack(callBack);
        }
    }

    /** Results of the screen's activity go to every action of the panel. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseAction action : actions == null ? new ArrayList<BaseAction>() : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }
}
