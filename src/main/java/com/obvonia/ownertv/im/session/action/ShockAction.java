/*
 * Sends a shock nudge in a P2P chat: after a network check it vibrates the sender's device and
 * sends a ShockAttachment custom message tagged type=shock, at most once every 60 seconds per
 * action instance.
 */
package com.obvonia.ownertv.im.session.action;

import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 震动
 */
public class ShockAction extends BaseAction {
    /**
     * Time of the last sent shock in epoch milliseconds; it starts at 0, so the first click always
     * passes and the cooldown is not kept across instances.
     */
    long settime = 0;

    public ShockAction() {
        super(R.drawable.chat_shock, R.string.input_Shock);
    }

    @Override
    public void onClick() {
        //检网
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator.vibrate reads this as wait 300 ms, vibrate 700 ms, pause 200 ms, vibrate 600
        // ms; a repeat index of -1 plays it once.
        long[] pattern = {300, 700, 200, 600};
        // Cooldown check: with settime = 1,000,000, a click at 1,050,000 fails because 1,060,000
        // is not less, so the wait toast shows; a click at 1,060,001 passes.
        if (settime + (60 * 1000) < System.currentTimeMillis()) {
            // settime changes only when a shock is sent, so refused clicks don't extend the wait.
            settime = System.currentTimeMillis();
            vibrator.vibrate(pattern, -1);
            ShockAttachment attachment = new ShockAttachment();
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.P2P, attachment.getContent(), attachment);

            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("type", "shock");
            message.setRemoteExtension(paramMap);
            sendMessage(message);
        } else {
            Toast.makeText(getActivity(), "请60秒后再操作！", Toast.LENGTH_SHORT).show();
        }
    }

}
