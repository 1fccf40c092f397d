/*
 * Hosts the screen for sending a packet, with two tabs over a ViewPager. onCreate reads the packet
 * type and group id from the intent and wires a CommonNavigator indicator to the pager. It also
 * hands those two values to PacketPagerFactory, which builds each page's fragment. The same
 * two-entry NameCount list goes to the navigator adapter and to the pager adapter, so tab titles
 * and pages are fed from one source in one order.
 */
package com.obvonia.ownertv.packet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PacketGroupBinding;
import com.obvonia.ownertv.live.model.NameCount;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.component.ColorNavigatorAdapter;
import com.obvonia.ownertv.ui.component.FragmentFactoryPagerAdapter;
import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GroupPacketActivity extends BaseActivity {

    private int packetType = 0;
    private String groupId = "";

    public void readIntentExtras() {
        // Without extras, packetType stays 0 and getStringExtra returns null, which replaces the
        // "" default.
        packetType = getIntent().getIntExtra("BUNDLE_RED_PACKET_TYPE", 0);
        groupId = getIntent().getStringExtra("BUNDLE_RED_PACKET_GROUP_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PacketGroupBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_packet_group);

        // Must run before the pager factory below is built, because that factory is given both
        // values.
        readIntentExtras();

        setTitle(getString(R.string.send_packet));
        setTitleBarTheme();
        setTitleBarLine(false);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        ColorNavigatorAdapter navigatorAdapter = new ColorNavigatorAdapter(binding.viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);
        // The listener is given the indicator and added to the pager, so page changes reach the
        // indicator.
        IndicatorPageChangeListener changeListener = new IndicatorPageChangeListener(binding.indicator);
        binding.viewpager.addOnPageChangeListener(changeListener);

        PacketPagerFactory pagerFactory = new PacketPagerFactory(this, packetType, groupId);
        FragmentFactoryPagerAdapter pagerAdapter = new FragmentFactoryPagerAdapter(getSupportFragmentManager(), pagerFactory);
        binding.viewpager.setAdapter(pagerAdapter);

        List<NameCount> list = new ArrayList<>(2);
        // The order of entries sets the order of tabs, and both adapters receive this same list.
        list.add(NameCount.of(getString(R.string.packet_type_random), 0));
        list.add(NameCount.of(getString(R.string.packet_type_identical), 1));
        navigatorAdapter.setData(list);
        pagerAdapter.setData(list);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws the divider only between titles, not before the first or after
        // the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_collect_indicator));
    }
}
