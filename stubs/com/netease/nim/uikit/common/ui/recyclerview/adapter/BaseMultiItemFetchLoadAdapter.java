// Stand-in for the NetEase IM UI kit's BaseMultiItemFetchLoadAdapter: the message list's adapter; each message gets the view holder registered for its attachment.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<IMMessage> data;
    private final boolean black;
    private final List<Class<? extends MsgViewHolderText>> holderTypes = new ArrayList<>();
    private MessageListPanelEx.SysRedPacketClickCallBack sysRedPacketClickCallBack;

    /** black: the list lies on a light background, so its text is drawn black. */
    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data, boolean black) {
        this.data = data;
        this.black = black;
    }

    public boolean isBlack() {
        return black;
    }

    public List<IMMessage> getData() {
        return data;
    }

    public MessageListPanelEx.SysRedPacketClickCallBack getSysRedPacketClickCallBack() {
        return sysRedPacketClickCallBack;
    }

    public void setSysRedPacketClickCallBack(MessageListPanelEx.SysRedPacketClickCallBack callBack) {
        sysRedPacketClickCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderText> type = NimUIKit.getMsgItemViewHolder(data.get(position).getAttachment());
        if (!holderTypes.contains(type)) {
            holderTypes.add(type);
        }
        return holderTypes.indexOf(type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            MsgViewHolderText holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
            view.setTag(holder);
            return new RecyclerView.ViewHolder(view) {
            };
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((MsgViewHolderText) viewHolder.itemView.getTag()).bindMessage(viewHolder.itemView, data.get(position));
    }
}
