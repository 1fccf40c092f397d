/*
 * Displays chat-room messages that carry a red-packet, shock or friend-recommendation attachment,
 * and claims red packets when tapped. Display text and type come from the attachment object, while
 * packet and friend details are read from the message's remote extension map by string key.
 * Tapping the text body looks up the signed-in account, calls earnOilPacket and then, depending on
 * the response state, either shows a ReceivePacketDialog with the amount or opens the packet
 * details page. formatModle turns the getters' values into the PacketDetailsModel that both
 * outcomes use.
 */
package com.obvonia.ownertv.im.chatroom.viewholder;

import android.content.Context;
import android.view.View;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.session.extension.FriRecomAttachment;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import okhttp3.Call;

/**
 * Overrides the parent's empty red-packet getters so the shared binding and click code see real
 * values; every getter here returns "" when the attachment is another kind or the key is absent,
 * except getFriPassportId.
 */
public class ChatRoomMsgViewHolderRedPacket extends ChatRoomMsgViewHolderText {
    public ChatRoomMsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        String text = "";
        // Picks content from whichever of the three attachment types is present; any other
        // attachment gives "".
        if (message.getAttachment() instanceof RedPacketAttachment) {
            text = ((RedPacketAttachment) message.getAttachment()).getContent();
        } else if (message.getAttachment() instanceof ShockAttachment) {
            text = ((ShockAttachment) message.getAttachment()).getContent();
        } else if (message.getAttachment() instanceof FriRecomAttachment) {
            text = ((FriRecomAttachment) message.getAttachment()).getContent();
        } else {
            text = "";
        }
        return text;
    }

    @Override
    public String getRePacketID() {

        String repid = "";
        if (message.getAttachment() instanceof RedPacketAttachment) {
            // The id is taken from the extension key "redpacket_id", not from the attachment, and
            // toString turns a non-string value such as a number into its text form.
            if (message.getRemoteExtension().get("redpacket_id") != null) {
                repid= message.getRemoteExtension().get("redpacket_id").toString();
            }
        }
        return repid;
    }

  @Override
  public String getRePacketName(){
      String repid = "";
      if (message.getAttachment() instanceof RedPacketAttachment) {
          if (message.getRemoteExtension().get("redpacket_name") != null) {
              repid= message.getRemoteExtension().get("redpacket_name").toString();
          }
      }
      return repid;

  }
    @Override
    public String getRePacketAvatar(){
        String repid = "";
        if (message.getAttachment() instanceof RedPacketAttachment) {
            if (message.getRemoteExtension().get("redpacket_avatar") != null) {
                repid= message.getRemoteExtension().get("redpacket_avatar").toString();
            }
        }
        return repid;

    }

    @Override
    public String getRedPactetMsg() {
        String text;
        // Reads the same "redpacket_msg" key as getRePacketContent, which is the one formatModle
        // uses.
        if (message.getAttachment() instanceof RedPacketAttachment) {
            if (message.getRemoteExtension().get("redpacket_msg") != null) {
                text= message.getRemoteExtension().get("redpacket_msg").toString();
            }else {
                text="";
            }
        } else {
            text="";
        }
        return text;
    }
    @Override
    public String getRePacketContent(){

        String repid = "";
        if (message.getAttachment() instanceof RedPacketAttachment) {
            if (message.getRemoteExtension().get("redpacket_msg") != null) {
                repid= message.getRemoteExtension().get("redpacket_msg").toString();
            }
        }
        return repid;

    }
    /**
     * Returns the attachment's own type value, or 0 for any other attachment.
     */
    public int getType() {
        int type = 0;
        if (message.getAttachment() instanceof RedPacketAttachment) {
            type = ((RedPacketAttachment) message.getAttachment()).getType();
        } else if (message.getAttachment() instanceof ShockAttachment) {
            type = ((ShockAttachment) message.getAttachment()).getType();
        } else if (message.getAttachment() instanceof FriRecomAttachment) {
            type = ((FriRecomAttachment) message.getAttachment()).getType();
        } else {
            type = 0;
        }
        return type;
    }
    /**
     * Unlike the other getters this returns null, not "", when the message is not a friend
     * recommendation or the key is missing, so callers must check for null.
     */
    public String getFriPassportId() {
        String text;
        if (message.getAttachment() instanceof FriRecomAttachment) {
            if (message.getRemoteExtension().get("fri_PassportId") != null) {
                text = message.getRemoteExtension().get("fri_PassportId").toString();
            }else {
                text=null;
            }
        } else {
            text= null;
        }
        return text;
    }

    public String getFriName() {
        String text;
        if (message.getAttachment() instanceof FriRecomAttachment) {
            if (message.getRemoteExtension().get("fri_name") != null) {
                text = message.getRemoteExtension().get("fri_name").toString();
            }else {
                // "----" is the placeholder name used when no friend name is available.
                text="----";
            }
        } else {
            text="----";
        }
        return text;
    }
    public String getFriAvatar() {
        String text;
        if (message.getAttachment() instanceof FriRecomAttachment) {
            if (message.getRemoteExtension().get("fri_avatar") != null) {
                text = message.getRemoteExtension().get("fri_avatar").toString();
            }else {
                text="";
            }
        } else {
            text="";
        }
        return text;
    }

    public void gettht(final Context context, String redPacketId) {
        // blockingFirst waits on the calling thread for the first account emitted by the database
        // stream, so its passport id is ready for the request.
        AccountEntity entity= OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
        String passportId =entity.getPassportId();
        ApiClient.getInstance().earnOilPacket(passportId, redPacketId, new JsonCallback<BaseResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.showToast((CharSequence) "操作失败,请稍后重试");
            }

            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response.isState()) {
                    // On success otherMessage holds the claimed amount, so "1.5" becomes 1.5 and
                    // is shown in the dialog with repType 0.
                    double get = Double.parseDouble(response.getOtherMessage());
                    PacketDetailsModel modle=formatModle(0);
                    modle.setGetMoney(get);
                  new ReceivePacketDialog(context,modle).show();
                } else {
                    // On failure otherMessage is read as an integer code and passed as repType to
                    // the details page.
                    int code= CommonUtils.parseIntSafe(response.getOtherMessage());
                    PacketDetailsModel modle=formatModle(code);
                    IntentNavigator.openPacketDetails(context,modle);
                }
            }
        });

    }

  /**
   * Reads the holder's current message when it is called, so inside the network callback it uses
   * whatever message the holder is bound to at that moment; type goes into repType.
   */
  public PacketDetailsModel formatModle(int type){
      PacketDetailsModel packetDetailsModel = new PacketDetailsModel();
      packetDetailsModel.setId(getRePacketID());
      packetDetailsModel.setContent(getRePacketContent());
      packetDetailsModel.setPublisher(getRePacketName());
      packetDetailsModel.setAvatar(getRePacketAvatar());
      packetDetailsModel.setRepType(type);
      return packetDetailsModel;
      }
    @Override
    public void onClick(View v) {
        // Only the text body starts a claim, and the parent registers this listener on it only for
        // red-packet messages.
        switch (v.getId()) {
            case R.id.chat_room_text_body:
                gettht(v.getContext(),getRePacketID());
                break;
            default:
                break;
        }

    }
}
