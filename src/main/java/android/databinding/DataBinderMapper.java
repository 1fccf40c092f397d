/*
 * Maps Android data-binding layouts to their generated binding classes in two steps. First,
 * getLayoutId turns a layout tag string into an R.layout id. Then getDataBinder takes that id and
 * a root view and returns a binding object by calling the matching class's static bind(view,
 * component). Both lookups are plain switches over fixed constants and keep no state, so calls can
 * come in any order and repeat with the same result. An unknown or null tag yields 0, which
 * matches no case in getDataBinder, so that path ends as null; the View[] overload answers null
 * for every input.
 */
package android.databinding;

import android.view.View;

import com.obvonia.commonsdk.databinding.ViewProgressBinding;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityAddressDetailBinding;
import com.obvonia.ownertv.databinding.ActivityAuthBinding;
import com.obvonia.ownertv.databinding.ActivityAutoPacketSetBinding;
import com.obvonia.ownertv.databinding.ActivityChatSettingBinding;
import com.obvonia.ownertv.databinding.ActivityCreatLiveBinding;
import com.obvonia.ownertv.databinding.ActivityCreateTeamInputBinding;
import com.obvonia.ownertv.databinding.ActivityDynamicReportBinding;
import com.obvonia.ownertv.databinding.ActivityGenderBinding;
import com.obvonia.ownertv.databinding.ActivityIdAuthResultBinding;
import com.obvonia.ownertv.databinding.ActivityListLetterBinding;
import com.obvonia.ownertv.databinding.ActivityLoginBinding;
import com.obvonia.ownertv.databinding.ActivityMainBinding;
import com.obvonia.ownertv.databinding.ActivityMoreTagBinding;
import com.obvonia.ownertv.databinding.ActivityMyIntroductionBinding;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.databinding.ActivityRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.ActivityResetPasswordBinding;
import com.obvonia.ownertv.databinding.ActivityScanQrcodeBinding;
import com.obvonia.ownertv.databinding.ActivitySearchBinding;
import com.obvonia.ownertv.databinding.ActivitySearchFriendBinding;
import com.obvonia.ownertv.databinding.ActivitySettingBinding;
import com.obvonia.ownertv.databinding.ActivitySignUpBinding;
import com.obvonia.ownertv.databinding.ActivitySignUpSuccessBinding;
import com.obvonia.ownertv.databinding.ActivityTakePhotoEverywhereBinding;
import com.obvonia.ownertv.databinding.ActivityUserIconBinding;
import com.obvonia.ownertv.databinding.ActivityUserInfoBinding;
import com.obvonia.ownertv.databinding.ActivityVideoRecordingBinding;
import com.obvonia.ownertv.databinding.ActivityVideoShareBinding;
import com.obvonia.ownertv.databinding.ActivityVisitorsListBinding;
import com.obvonia.ownertv.databinding.ActivityWindowLiveBinding;
import com.obvonia.ownertv.databinding.ActivityWithdrawBinding;
import com.obvonia.ownertv.databinding.DialogChangeUserIconBinding;
import com.obvonia.ownertv.databinding.DialogDynamicShareBinding;
import com.obvonia.ownertv.databinding.DialogHourSelectBinding;
import com.obvonia.ownertv.databinding.DialogNotEnoughBinding;
import com.obvonia.ownertv.databinding.DialogQrCodeBinding;
import com.obvonia.ownertv.databinding.DialogReceivePacketBinding;
import com.obvonia.ownertv.databinding.DialogUserInfoBinding;
import com.obvonia.ownertv.databinding.FragmentAddfriendBinding;
import com.obvonia.ownertv.databinding.FragmentEndLiveAnchorBinding;
import com.obvonia.ownertv.databinding.FragmentFriendCenterBinding;
import com.obvonia.ownertv.databinding.FragmentIdenticalGroupPacketBinding;
import com.obvonia.ownertv.databinding.FragmentLiveBinding;
import com.obvonia.ownertv.databinding.LiveWindowLandscapeBinding;
import com.obvonia.ownertv.databinding.LoginFragmentBinding;
import com.obvonia.ownertv.databinding.FragmentNotebookBinding;
import com.obvonia.ownertv.databinding.FragmentOpenLiveBinding;
import com.obvonia.ownertv.databinding.FragmentPhoneLiveFanBinding;
import com.obvonia.ownertv.databinding.FragmentRandomGroupPacketBinding;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.FragmentRegisterBinding;
import com.obvonia.ownertv.databinding.FragmentRoomDetailBinding;
import com.obvonia.ownertv.databinding.FragmentTab1Binding;
import com.obvonia.ownertv.databinding.FragmentTabimBinding;
import com.obvonia.ownertv.databinding.FragmentTabliveBinding;
import com.obvonia.ownertv.databinding.VisitorsFragmentBinding;
import com.obvonia.ownertv.databinding.WebFragmentBinding;
import com.obvonia.ownertv.databinding.WindowLiveFragmentBinding;
import com.obvonia.ownertv.databinding.HeaderRepresentBinding;
import com.obvonia.ownertv.databinding.HeaderSelectCarBinding;
import com.obvonia.ownertv.databinding.ItemAddressBinding;
import com.obvonia.ownertv.databinding.ItemAppBinding;
import com.obvonia.ownertv.databinding.ItemCarBinding;
import com.obvonia.ownertv.databinding.ItemCarBrandBinding;
import com.obvonia.ownertv.databinding.ItemCardBinding;
import com.obvonia.ownertv.databinding.ItemCardNomalBinding;
import com.obvonia.ownertv.databinding.ItemCollectNewsBinding;
import com.obvonia.ownertv.databinding.ItemCreateGroupContactBinding;
import com.obvonia.ownertv.databinding.ItemDynamicCommentTextBinding;
import com.obvonia.ownertv.databinding.ItemDynamicCommentVoiceBinding;
import com.obvonia.ownertv.databinding.ItemDynamicPictureBinding;
import com.obvonia.ownertv.databinding.ItemFansBinding;
import com.obvonia.ownertv.databinding.ItemFriendCenterBinding;
import com.obvonia.ownertv.databinding.ItemImMessageBinding;
import com.obvonia.ownertv.databinding.ItemIncomeBinding;
import com.obvonia.ownertv.databinding.ItemLiveDetailSmallPictureBinding;
import com.obvonia.ownertv.databinding.ItemLiveGiftBinding;
import com.obvonia.ownertv.databinding.ItemLiveLargeBinding;
import com.obvonia.ownertv.databinding.ItemLiveLargeServiceBinding;
import com.obvonia.ownertv.databinding.ItemLiveListBinding;
import com.obvonia.ownertv.databinding.ItemLiveSingleBinding;
import com.obvonia.ownertv.databinding.ItemLiveSmallBinding;
import com.obvonia.ownertv.databinding.ItemLiveSmallServiceBinding;
import com.obvonia.ownertv.databinding.ItemLogisticBinding;
import com.obvonia.ownertv.databinding.ItemMaintainBinding;
import com.obvonia.ownertv.databinding.MineSettingItemBinding;
import com.obvonia.ownertv.databinding.MoreTagCheckItemBinding;
import com.obvonia.ownertv.databinding.MyAttentionItemBinding;
import com.obvonia.ownertv.databinding.MyDynamicItemBinding;
import com.obvonia.ownertv.databinding.MyVideoItemBinding;
import com.obvonia.ownertv.databinding.NearUserItemBinding;
import com.obvonia.ownertv.databinding.NewFriendItemBinding;
import com.obvonia.ownertv.databinding.NewsBannerItemBinding;
import com.obvonia.ownertv.databinding.NewsBigPicBinding;
import com.obvonia.ownertv.databinding.NewsDoublePicBinding;
import com.obvonia.ownertv.databinding.NewsLive2Binding;
import com.obvonia.ownertv.databinding.NewsLiveBinding;
import com.obvonia.ownertv.databinding.NewsNormalBinding;
import com.obvonia.ownertv.databinding.NewsNormalPicsBinding;
import com.obvonia.ownertv.databinding.NewsRightPicBinding;
import com.obvonia.ownertv.databinding.NewsTextBinding;
import com.obvonia.ownertv.databinding.NewsVideoBinding;
import com.obvonia.ownertv.databinding.OrderBinding;
import com.obvonia.ownertv.databinding.OrderGoodsBinding;
import com.obvonia.ownertv.databinding.OwnerWelfareItemBinding;
import com.obvonia.ownertv.databinding.PacketDetailItemBinding;
import com.obvonia.ownertv.databinding.PhoneContactItemBinding;
import com.obvonia.ownertv.databinding.PhoneLiveChatItemBinding;
import com.obvonia.ownertv.databinding.PublishPictureItemBinding;
import com.obvonia.ownertv.databinding.RepresentItemBinding;
import com.obvonia.ownertv.databinding.RepresentBrandItemBinding;
import com.obvonia.ownertv.databinding.SearchInfoItemBinding;
import com.obvonia.ownertv.databinding.SearchLiveItemBinding;
import com.obvonia.ownertv.databinding.SearchUserItemBinding;
import com.obvonia.ownertv.databinding.ItemSearchVideoBinding;
import com.obvonia.ownertv.databinding.ItemSelectCarBinding;
import com.obvonia.ownertv.databinding.ItemTeamListBinding;
import com.obvonia.ownertv.databinding.ItemTrafficDynamicBinding;
import com.obvonia.ownertv.databinding.ItemVisitorsBinding;
import com.obvonia.ownertv.databinding.ItemVisitorsTitleBinding;
import com.obvonia.ownertv.databinding.ItemVoteUserinfoBinding;
import com.obvonia.ownertv.databinding.ViewAddAddressBinding;
import com.obvonia.ownertv.databinding.ViewBannerMarqueeBinding;
import com.obvonia.ownertv.databinding.ViewDynamicMoreBinding;
import com.obvonia.ownertv.databinding.FriendCenterHeaderBinding;
import com.obvonia.ownertv.databinding.GiftBottomBinding;
import com.obvonia.ownertv.databinding.HomeHeadBinding;
import com.obvonia.ownertv.databinding.InputViewBinding;
import com.obvonia.ownertv.databinding.KeyboardInputBinding;
import com.obvonia.ownertv.databinding.MineInfoBinding;
import com.obvonia.ownertv.databinding.NetGasstationHeadBinding;
import com.obvonia.ownertv.databinding.OrderLogisticsBinding;
import com.obvonia.ownertv.databinding.ViewOpenBinding;
import com.obvonia.ownertv.databinding.ViewSearchBinding;
import com.obvonia.ownertv.databinding.ViewVoteHeaderBinding;
import com.obvonia.ownertv.databinding.ActivityRechargeAllBinding;
import com.obvonia.ownertv.databinding.ActivityRecordPlayBinding;
import com.obvonia.ownertv.databinding.MyVideosBinding;
import com.obvonia.ownertv.databinding.MyPackageBinding;
import com.obvonia.ownertv.databinding.OrdersBinding;
import com.obvonia.ownertv.databinding.PacketGroupBinding;
import com.obvonia.ownertv.databinding.PacketPayBinding;
import com.obvonia.ownertv.databinding.PacketSingleBinding;
import com.obvonia.ownertv.databinding.PaySuccessBinding;
import com.obvonia.ownertv.databinding.PersonalInfoBinding;
import com.obvonia.ownertv.databinding.PhoneLiveFanBinding;
import com.obvonia.ownertv.databinding.PublishDynamicBinding;

/**
 * Lookup table from data-binding layouts to their resource ids and generated binding classes. A
 * layout with a binding class needs an entry in both methods below: one for its tag and one for
 * its binding. A layout missing from either table gets 0 or null.
 */
class DataBinderMapper {
  /**
   * Not read by any code in this class; leave its value as it stands.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * The class has no instance fields, so every instance answers identically; building one sets up
   * no table, because both tables are compiled into the switches below.
   */
  public DataBinderMapper() {
  }

  // Maps a layout tag such as "layout/item_app_0" to its layout resource id, or 0 if unknown.
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null must be turned into the
    // "unknown" result first.
    if (tag == null) {
      // Returning 0 here puts null on the same path as an unmatched tag. A caller that later
      // passes this id to getDataBinder gets null either way and needs only one check.
      return 0;
    }
    // The tag is the layout name with a "layout/" prefix and a "_0" suffix. It must match the
    // string exactly, since a String switch compares with equals. Example: "layout/item_app_0"
    // maps to R.layout.item_app, but "layout/item_app" or "item_app_0" falls through to 0.
    switch (tag) {
      // Case order does not matter here; the cases are not sorted, and each tag appears only once.
      case "layout/item_collect_news_0":
        // Each returned value is the same R.layout constant used as a case label in getDataBinder,
        // so the id produced here selects a binding there; for example, this tag leads to
        // ItemCollectNewsBinding.
        return R.layout.item_collect_news;
      case "layout/view_keyboard_input_0":
        // The tag names the layout view_keyboard_input, but its binding in getDataBinder is
        // KeyboardInputBinding, without the View prefix. Searching for the class by the layout
        // name will not find it.
        return R.layout.view_keyboard_input;
      case "layout/item_live_small_0":
        // Exact matching keeps this tag apart from layout/item_live_small_service_0 further down,
        // even though both start alike; each resolves to its own id and its own binding.
        return R.layout.item_live_small;
      case "layout/activity_window_live_0":
        // activity_window_live, fragment_window_live and fragment_live_window_landscape are three
        // separate layouts with three ids; a tag for one never resolves to another.
        return R.layout.activity_window_live;
      case "layout/item_near_user_0":
        // item_near_user binds to NearUserItemBinding, with Item moved to the end of the class
        // name, so the tag and the class name do not line up word for word.
        return R.layout.item_near_user;
      case "layout/fragment_addfriend_0":
        return R.layout.fragment_addfriend;
      case "layout/activity_withdraw_0":
        return R.layout.activity_withdraw;
      case "layout/view_input_view_0":
        // The repeated word in view_input_view belongs to the layout name and must stay in the
        // tag; its binding below is InputViewBinding.
        return R.layout.view_input_view;
      case "layout/item_mine_setting_0":
        return R.layout.item_mine_setting;
      case "layout/item_my_video_0":
        // item_my_video (singular) and activity_my_videos (plural) are different layouts: the
        // first binds to MyVideoItemBinding, the second to MyVideosBinding, so dropping or adding
        // the s switches layouts.
        return R.layout.item_my_video;
      case "layout/activity_sign_up_0":
        return R.layout.activity_sign_up;
      case "layout/item_dynamic_picture_0":
        return R.layout.item_dynamic_picture;
      case "layout/activity_packet_single_0":
        // activity_packet_single is one of three packet activity layouts, together with
        // activity_packet_group and activity_packet_pay; each has its own id and a binding named
        // without the Activity prefix.
        return R.layout.activity_packet_single;
      case "layout/item_card_0":
        // item_card and item_card_nomal are separate tags. layout/item_card_nomal_0 does not stop
        // here, because the whole string must match, and the spelling nomal must be kept for it to
        // resolve at all.
        return R.layout.item_card;
      case "layout/item_select_car_0":
        return R.layout.item_select_car;
      case "layout/item_fans_0":
        return R.layout.item_fans;
      case "layout/item_news_live_0":
        // Because the whole string is compared, layout/item_news_live2_0 does not stop here; it
        // reaches its own case and gets the id of item_news_live2.
        return R.layout.item_news_live;
      case "layout/activity_video_recording_0":
        return R.layout.activity_video_recording;
      case "layout/dialog_qr_code_0":
        return R.layout.dialog_qr_code;
      case "layout/activity_personal_info_0":
        // activity_personal_info resolves here, but its binding is PersonalInfoBinding, without
        // the Activity prefix.
        return R.layout.activity_personal_info;
      case "layout/item_search_info_0":
        return R.layout.item_search_info;
      case "layout/item_search_video_0":
        // Among the item_search_ layouts, only item_search_video binds to a class with an Item
        // prefix (ItemSearchVideoBinding); the others use a SearchXItemBinding name.
        return R.layout.item_search_video;
      case "layout/dialog_dynamic_share_0":
        return R.layout.dialog_dynamic_share;
      case "layout/item_packet_detail_0":
        return R.layout.item_packet_detail;
      case "layout/item_news_text_0":
        return R.layout.item_news_text;
      case "layout/item_search_live_0":
        return R.layout.item_search_live;
      case "layout/fragment_refresh_recycler_0":
        // fragment_refresh_recycler and activity_refresh_recycler share every word but the first
        // and resolve to different ids, each bound to its own Fragment or Activity binding class.
        return R.layout.fragment_refresh_recycler;
      case "layout/activity_reset_password_0":
        return R.layout.activity_reset_password;
      case "layout/item_live_detail_small_picture_0":
        return R.layout.item_live_detail_small_picture;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_packet_pay_0":
        return R.layout.activity_packet_pay;
      case "layout/item_visitors_title_0":
        // Four visitor layouts exist: item_visitors_title, item_visitors, fragment_visitors and
        // activity_visitors_list. Only an exact tag picks the right one.
        return R.layout.item_visitors_title;
      case "layout/fragment_random_group_packet_0":
        return R.layout.fragment_random_group_packet;
      case "layout/item_phone_contact_0":
        return R.layout.item_phone_contact;
      case "layout/item_search_user_0":
        return R.layout.item_search_user;
      case "layout/header_select_car_0":
        return R.layout.header_select_car;
      case "layout/item_dynamic_comment_voice_0":
        return R.layout.item_dynamic_comment_voice;
      case "layout/activity_refresh_recycler_0":
        return R.layout.activity_refresh_recycler;
      case "layout/item_represent_0":
        return R.layout.item_represent;
      case "layout/activity_scan_qrcode_0":
        return R.layout.activity_scan_qrcode;
      case "layout/fragment_live_0":
        return R.layout.fragment_live;
      case "layout/item_my_dynamic_0":
        return R.layout.item_my_dynamic;
      case "layout/fragment_friend_center_0":
        return R.layout.fragment_friend_center;
      case "layout/fragment_login_0":
        // fragment_login is not activity_login; it binds to LoginFragmentBinding, while
        // activity_login binds to ActivityLoginBinding.
        return R.layout.fragment_login;
      case "layout/activity_auto_packet_set_0":
        return R.layout.activity_auto_packet_set;
      case "layout/item_order_0":
        return R.layout.item_order;
      case "layout/view_open_0":
        return R.layout.view_open;
      case "layout/item_news_normal_pics_0":
        // item_news_normal_pics and item_news_normal are separate cases. A tag with the _pics part
        // resolves only here; without it, it resolves further down.
        return R.layout.item_news_normal_pics;
      case "layout/view_add_address_0":
        return R.layout.view_add_address;
      case "layout/item_publish_picture_0":
        return R.layout.item_publish_picture;
      case "layout/item_dynamic_comment_text_0":
        return R.layout.item_dynamic_comment_text;
      case "layout/fragment_tab1_0":
        // fragment_tab1, fragment_tabim and fragment_tablive differ only in the text after tab,
        // and each maps to its own id.
        return R.layout.fragment_tab1;
      case "layout/fragment_register_0":
        return R.layout.fragment_register;
      case "layout/fragment_visitors_0":
        return R.layout.fragment_visitors;
      case "layout/item_more_tag_check_0":
        return R.layout.item_more_tag_check;
      case "layout/view_mine_info_0":
        return R.layout.view_mine_info;
      case "layout/item_vote_userinfo_0":
        return R.layout.item_vote_userinfo;
      case "layout/item_news_live2_0":
        return R.layout.item_news_live2;
      case "layout/fragment_window_live_0":
        // fragment_window_live binds to WindowLiveFragmentBinding, not to the
        // ActivityWindowLiveBinding used for activity_window_live.
        return R.layout.fragment_window_live;
      case "layout/fragment_room_detail_0":
        return R.layout.fragment_room_detail;
      case "layout/activity_record_play_0":
        return R.layout.activity_record_play;
      // The tag keeps the layout's own spelling "oder"; correcting it to "order" would stop this
      // layout from resolving.
      case "layout/view_oder_logistics_0":
        return R.layout.view_oder_logistics;
      case "layout/fragment_web_0":
        return R.layout.fragment_web;
      case "layout/item_news_video_0":
        return R.layout.item_news_video;
      case "layout/view_net_gasstation_head_0":
        return R.layout.view_net_gasstation_head;
      case "layout/activity_my_introduction_0":
        return R.layout.activity_my_introduction;
      case "layout/activity_dynamic_report_0":
        return R.layout.activity_dynamic_report;
      case "layout/item_im_message_0":
        return R.layout.item_im_message;
      case "layout/item_team_list_0":
        return R.layout.item_team_list;
      case "layout/item_income_0":
        return R.layout.item_income;
      case "layout/activity_user_icon_0":
        return R.layout.activity_user_icon;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/dialog_not_enough_0":
        return R.layout.dialog_not_enough;
      case "layout/item_owner_welfare_0":
        return R.layout.item_owner_welfare;
      case "layout/item_live_gift_0":
        return R.layout.item_live_gift;
      case "layout/item_live_large_service_0":
        // item_live_large_service pairs with ItemLiveLargeServiceBinding and is separate from
        // item_live_large; the same split holds for the small variants.
        return R.layout.item_live_large_service;
      // This layout's binding class lives in the common SDK module, but its tag still resolves
      // through this app's R.
      case "layout/view_progress_0":
        return R.layout.view_progress;
      case "layout/activity_packet_group_0":
        return R.layout.activity_packet_group;
      case "layout/activity_more_tag_0":
        return R.layout.activity_more_tag;
      case "layout/item_live_large_0":
        return R.layout.item_live_large;
      case "layout/item_live_list_0":
        return R.layout.item_live_list;
      case "layout/view_banner_marquee_0":
        return R.layout.view_banner_marquee;
      case "layout/activity_list_letter_0":
        return R.layout.activity_list_letter;
      case "layout/header_represent_0":
        return R.layout.header_represent;
      case "layout/dialog_user_info_0":
        return R.layout.dialog_user_info;
      case "layout/activity_auth_0":
        return R.layout.activity_auth;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/activity_publish_dynamic_0":
        // activity_publish_dynamic binds to PublishDynamicBinding; the Activity prefix appears in
        // the tag and the id but not in the class name.
        return R.layout.activity_publish_dynamic;
      case "layout/fragment_open_live_0":
        // fragment_open_live and view_open are unrelated cases; matching on part of the name would
        // not reach either.
        return R.layout.fragment_open_live;
      case "layout/item_car_brand_0":
        return R.layout.item_car_brand;
      case "layout/activity_chat_setting_0":
        return R.layout.activity_chat_setting;
      case "layout/view_gift_bottom_0":
        return R.layout.view_gift_bottom;
      case "layout/item_my_attention_0":
        return R.layout.item_my_attention;
      case "layout/view_home_head_0":
        return R.layout.view_home_head;
      case "layout/activity_create_team_input_0":
        return R.layout.activity_create_team_input;
      case "layout/item_news_big_pic_0":
        return R.layout.item_news_big_pic;
      case "layout/item_friend_center_0":
        return R.layout.item_friend_center;
      case "layout/activity_video_share_0":
        return R.layout.activity_video_share;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_address_detail_0":
        return R.layout.activity_address_detail;
      case "layout/item_address_0":
        return R.layout.item_address;
      case "layout/activity_orders_0":
        return R.layout.activity_orders;
      case "layout/activity_sign_up_success_0":
        return R.layout.activity_sign_up_success;
      case "layout/item_phone_live_chat_0":
        return R.layout.item_phone_live_chat;
      case "layout/activity_creat_live_0":
        // The layout name uses creat, not create, unlike activity_create_team_input two cases up.
        // The tag must keep that spelling or it falls through to 0.
        return R.layout.activity_creat_live;
      case "layout/fragment_notebook_0":
        return R.layout.fragment_notebook;
      case "layout/item_maintain_0":
        return R.layout.item_maintain;
      case "layout/activity_id_auth_result_0":
        return R.layout.activity_id_auth_result;
      case "layout/activity_my_videos_0":
        return R.layout.activity_my_videos;
      case "layout/dialog_receive_packet_0":
        return R.layout.dialog_receive_packet;
      case "layout/item_card_nomal_0":
        // The spelling nomal is part of the resource name, and the binding class
        // ItemCardNomalBinding repeats it, so both sides stay as written.
        return R.layout.item_card_nomal;
      case "layout/item_news_normal_0":
        return R.layout.item_news_normal;
      case "layout/fragment_tablive_0":
        return R.layout.fragment_tablive;
      case "layout/fragment_live_window_landscape_0":
        // fragment_live_window_landscape binds to LiveWindowLandscapeBinding. Of the window-live
        // layouts, it alone has landscape in the name.
        return R.layout.fragment_live_window_landscape;
      case "layout/activity_take_photo_everywhere_0":
        return R.layout.activity_take_photo_everywhere;
      case "layout/activity_gender_0":
        return R.layout.activity_gender;
      case "layout/item_news_right_pic_0":
        return R.layout.item_news_right_pic;
      case "layout/fragment_identical_group_packet_0":
        return R.layout.fragment_identical_group_packet;
      case "layout/item_app_0":
        return R.layout.item_app;
      case "layout/item_car_0":
        return R.layout.item_car;
      case "layout/view_vote_header_0":
        return R.layout.view_vote_header;
      case "layout/dialog_hour_select_0":
        return R.layout.dialog_hour_select;
      case "layout/item_live_single_0":
        return R.layout.item_live_single;
      case "layout/item_news_double_pic_0":
        return R.layout.item_news_double_pic;
      case "layout/dialog_change_usericon_0":
        // The tag uses usericon as one word, while activity_user_icon uses two;
        // layout/dialog_change_user_icon_0 would resolve to 0.
        return R.layout.dialog_change_usericon;
      case "layout/activity_mypackage_0":
        // activity_mypackage has no underscore between my and package, yet its binding is
        // MyPackageBinding; the tag must follow the resource spelling, not the class name.
        return R.layout.activity_mypackage;
      case "layout/view_friend_center_header_0":
        return R.layout.view_friend_center_header;
      case "layout/activity_paysuccess_0":
        // activity_paysuccess is also written as one word in the tag, while its binding splits it
        // as PaySuccessBinding.
        return R.layout.activity_paysuccess;
      case "layout/fragment_tabim_0":
        return R.layout.fragment_tabim;
      case "layout/item_new_friend_0":
        return R.layout.item_new_friend;
      case "layout/activity_phone_live_fan_0":
        // activity_phone_live_fan and fragment_phone_live_fan are separate layouts: the first
        // binds to PhoneLiveFanBinding, the second to FragmentPhoneLiveFanBinding.
        return R.layout.activity_phone_live_fan;
      case "layout/item_order_goods_0":
        return R.layout.item_order_goods;
      case "layout/view_dynamic_more_0":
        return R.layout.view_dynamic_more;
      case "layout/item_visitors_0":
        return R.layout.item_visitors;
      case "layout/item_create_group_contact_0":
        return R.layout.item_create_group_contact;
      case "layout/item_live_small_service_0":
        return R.layout.item_live_small_service;
      case "layout/fragment_phone_live_fan_0":
        return R.layout.fragment_phone_live_fan;
      case "layout/item_represent_brand_0":
        return R.layout.item_represent_brand;
      case "layout/activity_userinfo_0":
        // activity_userinfo is one word here, while dialog_user_info uses an underscore; the
        // binding ActivityUserInfoBinding capitalizes Info, so the class name cannot be used to
        // rebuild the tag.
        return R.layout.activity_userinfo;
      case "layout/view_search_0":
        return R.layout.view_search;
      case "layout/item_news_banner_0":
        return R.layout.item_news_banner;
      case "layout/activity_search_friend_0":
        return R.layout.activity_search_friend;
      case "layout/item_logistic_0":
        return R.layout.item_logistic;
      case "layout/item_traffic_dynamic_0":
        // item_traffic_dynamic is a separate layout from item_my_dynamic and the item_dynamic_
        // layouts, with its own binding, ItemTrafficDynamicBinding.
        return R.layout.item_traffic_dynamic;
      case "layout/activity_recharge_all_0":
        return R.layout.activity_recharge_all;
      case "layout/activity_visitors_list_0":
        return R.layout.activity_visitors_list;
      case "layout/activity_recycler_view_0":
        return R.layout.activity_recycler_view;
      case "layout/fragment_end_live_anchor_0":
        // After this last case, control reaches return 0. A new layout needs a case here and a
        // matching case in getDataBinder, or its tag resolves to 0 and never gets bound.
        return R.layout.fragment_end_live_anchor;
    }
    // 0 is never a valid Android resource id, so callers can use it to mean "no layout known for
    // this tag".
    return 0;
  }

  // Binds the given root view to the generated binding class of its layout; null for unknown layouts.
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels in an int switch must be compile-time constants. That works here because the app
    // module's R.layout fields are final; a library module's R fields are not, so they could not
    // be used this way.
    switch(layoutId) {
        // Each case pairs a layout id with the binding generated for that layout. The binding
        // class name need not follow the layout name, so rename both sides together.
        case R.layout.activity_address_detail:
          // bind takes the view first and the component second, the reverse of this method's own
          // parameter order; swapping them in a new case would not match that signature.
          return ActivityAddressDetailBinding.bind(view, component);
        case R.layout.activity_auth:
          // Every case returns straight out of the switch, so no case falls through to the next
          // and at most one bind call runs per lookup.
          return ActivityAuthBinding.bind(view, component);
        case R.layout.activity_auto_packet_set:
          return ActivityAutoPacketSetBinding.bind(view, component);
        case R.layout.activity_chat_setting:
          return ActivityChatSettingBinding.bind(view, component);
        case R.layout.activity_creat_live:
          // ActivityCreatLiveBinding keeps the creat spelling of its layout, while
          // ActivityCreateTeamInputBinding uses create. Each class name has to be copied exactly.
          return ActivityCreatLiveBinding.bind(view, component);
        case R.layout.activity_create_team_input:
          return ActivityCreateTeamInputBinding.bind(view, component);
        case R.layout.activity_dynamic_report:
          return ActivityDynamicReportBinding.bind(view, component);
        case R.layout.activity_gender:
          return ActivityGenderBinding.bind(view, component);
        case R.layout.activity_id_auth_result:
          return ActivityIdAuthResultBinding.bind(view, component);
        case R.layout.activity_list_letter:
          return ActivityListLetterBinding.bind(view, component);
        case R.layout.activity_login:
          return ActivityLoginBinding.bind(view, component);
        case R.layout.activity_main:
          return ActivityMainBinding.bind(view, component);
        case R.layout.activity_more_tag:
          return ActivityMoreTagBinding.bind(view, component);
        case R.layout.activity_my_introduction:
          return ActivityMyIntroductionBinding.bind(view, component);
        // Several layouts use a custom binding class name. For example, activity_my_videos binds
        // to MyVideosBinding, not to an ActivityMyVideosBinding.
        case R.layout.activity_my_videos:
          return MyVideosBinding.bind(view, component);
        case R.layout.activity_mypackage:
          // MyPackageBinding is the binding for activity_mypackage. The class splits my and
          // package, while the resource name does not.
          return MyPackageBinding.bind(view, component);
        case R.layout.activity_orders:
          return OrdersBinding.bind(view, component);
        case R.layout.activity_packet_group:
          // The three packet activities bind to PacketGroupBinding, PacketPayBinding and
          // PacketSingleBinding, none with the Activity prefix their layouts carry.
          return PacketGroupBinding.bind(view, component);
        case R.layout.activity_packet_pay:
          return PacketPayBinding.bind(view, component);
        case R.layout.activity_packet_single:
          return PacketSingleBinding.bind(view, component);
        case R.layout.activity_paysuccess:
          // PaySuccessBinding belongs to activity_paysuccess. It is one of several activity
          // layouts whose binding drops the Activity prefix.
          return PaySuccessBinding.bind(view, component);
        case R.layout.activity_personal_info:
          // activity_personal_info binds to PersonalInfoBinding; it would be easy to expect an
          // ActivityPersonalInfoBinding here.
          return PersonalInfoBinding.bind(view, component);
        case R.layout.activity_phone_live_fan:
          // PhoneLiveFanBinding serves the activity layout. FragmentPhoneLiveFanBinding, further
          // down, serves fragment_phone_live_fan; swapping them would bind the wrong class to each
          // root view.
          return PhoneLiveFanBinding.bind(view, component);
        case R.layout.activity_publish_dynamic:
          // PublishDynamicBinding pairs with activity_publish_dynamic; it is the last of this
          // block of Activity layouts with custom class names.
          return PublishDynamicBinding.bind(view, component);
        case R.layout.activity_recharge_all:
          return ActivityRechargeAllBinding.bind(view, component);
        case R.layout.activity_record_play:
          return ActivityRecordPlayBinding.bind(view, component);
        case R.layout.activity_recycler_view:
          return ActivityRecyclerViewBinding.bind(view, component);
        case R.layout.activity_refresh_recycler:
          // ActivityRefreshRecyclerBinding is for the activity layout;
          // FragmentRefreshRecyclerBinding, further down, is for the fragment layout with the same
          // base name.
          return ActivityRefreshRecyclerBinding.bind(view, component);
        case R.layout.activity_reset_password:
          return ActivityResetPasswordBinding.bind(view, component);
        case R.layout.activity_scan_qrcode:
          // Here the class spells Qrcode, while the dialog binding is DialogQrCodeBinding,
          // following activity_scan_qrcode and dialog_qr_code; each class name follows its own
          // layout.
          return ActivityScanQrcodeBinding.bind(view, component);
        case R.layout.activity_search:
          return ActivitySearchBinding.bind(view, component);
        case R.layout.activity_search_friend:
          return ActivitySearchFriendBinding.bind(view, component);
        case R.layout.activity_setting:
          return ActivitySettingBinding.bind(view, component);
        case R.layout.activity_sign_up:
          return ActivitySignUpBinding.bind(view, component);
        case R.layout.activity_sign_up_success:
          return ActivitySignUpSuccessBinding.bind(view, component);
        case R.layout.activity_take_photo_everywhere:
          return ActivityTakePhotoEverywhereBinding.bind(view, component);
        case R.layout.activity_user_icon:
          return ActivityUserIconBinding.bind(view, component);
        case R.layout.activity_userinfo:
          // activity_userinfo, with no underscore, binds to ActivityUserInfoBinding, while
          // dialog_user_info binds to DialogUserInfoBinding. The two classes have similar names
          // but serve different layouts.
          return ActivityUserInfoBinding.bind(view, component);
        case R.layout.activity_video_recording:
          return ActivityVideoRecordingBinding.bind(view, component);
        case R.layout.activity_video_share:
          return ActivityVideoShareBinding.bind(view, component);
        case R.layout.activity_visitors_list:
          return ActivityVisitorsListBinding.bind(view, component);
        case R.layout.activity_window_live:
          return ActivityWindowLiveBinding.bind(view, component);
        case R.layout.activity_withdraw:
          return ActivityWithdrawBinding.bind(view, component);
        // The layout file is dialog_change_usericon, while its binding class is
        // DialogChangeUserIconBinding; the two spellings differ, and both must stay as they are.
        case R.layout.dialog_change_usericon:
          return DialogChangeUserIconBinding.bind(view, component);
        case R.layout.dialog_dynamic_share:
          return DialogDynamicShareBinding.bind(view, component);
        case R.layout.dialog_hour_select:
          return DialogHourSelectBinding.bind(view, component);
        case R.layout.dialog_not_enough:
          return DialogNotEnoughBinding.bind(view, component);
        case R.layout.dialog_qr_code:
          return DialogQrCodeBinding.bind(view, component);
        case R.layout.dialog_receive_packet:
          return DialogReceivePacketBinding.bind(view, component);
        case R.layout.dialog_user_info:
          return DialogUserInfoBinding.bind(view, component);
        case R.layout.fragment_addfriend:
          // FragmentAddfriendBinding has a lowercase f in friend, following fragment_addfriend as
          // one word.
          return FragmentAddfriendBinding.bind(view, component);
        case R.layout.fragment_end_live_anchor:
          return FragmentEndLiveAnchorBinding.bind(view, component);
        case R.layout.fragment_friend_center:
          return FragmentFriendCenterBinding.bind(view, component);
        case R.layout.fragment_identical_group_packet:
          return FragmentIdenticalGroupPacketBinding.bind(view, component);
        case R.layout.fragment_live:
          return FragmentLiveBinding.bind(view, component);
        // fragment_live_window_landscape binds to LiveWindowLandscapeBinding, without the Fragment
        // prefix.
        case R.layout.fragment_live_window_landscape:
          return LiveWindowLandscapeBinding.bind(view, component);
        case R.layout.fragment_login:
          // LoginFragmentBinding is the fragment counterpart of ActivityLoginBinding; the two are
          // separate classes for separate layouts.
          return LoginFragmentBinding.bind(view, component);
        case R.layout.fragment_notebook:
          return FragmentNotebookBinding.bind(view, component);
        case R.layout.fragment_open_live:
          return FragmentOpenLiveBinding.bind(view, component);
        case R.layout.fragment_phone_live_fan:
          // FragmentPhoneLiveFanBinding keeps the Fragment prefix, unlike PhoneLiveFanBinding,
          // which serves the activity layout of the same base name.
          return FragmentPhoneLiveFanBinding.bind(view, component);
        case R.layout.fragment_random_group_packet:
          return FragmentRandomGroupPacketBinding.bind(view, component);
        case R.layout.fragment_refresh_recycler:
          // FragmentRefreshRecyclerBinding keeps the Fragment prefix, so it stays distinct from
          // ActivityRefreshRecyclerBinding.
          return FragmentRefreshRecyclerBinding.bind(view, component);
        case R.layout.fragment_register:
          return FragmentRegisterBinding.bind(view, component);
        case R.layout.fragment_room_detail:
          return FragmentRoomDetailBinding.bind(view, component);
        case R.layout.fragment_tab1:
          return FragmentTab1Binding.bind(view, component);
        case R.layout.fragment_tabim:
          // FragmentTabimBinding writes tabim as one lowercase word, following fragment_tabim;
          // FragmentTabliveBinding does the same below.
          return FragmentTabimBinding.bind(view, component);
        case R.layout.fragment_tablive:
          return FragmentTabliveBinding.bind(view, component);
        // fragment_visitors binds to VisitorsFragmentBinding, with the word order reversed; the
        // same pattern holds for fragment_web and fragment_window_live.
        case R.layout.fragment_visitors:
          return VisitorsFragmentBinding.bind(view, component);
        case R.layout.fragment_web:
          return WebFragmentBinding.bind(view, component);
        case R.layout.fragment_window_live:
          return WindowLiveFragmentBinding.bind(view, component);
        case R.layout.header_represent:
          // HeaderRepresentBinding, RepresentItemBinding and RepresentBrandItemBinding belong to
          // three different represent layouts, each with its own case.
          return HeaderRepresentBinding.bind(view, component);
        case R.layout.header_select_car:
          return HeaderSelectCarBinding.bind(view, component);
        case R.layout.item_address:
          return ItemAddressBinding.bind(view, component);
        case R.layout.item_app:
          return ItemAppBinding.bind(view, component);
        case R.layout.item_car:
          return ItemCarBinding.bind(view, component);
        case R.layout.item_car_brand:
          return ItemCarBrandBinding.bind(view, component);
        case R.layout.item_card:
          return ItemCardBinding.bind(view, component);
        case R.layout.item_card_nomal:
          // ItemCardNomalBinding keeps nomal from its layout name, and item_card has its own
          // ItemCardBinding just above.
          return ItemCardNomalBinding.bind(view, component);
        case R.layout.item_collect_news:
          return ItemCollectNewsBinding.bind(view, component);
        case R.layout.item_create_group_contact:
          return ItemCreateGroupContactBinding.bind(view, component);
        case R.layout.item_dynamic_comment_text:
          return ItemDynamicCommentTextBinding.bind(view, component);
        case R.layout.item_dynamic_comment_voice:
          return ItemDynamicCommentVoiceBinding.bind(view, component);
        case R.layout.item_dynamic_picture:
          return ItemDynamicPictureBinding.bind(view, component);
        case R.layout.item_fans:
          return ItemFansBinding.bind(view, component);
        case R.layout.item_friend_center:
          // ItemFriendCenterBinding, FragmentFriendCenterBinding and FriendCenterHeaderBinding are
          // three separate classes for the item, fragment and header layouts of the same name.
          return ItemFriendCenterBinding.bind(view, component);
        case R.layout.item_im_message:
          return ItemImMessageBinding.bind(view, component);
        case R.layout.item_income:
          return ItemIncomeBinding.bind(view, component);
        case R.layout.item_live_detail_small_picture:
          return ItemLiveDetailSmallPictureBinding.bind(view, component);
        case R.layout.item_live_gift:
          return ItemLiveGiftBinding.bind(view, component);
        case R.layout.item_live_large:
          return ItemLiveLargeBinding.bind(view, component);
        case R.layout.item_live_large_service:
          // ItemLiveLargeServiceBinding keeps the Item prefix, as do the other item_live_
          // bindings; the custom naming starts only at item_mine_setting.
          return ItemLiveLargeServiceBinding.bind(view, component);
        case R.layout.item_live_list:
          return ItemLiveListBinding.bind(view, component);
        case R.layout.item_live_single:
          return ItemLiveSingleBinding.bind(view, component);
        case R.layout.item_live_small:
          return ItemLiveSmallBinding.bind(view, component);
        case R.layout.item_live_small_service:
          return ItemLiveSmallServiceBinding.bind(view, component);
        case R.layout.item_logistic:
          return ItemLogisticBinding.bind(view, component);
        case R.layout.item_maintain:
          return ItemMaintainBinding.bind(view, component);
        // From here on, several item_ layouts bind to classes named with an ItemBinding suffix or
        // no prefix at all, such as item_mine_setting to MineSettingItemBinding.
        case R.layout.item_mine_setting:
          return MineSettingItemBinding.bind(view, component);
        case R.layout.item_more_tag_check:
          return MoreTagCheckItemBinding.bind(view, component);
        case R.layout.item_my_attention:
          return MyAttentionItemBinding.bind(view, component);
        case R.layout.item_my_dynamic:
          return MyDynamicItemBinding.bind(view, component);
        case R.layout.item_my_video:
          return MyVideoItemBinding.bind(view, component);
        case R.layout.item_near_user:
          return NearUserItemBinding.bind(view, component);
        case R.layout.item_new_friend:
          return NewFriendItemBinding.bind(view, component);
        case R.layout.item_news_banner:
          // NewsBannerItemBinding has an Item suffix, but the news bindings that follow, such as
          // NewsBigPicBinding, have neither prefix nor suffix.
          return NewsBannerItemBinding.bind(view, component);
        case R.layout.item_news_big_pic:
          // NewsBigPicBinding carries no Item anywhere in its name, though its layout is
          // item_news_big_pic.
          return NewsBigPicBinding.bind(view, component);
        case R.layout.item_news_double_pic:
          return NewsDoublePicBinding.bind(view, component);
        case R.layout.item_news_live:
          return NewsLiveBinding.bind(view, component);
        case R.layout.item_news_live2:
          // NewsLive2Binding keeps the 2 from item_news_live2 and is a different class from
          // NewsLiveBinding just above.
          return NewsLive2Binding.bind(view, component);
        case R.layout.item_news_normal:
          return NewsNormalBinding.bind(view, component);
        case R.layout.item_news_normal_pics:
          return NewsNormalPicsBinding.bind(view, component);
        case R.layout.item_news_right_pic:
          return NewsRightPicBinding.bind(view, component);
        case R.layout.item_news_text:
          return NewsTextBinding.bind(view, component);
        case R.layout.item_news_video:
          return NewsVideoBinding.bind(view, component);
        // item_order binds to OrderBinding, while activity_orders binds to OrdersBinding. Keep the
        // singular and plural names apart.
        case R.layout.item_order:
          return OrderBinding.bind(view, component);
        case R.layout.item_order_goods:
          // OrderGoodsBinding, for item_order_goods, follows OrderBinding's style, with no Item
          // prefix or suffix.
          return OrderGoodsBinding.bind(view, component);
        case R.layout.item_owner_welfare:
          return OwnerWelfareItemBinding.bind(view, component);
        case R.layout.item_packet_detail:
          return PacketDetailItemBinding.bind(view, component);
        case R.layout.item_phone_contact:
          return PhoneContactItemBinding.bind(view, component);
        case R.layout.item_phone_live_chat:
          return PhoneLiveChatItemBinding.bind(view, component);
        case R.layout.item_publish_picture:
          return PublishPictureItemBinding.bind(view, component);
        case R.layout.item_represent:
          // RepresentItemBinding moves Item to the end, while HeaderRepresentBinding keeps the
          // Header prefix of its layout.
          return RepresentItemBinding.bind(view, component);
        case R.layout.item_represent_brand:
          return RepresentBrandItemBinding.bind(view, component);
        case R.layout.item_search_info:
          return SearchInfoItemBinding.bind(view, component);
        case R.layout.item_search_live:
          return SearchLiveItemBinding.bind(view, component);
        case R.layout.item_search_user:
          return SearchUserItemBinding.bind(view, component);
        case R.layout.item_search_video:
          // ItemSearchVideoBinding is the one item_search_ binding that keeps the Item prefix; its
          // neighbours use a SearchXItemBinding name.
          return ItemSearchVideoBinding.bind(view, component);
        case R.layout.item_select_car:
          return ItemSelectCarBinding.bind(view, component);
        case R.layout.item_team_list:
          return ItemTeamListBinding.bind(view, component);
        case R.layout.item_traffic_dynamic:
          return ItemTrafficDynamicBinding.bind(view, component);
        case R.layout.item_visitors:
          return ItemVisitorsBinding.bind(view, component);
        case R.layout.item_visitors_title:
          return ItemVisitorsTitleBinding.bind(view, component);
        case R.layout.item_vote_userinfo:
          // ItemVoteUserinfoBinding writes Userinfo with a lowercase i, following
          // item_vote_userinfo; ViewVoteHeaderBinding is a separate class for view_vote_header.
          return ItemVoteUserinfoBinding.bind(view, component);
        case R.layout.view_add_address:
          return ViewAddAddressBinding.bind(view, component);
        case R.layout.view_banner_marquee:
          // ViewBannerMarqueeBinding keeps the View prefix, but several view_ layouts further down
          // bind to classes without it.
          return ViewBannerMarqueeBinding.bind(view, component);
        case R.layout.view_dynamic_more:
          return ViewDynamicMoreBinding.bind(view, component);
        case R.layout.view_friend_center_header:
          // view_friend_center_header drops the View prefix and binds to
          // FriendCenterHeaderBinding.
          return FriendCenterHeaderBinding.bind(view, component);
        case R.layout.view_gift_bottom:
          return GiftBottomBinding.bind(view, component);
        case R.layout.view_home_head:
          // HomeHeadBinding is the binding for view_home_head, again without the View prefix.
          return HomeHeadBinding.bind(view, component);
        case R.layout.view_input_view:
          return InputViewBinding.bind(view, component);
        case R.layout.view_keyboard_input:
          return KeyboardInputBinding.bind(view, component);
        case R.layout.view_mine_info:
          // MineInfoBinding, for view_mine_info, is unrelated to MineSettingItemBinding, which
          // belongs to item_mine_setting.
          return MineInfoBinding.bind(view, component);
        case R.layout.view_net_gasstation_head:
          // NetGasstationHeadBinding keeps gasstation as one word, as in view_net_gasstation_head,
          // and drops the View prefix.
          return NetGasstationHeadBinding.bind(view, component);
        // The view_oder_logistics layout binds to OrderLogisticsBinding, so the misspelled
        // resource name and the correctly spelled class name belong together.
        case R.layout.view_oder_logistics:
          return OrderLogisticsBinding.bind(view, component);
        case R.layout.view_open:
          // ViewOpenBinding keeps the View prefix, like ViewAddAddressBinding; no single rule
          // covers the view_ layouts, so each class must be looked up.
          return ViewOpenBinding.bind(view, component);
        // ViewProgressBinding comes from the common SDK package. It is still bound here because
        // its layout id is in this app's R.
        case R.layout.view_progress:
          return ViewProgressBinding.bind(view, component);
        case R.layout.view_search:
          // ViewSearchBinding, for view_search, and ActivitySearchBinding, for activity_search,
          // are different classes; the layout prefix is what tells them apart.
          return ViewSearchBinding.bind(view, component);
        case R.layout.view_vote_header:
          // This is the last case. Any other id, including the 0 that getLayoutId returns for an
          // unknown tag, leaves the switch and ends as null.
          return ViewVoteHeaderBinding.bind(view, component);
    }
    // null means the id is not one of this app's binding layouts. The caller must handle it and
    // must not treat the view as bound.
    return null;
  }

  // No layout of this app uses merged roots, so there is nothing to bind here.
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Every call returns null, whatever the array holds, so no multi-root layout can be bound
    // through this mapper.
    return null;
  }
}
