/*
 * Static helpers that each open one screen. Each builds an explicit Intent for a fixed activity
 * class, adds any arguments as extras under fixed string keys, and starts it from the given
 * context. Nothing is returned and no result is awaited. Because the keys are plain literals, the
 * started activity must read each argument under the same spelling, and three helpers share
 * "BUNDLE_DEFAULT" for different value types.
 */
package com.obvonia.ownertv.image;

import android.content.Context;
import android.content.Intent;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.apps.TabAppsActivity;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.live.CreatLiveActivity;
import com.obvonia.ownertv.live.VoteResultActivity;
import com.obvonia.ownertv.live.classify.gasstation.NetGasStationListActivity;
import com.obvonia.ownertv.live.classify.news.NewsOilListActivity;
import com.obvonia.ownertv.live.classify.signup.RepresentSignUpActivity;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;
import com.obvonia.ownertv.main.poisearch.PoiAroundSearchActivity;
import com.obvonia.ownertv.mine.attention.MyAttentionActivity;
import com.obvonia.ownertv.mine.attention.MyFansActivity;
import com.obvonia.ownertv.mine.idauth.IdAuthResultActivity;
import com.obvonia.ownertv.mine.model.PublishModel;
import com.obvonia.ownertv.mine.packs.AddCardActivity;
import com.obvonia.ownertv.mine.packs.MyCardListActivity;
import com.obvonia.ownertv.mine.publish.PublishDynamicActivity;
import com.obvonia.ownertv.mine.setting.SettingActivity;
import com.obvonia.ownertv.packet.PacketDetailsActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.ui.activity.Html5Activity;

/**
 * 操作活动界面类
 */
public class IntentNavigator {
    private static final String TAG = IntentNavigator.class.getSimpleName();

    /**
     * 打开驻站申请
     *
     * @param context
     */
    public static void openRepresentSignUp(Context context) {
        // Pass an activity context. A non-activity context, such as the application, would need
        // FLAG_ACTIVITY_NEW_TASK, which is not set anywhere here.
        Intent intent = new Intent(context, RepresentSignUpActivity.class);
        context.startActivity(intent);
    }

    public static void openWindowLive(Context context, int contentId, int columnId) {
        Intent intent = new Intent(context, WindowLiveActivity.class);
        // Both ids go in as int extras, so the receiver must read them with getIntExtra.
        intent.putExtra("CONTENT_ID", contentId);
        intent.putExtra("KEY_COLUMN_ID", columnId);
        context.startActivity(intent);
    }

    public static void openVoteResult(Context context, UserInfoEntity entity) {
        Intent intent = new Intent(context, VoteResultActivity.class);
        // The entity goes under BUNDLE_DEFAULT, the same key openPublishDynamic and
        // openIdAuthResult use for their own types.
        intent.putExtra("BUNDLE_DEFAULT", entity);
        context.startActivity(intent);
    }

    public static void openPublishDynamic(Context context, PublishModel model) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        // The publish model also goes under BUNDLE_DEFAULT.
        intent.putExtra("BUNDLE_DEFAULT", model);
        context.startActivity(intent);
    }

    public static void openPacketDetails(Context context, PacketDetailsModel model) {
        Intent intent = new Intent(context, PacketDetailsActivity.class);
        // model must not be null, since its id is read first; the id and the whole model are
        // stored under two separate keys.
        intent.putExtra("KEY_PACKET_ID", model.getId());
        intent.putExtra("KEY_PACKET_DATA", model);
        context.startActivity(intent);
    }

    public static void openHtml5(Context context, String url) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("KEY_WEB_URL", url);
        context.startActivity(intent);
    }

    public static void openAddCard(Context context) {
        // Opens the screen with no extras, as do the other single-argument helpers below.
        Intent intent = new Intent(context, AddCardActivity.class);
        context.startActivity(intent);
    }

    public static void openUserInfo(Context context, String passportId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        // Unlike the upper-case keys elsewhere, this key is the mixed-case fri_PassportId.
        intent.putExtra("fri_PassportId", passportId);
        context.startActivity(intent);
    }

    public static void openMyCardList(Context context) {
        Intent intent = new Intent(context, MyCardListActivity.class);
        context.startActivity(intent);
    }

    public static void openIdAuthResult(Context context, String idCard) {
        Intent intent = new Intent(context, IdAuthResultActivity.class);
        // The id card text goes under BUNDLE_DEFAULT as a String extra.
        intent.putExtra("BUNDLE_DEFAULT", idCard);
        context.startActivity(intent);
    }

    public static void openSetting(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void openTabApps(Context context) {
        Intent intent = new Intent(context, TabAppsActivity.class);
        context.startActivity(intent);
    }

    public static void openNetGasStationList(Context context) {
        Intent intent = new Intent(context, NetGasStationListActivity.class);
        context.startActivity(intent);
    }

    public static void openNewsOilList(Context context) {
        Intent intent = new Intent(context, NewsOilListActivity.class);
        context.startActivity(intent);
    }

    public static void openCreatLive(Context context) {
        Intent intent = new Intent(context, CreatLiveActivity.class);
        context.startActivity(intent);
    }

    public static void openMyAttention(Context context) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        context.startActivity(intent);
    }

    public static void openMyFans(Context context) {
        Intent intent = new Intent(context, MyFansActivity.class);
        context.startActivity(intent);
    }

    public static void openPoiAroundSearch(Context context) {
        Intent intent = new Intent(context, PoiAroundSearchActivity.class);
        context.startActivity(intent);
    }

}
