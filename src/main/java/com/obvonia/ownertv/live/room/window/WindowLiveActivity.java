/*
 * Hosts a live room: it plays a video stream in a resizable container and shows tabbed pages under
 * a MagicIndicator strip. It also enters a NetEase IM chat room and sends typed chat text.
 * onCreate reads the intent extras, builds the indicator, registers with EventBus and asks the
 * presenter for room info. A CCLREntity event then stores the pull path, adds the player and
 * interact fragments, and submits the interact request. An AnchorEntity event builds the pager
 * adapter, requests the menu (which comes back through showPages), enters the chat room, binds the
 * detail and list pages and starts a gift load. Fullscreen toggling, orientation changes and
 * keyboard detection all resize or show and hide parts of the same binding.
 */
package com.obvonia.ownertv.live.room.window;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.AnchorEntity;
import com.obvonia.lib_data.entity.CCLREntity;
import com.obvonia.lib_data.entity.GiftEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityWindowLiveBinding;
import com.obvonia.ownertv.im.chatroom.fragment.ChatRoomMessageFragment;
import com.obvonia.ownertv.im.chatroom.fragment.SendMsgOperationEvent;
import com.obvonia.ownertv.im.chatroom.helper.ChatRoomMemberCache;
import com.obvonia.ownertv.live.GiftRepository;
import com.obvonia.ownertv.live.model.NameCount;
import com.obvonia.ownertv.live.room.LiveFragment;
import com.obvonia.ownertv.live.room.NEVideoView;
import com.obvonia.ownertv.live.room.detail.DetailFragment;
import com.obvonia.ownertv.live.room.other.LiveListFragment;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowLiveActivity extends BaseActivity implements LiveWindowHost, WindowContract.WindowView {
    private final String TAG = WindowLiveActivity.class.getSimpleName();

    /**
     * Flipped only by toggleFullscreen; checkKeyboardVisibility reads it so the send bar is only
     * shown or hidden by keyboard changes while in fullscreen.
     */
    private boolean fullscreen = false;

    ActivityWindowLiveBinding binding;

    private LiveFragment liveFragment;
    WindowLiveInteractFragment interactFragment;

    private String videoPath;

    private WindowPagerAdapter pagerAdapter;
    private CommonNavigator navigator;
    private IndicatorAdapter navigatorAdapter;

    /**
     * Read from the intent with a default of 0, and used both for presenter.showMenu and for
     * choosing the initial page in showPages.
     */
    private int columnId;

    private WindowLivePresenter presenter;
    private int contentId;
    /**
     * Raw video size from the player callback. Both stay 0 until the first callback, so a
     * fullscreen toggle before then never requests landscape (0 < 0 is false).
     */
    private int videoHeight = 0;
    private int videoWidth = 0;
    /**
     * Set in getCCLRResult; anchorInfoResult reads its chat room id, room id and CCLR object.
     */
    private CCLREntity cclrEntity;
    private Bundle savedState;

    /**
     * 视频播放页面聊天室界面
     */
    LiveRoomPagerAdapter chatRoomHelper;
    // 登录聊天室所必需的参数
    private String roomId;
    /**
     * Non-null only while a chat room entry is pending, because dismissEnterProgress clears it on
     * every outcome; onDestroy aborts it only in that case.
     */
    private AbortableFuture<EnterChatRoomResultData> enterFuture;
    /**
     * Becomes true only after the entered member has been cached; the status observer uses it to
     * decide whether an UNLOGIN status should report the SDK's enter error code.
     */
    private boolean enterSuccess = false;
    private ChatRoomInfo roomInfo;
    // 登陆聊天室
    private void enterRoom(String roomId) {
        // Stores the room id first, so the status observer's filter and onDestroy's exit use the
        // room that is being entered, and resets enterSuccess for this attempt.
        this.roomId = roomId;
        OwnerTVApp.log("----->","enterRoom"+roomId);
        enterSuccess = false;
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        enterFuture = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        // Exactly one of the three callbacks runs for the request, and each one dismisses the
        // progress dialog and drops the future.
        enterFuture.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                dismissEnterProgress();
                roomInfo = result.getRoomInfo();
                ChatRoomMember member = result.getMember();
                // The member's room id is taken from the returned room info before caching, so the
                // cached member is filed under the room it belongs to.
                member.setRoomId(roomInfo.getRoomId());
                OwnerTVApp.log("----->", "enterRoom:onSuccess");
                ChatRoomMemberCache.getInstance().saveMyMember(member);
                enterSuccess = true;
            }

            @Override
            public void onFailed(int code) {
                LogUtil.ui("enter chat room failed, callback code=" + code);
                dismissEnterProgress();
                // Codes 13003 and 404 get fixed messages and any other code is shown raw; every
                // failure, like every exception below, then finishes the activity.
                if (code == 13003) {
                    Toast.makeText(WindowLiveActivity.this, "你已被拉入黑名单，不能再进入", Toast.LENGTH_SHORT).show();
                } else if (code == 404) {
                    Toast.makeText(WindowLiveActivity.this, "聊天室不存在", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WindowLiveActivity.this, "enter chat room failed, code=" + code, Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                dismissEnterProgress();
                Toast.makeText(WindowLiveActivity.this, "enter chat room exception, e=" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    Observer<ChatRoomStatusChangeData> chatRoomStatusObserver = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Status events for any room other than the one passed to enterRoom are ignored; the
            // loading message is only updated while connecting or logging in.
            if (statusChangeData.roomId.equals(roomId)) {
                if (statusChangeData.status == StatusCode.CONNECTING) {
                    DialogMaker.updateLoadingMessage("连接中...");
                } else if (statusChangeData.status == StatusCode.LOGINING) {
                    DialogMaker.updateLoadingMessage("登录中...");
                } else if (statusChangeData.status == StatusCode.LOGINED) {
                    // 已登录，无需处理
                } else if (statusChangeData.status == StatusCode.UNLOGIN) {
                    // An UNLOGIN status before entry has succeeded is only logged; after a
                    // successful entry the SDK's enter error code for this room is shown and
                    // logged.
                    if (enterSuccess) {
                        int code = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                        Toast.makeText(WindowLiveActivity.this, "getEnterErrorCode=" + code, Toast.LENGTH_LONG).show();
                        LogUtil.d(TAG, "chat room enter error code:" + code);
                    }
                } else if (statusChangeData.status == StatusCode.NET_BROKEN) {
                    Toast.makeText(WindowLiveActivity.this, R.string.net_broken, Toast.LENGTH_SHORT).show();
                }
                LogUtil.i(TAG, "chat room online status changed to " + statusChangeData.status.name());
            }
        }
    };

    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            // A kick-out only shows the reason and clears this room's member cache; the activity
            // stays open and the SDK exit call is left to onDestroy.
            Toast.makeText(WindowLiveActivity.this,"被踢出聊天室，原因:" + chatRoomKickOutEvent.getReason(), Toast.LENGTH_SHORT).show();
            leaveChatRoom();
        }
    };


    private void setupListeners() {
        // The interact fragment's close action toggles the send bar. Opening it also focuses the
        // input field and toggles the soft keyboard, and the InputMethodManager is fetched lazily
        // on first use.
        interactFragment.setCloseListener(new WindowLiveInteractFragment.CloseListener() {
            @Override
            public void close() {
                if (binding.rlLiveSendMsg.getVisibility() == View.GONE) {
                    binding.rlLiveSendMsg.setVisibility(View.VISIBLE);
                    binding.etChatMessage.requestFocus();
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    binding.rlLiveSendMsg.setVisibility(View.GONE);
                }
            }
        });

        // Trimmed text that is empty only shows a toast. Otherwise the same trimmed text, for
        // example "  hi " sent as "hi", goes to the interact fragment's overlay and to the chat
        // room helper, and the field is cleared only after both sends.
        binding.btnChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(binding.etChatMessage.getText().toString().trim())) {
                    toast("请输入发送内容!");
                } else {
                    OwnerTVApp.log("message---->", "====" + binding.etChatMessage.getText().toString().trim());
                    if (interactFragment != null) {
                        interactFragment.sendMessage(binding.etChatMessage.getText().toString().trim());
                    } else {
                        toast("发送失败");
                    }
                    if (chatRoomHelper != null) {
                        chatRoomHelper.sendTextMessage(binding.etChatMessage.getText().toString().trim());
                    }
                    binding.etChatMessage.setText("");
                }
            }
        });
    }

    /**
     * Needs videoPath to already hold the pull path, because LiveFragment receives it at
     * construction.
     */
    private void addLiveFragments() {
        liveFragment = new LiveFragment(videoPath, new NEVideoView.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.container.getLayoutParams();
                // Container height follows the video height capped at 680; a 1080 high video gives
                // 680 and a 480 high video gives 480. The width is left unchanged.
                layoutParams.height = videoHeight > 680 ? 680 : videoHeight;

                // The uncapped size is kept so toggleFullscreen can compare width and height when
                // choosing an orientation.
                WindowLiveActivity.this.videoHeight = videoHeight;
                WindowLiveActivity.this.videoWidth = videoWidth;

                OwnerTVApp.log("----->", "heigth:" + videoHeight);
                binding.container.setLayoutParams(layoutParams);
            }
        });
        // Both fragments replace whatever their containers hold, so a second CCLREntity event
        // swaps in a new player with the new path.
        replaceFragment(R.id.video_container, liveFragment);
        replaceFragment(R.id.interact_container, interactFragment);
    }

    private void setupIndicatorDivider() {
        // Called from showPages after the channels have been set, so the divider is applied to the
        // title container as it stands once the titles are filled in.
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        navigator.getTitleContainer().setDividerDrawable(
                getResources().getDrawable(R.drawable.divider_live_room_window_indicator));
    }
    InputMethodManager inputMethodManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OwnerTVApp.log("-->","onCreate");
        // The binding must exist before anything below touches views; every later view access goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_window_live);

        // Missing extras give a null path and 0 for both ids; the path is overwritten later by the
        // pull path from the CCLREntity event.
        videoPath = getIntent().getStringExtra("BUNDLE_VIDEO_PATH");
        columnId = getIntent().getIntExtra("KEY_COLUMN_ID", 0);
        contentId = getIntent().getIntExtra("CONTENT_ID", 0);
        OwnerTVApp.log(TAG, "videoPath:" + videoPath + " mContentId:" + contentId);

        OwnerTVApp.log("videoPath-->","videoPath");
        // Created here because setupListeners dereferences it and getCCLRResult later adds it to
        // its container.
        interactFragment = new WindowLiveInteractFragment();

        MagicIndicator indicator = binding.indicator;
        navigator = new CommonNavigator(this);
        navigatorAdapter = new IndicatorAdapter(this);
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);
        IndicatorPageChangeListener pageChangeListener = new IndicatorPageChangeListener(indicator);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Keeps up to 10 pages on each side of the current one alive, so the detail, chat and list
        // fragments are not destroyed while the user is on another tab.
        binding.viewPager.setOffscreenPageLimit(10);

        presenter = new WindowLivePresenter(this);
        // Registration happens before loadRoomInfo so the subscriber methods below are in place
        // before any result event is posted.
        EventBus.getDefault().register(this);
        presenter.loadRoomInfo(contentId);
        registerLayoutListener();
        setupListeners();

        // The spinner is dismissed by the CCLREntity, SendMsgOperationEvent and AnchorEntity
        // handlers.
        showProgress();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void dismissEnterProgress() {
        enterFuture = null;
        DialogMaker.dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anchorInfoResult(AnchorEntity result) {
        dismissProgress();
        UserInfoEntity anchorInfo = result.getAnchorInfo();
        chatRoomHelper = new LiveRoomPagerAdapter(this,
                "" + result.getAnchorInfo().getkId(),cclrEntity.getCclr().getChatRoomId(),anchorInfo.getPassportId());
        // pagerAdapter must be assigned before showMenu below, because showMenu leads to
        // showPages, which calls pagerAdapter.setItems.
        pagerAdapter = new WindowPagerAdapter(getSupportFragmentManager(), chatRoomHelper);
        binding.viewPager.setAdapter(pagerAdapter);

        presenter.setView(this);
        presenter.showMenu(columnId);

        interactFragment.setUserInfo(result);

        OwnerTVApp.log(TAG,"直播间ID:"+cclrEntity.getCclr().getId());

        enterRoom(cclrEntity.getCclr().getChatRoomId());

        // Pages are fetched by fixed index, 0 for details and 3 for the live list, and cast; these
        // indexes must match the order chatRoomHelper uses for its fragments.
        final DetailFragment detailFragment = (DetailFragment) chatRoomHelper.getFragment(0);
        final LiveListFragment liveListFragment = (LiveListFragment) chatRoomHelper.getFragment(3);
        // Binding runs 50 ms later on the activity handler, after the adapter has been set on the
        // pager; result and the two fragments are captured for the delayed run.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                detailFragment.bindRoom(cclrEntity.getCclr());
                detailFragment.setUser(result);

                liveListFragment.loadByCategory(cclrEntity.getCclr().getId());

                interactFragment.setRoom(cclrEntity.getCclr());
            }
        }, 50);
        new GiftRepository(getApplicationComponent()).load();
    }

    /**
     * Builds one colour-changing title per NameCount and a single line indicator; colours and line
     * height are resolved once from resources at construction.
     */
    class IndicatorAdapter extends CommonNavigatorAdapter {
        private List<NameCount> pages = new ArrayList<>();
        int selectedColor;
        int normalColor;
        int lineHeight;

        private IndicatorAdapter(Context context) {
            selectedColor = context.getResources().getColor(R.color.color_00d8c1);
            normalColor = context.getResources().getColor(R.color.color_555555);
            lineHeight = DensityUtil.dp2px(context, 2.f);
        }

        private String getPageTitle(int position) {
            return pages.get(position).getName();
        }

        /**
         * Replaces the whole list rather than appending, then notifies the navigator so titles are
         * rebuilt for the new count.
         */
        public void setChannels(List<NameCount> channels) {
            pages.clear();
            pages.addAll(channels);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
            indicator.setLineHeight(lineHeight);
            indicator.setColors(selectedColor);
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(normalColor);
            titleView.setSelectedColor(selectedColor);
            titleView.setIncludeFontPadding(false);
            // Converts 16dp to px and then to sp, so the size follows display density and not the
            // user's font scale. At density 3, 48 px becomes 16 sp when font scale is 1.
            titleView.setTextSize(DensityUtil.px2sp(context,
                    DensityUtil.dp2px(context, 16f)));
            int hp = DensityUtil.dp2px(context, 9.333333f);
            // Vertical padding is reduced by the indicator line height so the line fits inside the
            // same total height; at density 3 this gives 28 px - 6 px = 22 px top and bottom.
            int vp = DensityUtil.dp2px(context, 9.333333f) - lineHeight;
            titleView.setPadding(hp, vp, hp, vp);
            titleView.setText(getPageTitle(index));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is captured per title, so each title jumps to its own page with a
                    // smooth scroll.
                    binding.viewPager.setCurrentItem(index, true);
                }
            });
            return titleView;
        }
    }

    @Override
    public void toggleFullScreen() {
        OwnerTVApp.log(TAG, "doFullscreen");
        toggleFullscreen();
    }

    @Override
    public void exitFullScreen() {
        OwnerTVApp.log(TAG, "exitFullscreen");
        toggleFullscreen();
    }

    @Override
    public void markFollowed() {
        OwnerTVApp.log(TAG, "showSystemBar");
        setLayoutFullScreen();
        setTranslucentStatusBar();
    }

    @Override
    public void markUnfollowed() {
        OwnerTVApp.log(TAG, "hideSystemBar");
        setFullScreen();
    }

    @Override
    public void selectPage(int index) {
        OwnerTVApp.log(TAG, "showPage" + index);
        binding.viewPager.setCurrentItem(index, true);
    }

    @Override
    public void showPages(final List<NameCount> pages) {
        navigatorAdapter.setChannels(pages);
        pagerAdapter.setItems(pages);
        setupIndicatorDivider();

        if (columnId == 56 || columnId == 50) {
            binding.viewPager.setCurrentItem(3);
        }
    }

    /**
     * Flips the flag and resizes the container. Entering sets it to the app's screen size, hides
     * the send bar and sets scaling mode 1. Leaving sets it to the display width and 680 high,
     * forces portrait and shows the send bar.
     */
    public void toggleFullscreen() {
        fullscreen = !fullscreen;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.container.getLayoutParams();
        OwnerTVApp.log(TAG, "height1:" + layoutParams.height);

        int width, height;
        WindowManager windowManager = getWindowManager();
        if (fullscreen) {
            // Landscape is requested only for a video wider than tall; a 1280x720 video rotates,
            // while a 720x1280 video fills the screen in portrait.
            if (videoHeight < videoWidth && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            height = OwnerTVApp.getScreenSize().getHeight();
            width = OwnerTVApp.getScreenSize().getWidth();

            binding.rlLiveSendMsg.setVisibility(View.GONE);

            if (liveFragment != null) {
                liveFragment.setScalingMode(1);
            }
        } else {
            // The width comes from the window manager's display here, but from OwnerTVApp's screen
            // size on entering.
            width = windowManager.getDefaultDisplay().getWidth();
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            height = 680;

            binding.rlLiveSendMsg.setVisibility(View.VISIBLE);
        }

        layoutParams.width = width;
        layoutParams.height = height;
        OwnerTVApp.log(TAG, "height2:" + height);
        binding.container.setLayoutParams(layoutParams);
    }

    @Override
    public void showGift() {
        OwnerTVApp.log(TAG, "renderLive");
    }

    // 清除聊天室成员缓存
    public void leaveChatRoom() {
        // Only the member cache for the current roomId is cleared; the SDK exit call is made
        // separately in onDestroy.
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
    }
    /**
     * ********************* 消息收发 **********************
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCCLRResult (CCLREntity t) {
        // The CCLREntity result is the point where the room's stream and chat room ids become
        // known; it is stored for anchorInfoResult.
        dismissProgress();

        CCLREntity.CCLR cclr = t.getCclr();
        videoPath = cclr.getPullPath();
        cclrEntity = t;
        OwnerTVApp.log("videoPath--->",videoPath);
        // The live fragments are added only after the pull path from this event has been stored in
        // videoPath, and their views exist before the anchor's answer is shown in them.
        addLiveFragments();
        getSupportFragmentManager().executePendingTransactions();
        // Submits the logged-in account's passport id together with the room owner's passport id.
        presenter.submitInteract(((OwnerTVApp)getApplicationContext()).getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId()
                ,cclr.getPassPortId());
    }
    /**
     * EventBus picks subscribers by parameter type, so this same-named overload receives only
     * SendMsgOperationEvent posts and echoes their text locally in the interact fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCCLRResult (SendMsgOperationEvent t) {
        dismissProgress();

        if (interactFragment != null) {
            OwnerTVApp.log("SendMsgOperationEvent---->","====" + t.getText());
            interactFragment.sendLocalMessage(t.getText());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGiftListResult (GiftEntity result) {
        interactFragment.setGifts(result.gifts);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chatRoomHelper != null) {
            ChatRoomMessageFragment messageFragment = chatRoomHelper.getChatFragment();
            if (messageFragment != null) {
                messageFragment.onActivityResult(requestCode, resultCode, data);
            }
            MessageFragment privateMessageFragment = chatRoomHelper.getMessageFragment();
            if (privateMessageFragment != null) {
                privateMessageFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        OwnerTVApp.log("WindoeLiveActivity---->","onActivityResult---->"+"requestCode:"+requestCode+"resultCode:"+resultCode);

    }
    /**
     * Starts at 0, so the first layout pass always runs the keyboard check once.
     */
    private int lastVisibleHeight = 0;
    private void registerLayoutListener() {
        // The global layout listener fires on every layout pass of the tree, and
        // checkKeyboardVisibility filters these down to real changes in visible height.
        binding.interactContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        checkKeyboardVisibility();
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        OwnerTVApp.log("-->","onSaveInstanceState");
        savedState = outState;
        super.onSaveInstanceState(outState);
    }

    private void enterImmersiveMode() {
        // Only sets FLAG_FULLSCREEN; exitImmersiveMode clears it along with FLAG_LAYOUT_NO_LIMITS.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    private void exitImmersiveMode() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Keyboard counts as open when more than a quarter of the root height is hidden. With a root
     * of 2000, a visible height of 1200 hides 800 > 500, so it is open; 1900 hides 100, so it is
     * closed. The result only acts while in fullscreen, and the bar is shown only if landscape was
     * not requested.
     */
    private void checkKeyboardVisibility() {
        int currentVisibleHeight = getVisibleHeight();
        if (currentVisibleHeight != lastVisibleHeight) {
            int screenHeight = binding.interactContainer.getRootView().getHeight();
            if (screenHeight - currentVisibleHeight > screenHeight / 4) {
                // Keyboard is visible
                if (binding.interactContainer != null && fullscreen) {
                    if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        binding.rlLiveSendMsg.setVisibility(View.VISIBLE);
                }
            } else {
                // Keyboard is hidden
                if (binding.interactContainer != null && fullscreen) {
                    binding.rlLiveSendMsg.setVisibility(View.GONE);
                }
            }
            // lastVisibleHeight is updated after requesting layout, so the extra layout pass this
            // triggers sees an equal height and does nothing, which avoids a loop.
            binding.interactContainer.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    private int getVisibleHeight() {
        // Height of the window's visible frame, which shrinks when the soft keyboard covers part
        // of the window.
        Rect r = new Rect();
        binding.interactContainer.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    @Override
    public void onBackPressed() {
        OwnerTVApp.log(TAG, "onBackPressed");
        // While landscape is requested, back is swallowed; otherwise the interact fragment handles
        // it first and then the default back behaviour runs.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 横屏时忽略返回键
        } else if (interactFragment != null) {
            interactFragment.onBack();
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Layout is chosen from the requested orientation rather than newConfig. Landscape gets
        // immersive flags, scaling mode 3 and the full screen size; anything else gets scaling
        // mode 1, 680 high and full width.
        super.onConfigurationChanged(newConfig);

        OwnerTVApp.log("----->","onConfigurationChanged");

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.container.getLayoutParams();
        Rect rectangle= new Rect();
        Window window= getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            enterImmersiveMode();
            liveFragment.setScalingMode(3);
            layoutParams.height = OwnerTVApp.getScreenSize().getHeight();
            layoutParams.width = OwnerTVApp.getScreenSize().getWidth();
        } else {
            exitImmersiveMode();
            // 由全屏切换到小窗口播放
            liveFragment.setScalingMode(1);

            layoutParams.height = 680;
            layoutParams.width = OwnerTVApp.getScreenSize().getWidth();

        }
        binding.container.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        // A pending entry request is aborted first, then the room is exited and its cache cleared
        // if enterRoom ever ran; EventBus is unregistered last, after the superclass teardown.
        if (enterFuture != null) {
            enterFuture.abort();
            dismissEnterProgress();
        }
        if (roomId != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            leaveChatRoom();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
