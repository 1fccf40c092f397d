package com.obvonia.ownertv.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentTabimBinding;
import com.obvonia.ownertv.im.classify.contacts.ContactsFragment;
import com.obvonia.ownertv.im.classify.friendcenter.FriendCenterFragment;
import com.obvonia.ownertv.im.classify.messsage.MessageListFragment;
import com.obvonia.ownertv.live.model.NameCount;
import com.obvonia.ownertv.main.tab.TabFragment;
import com.obvonia.ownertv.ui.component.FragmentFactoryPagerAdapter;
import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabIMFragment extends TabFragment {

    private FragmentTabimBinding mBinding;
    private CommonNavigator mCommonNavigator;

    private FragmentFactoryPagerAdapter mPagerAdapter;

    private ColorNavigatorAdapter mIndicatorAdapter;
    List<NameCount> tabItems;


    private IMClassifyFragmentFactory mFragmentFactory;
    private int IsSelect = 0;
    private Observer<SystemMessage> friReqObserver;
    private Handler msgHandler;

    private void AddFriMsgLiter() {
        if (this.mFragmentFactory.getFragment(IMClassifyFragmentFactory.TAG_CONTRACTS) instanceof ContactsFragment) {

            ((ContactsFragment) this.mFragmentFactory.getFragment(IMClassifyFragmentFactory.TAG_CONTRACTS)).readMsgLister(new ContactsFragment.CallBack() {
                @Override
                public void callback() {
                    isShow = false;
                    setRedDot();
                }
            });
        }
        friReqObserver = ChatTools.newFriReqMsgLister(new ChatTools.FriReqListerCallBack() {
            @Override
            public void callBack(ChatTools.FriReqKind kind, AddFriendNotify notify) {
                if (notify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                    if (mFragmentFactory.getFragment(IMClassifyFragmentFactory.TAG_CONTRACTS) instanceof ContactsFragment) {

                        ((ContactsFragment) mFragmentFactory.getFragment(IMClassifyFragmentFactory.TAG_CONTRACTS)).RecvAddFriendMsg();
                    }
                    isShow = true;
                    setRedDot();
                }
                OwnerTVApp.log("----------->", "RECV_AGREE_ADD_FRIEND:" + notify.getEvent());
                if (notify.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {

                    ((ContactsFragment) mFragmentFactory.getFragment(IMClassifyFragmentFactory.TAG_CONTRACTS)).ReceAddFri();
                }
            }
        }, true);

    }

    private boolean isShow = false;

    private void setRedDot() {
        if (getActivity() == null || mIndicatorAdapter == null || tabItems == null) {
            return;
        }
        mIndicatorAdapter.notifyDataSetChanged();
        final LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_im_indicator));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPagerAdapter != null) {
            Fragment fragment = mPagerAdapter.getItem(IMClassifyFragmentFactory.TAG_FRIEND_CENTER);
            if (fragment instanceof FriendCenterFragment) {
                ((FriendCenterFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
            setRedDot();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTabimBinding.inflate(inflater);

        mCommonNavigator = new CommonNavigator(mContext);
        mIndicatorAdapter = new ColorNavigatorAdapter(mBinding.viewPager);


        mCommonNavigator.setAdapter(mIndicatorAdapter);
        mBinding.indicator.setNavigator(mCommonNavigator);

        IndicatorPageChangeListener pageChangeListener = new IndicatorPageChangeListener(mBinding.indicator);
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener);


        mFragmentFactory = new IMClassifyFragmentFactory(mContext);
        mPagerAdapter = new FragmentFactoryPagerAdapter(getChildFragmentManager(), mFragmentFactory);
        mBinding.viewPager.setAdapter(mPagerAdapter);


        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                IsSelect = position;
                mIndicatorAdapter.notifyDataSetChanged();
                final LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
                titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_im_indicator));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(friReqObserver, false);
        ChatTools.newMsgLister(msgHandler, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setRedDot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabItems = new ArrayList<>(4);

        tabItems.add(NameCount.of(getString(R.string.im_message), IMClassifyFragmentFactory.TAG_MESSAGE));
        tabItems.add(NameCount.of(getString(R.string.im_friend_center), IMClassifyFragmentFactory.TAG_FRIEND_CENTER));
        tabItems.add(NameCount.of(getString(R.string.im_contracts), IMClassifyFragmentFactory.TAG_CONTRACTS));
        tabItems.add(NameCount.of(getString(R.string.im_add_friend), IMClassifyFragmentFactory.TAG_ADD_FRIEND));
        mIndicatorAdapter.setData(tabItems);
        mPagerAdapter.setData(tabItems);
        mBinding.viewPager.setOffscreenPageLimit(tabItems.size());

        final LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_im_indicator));
        AddFriMsgLiter();
        msgHandler = new Handler(Looper.getMainLooper(), msg -> {
            upMsg();
            return true;
        });
        ChatTools.newMsgLister(msgHandler, true);
    }

    class ColorNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

        private List<NameCount> mData = new ArrayList<>();

        ViewPager mViewPager;
        int selectedColor, normalColor;
        Drawable redDot;

        private ColorNavigatorAdapter(ViewPager viewPager) {
            this.mViewPager = viewPager;
            selectedColor = getResources().getColor(R.color.color_00d8c1);
            normalColor = getResources().getColor(R.color.color_555555);
            redDot = getResources().getDrawable(R.drawable.dot_red);
        }


        public void setData(List<NameCount> data) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public void addData(List<NameCount> data, int pos) {
            mData.addAll(pos, data);
        }


        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(0);
            indicator.setLineHeight(DensityUtil.dpToPx(context, 1.3333334f));

            indicator.setColors(selectedColor);
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setText(mData.get(index).getName());
            simplePagerTitleView.setNormalColor(normalColor);
            simplePagerTitleView.setSelectedColor(selectedColor);
            simplePagerTitleView.setIncludeFontPadding(false);
            simplePagerTitleView.setPadding(0, (int) DensityUtil.pxToDp(getActivity(), getResources().getDimension(R.dimen.x41)), 0, (int) DensityUtil.pxToDp(getActivity(), getResources().getDimension(R.dimen.x41)));
            if (IsSelect == index) {
                simplePagerTitleView.setTextSize(DensityUtil.pxToDp(getActivity(), getResources().getDimension(R.dimen.x54)));
                simplePagerTitleView.setTextColor(selectedColor);
            } else {
                simplePagerTitleView.setTextColor(normalColor);
                simplePagerTitleView.setTextSize(DensityUtil.pxToDp(getActivity(), getResources().getDimension(R.dimen.x48)));
            }

            simplePagerTitleView.setOnClickListener(v -> {
                mViewPager.setCurrentItem(index, true);
            });
            if (index==0){
                if (NIMClient.getService(MsgService.class).getTotalUnreadCount() > 0) {
                    simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, redDot, null);
                }
            }else if (index==2){
                if (isShow) {
                    simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, redDot, null);
                }
            }
            return simplePagerTitleView;


        }


    }
    public void upMsg(){
        if (mPagerAdapter!=null){
            Fragment framelayout = mPagerAdapter.getItem(0);
            if (framelayout instanceof MessageListFragment){
                MessageListFragment msgFragment = (MessageListFragment) framelayout;
                msgFragment.UpDataUI();
            }
            setRedDot();
        }

    }
    public void showLoading() {
        getMain().showProgress();
    }

    public void hideLoading() {
        getMain().dismissProgress();
    }

}
