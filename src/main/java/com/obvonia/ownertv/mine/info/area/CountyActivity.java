/*
 * Top level of the area picker. It loads countries and regions from the locList.xml asset, sorts
 * them by initial, and shows them with a lettered index bar and section headers below a header row
 * holding the current location. Clicking a region opens StateActivity or CityActivity with request
 * code 1005, or, if the region has no states, writes its name into the header. Results that come
 * back are joined into the header text. The OK action returns country, province and city in the
 * launch intent. The selected region is kept across recreation as its index in the sorted list.
 */
package com.obvonia.ownertv.mine.info.area;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.uikit.IndexBar;
import com.obvonia.commonsdk.uikit.TitleItemDecoration;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityListLetterBinding;
import com.obvonia.ownertv.image.LocationHelper;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class CountyActivity extends BaseActivity {
   
    /**
     * Area text from the launching intent. When it is empty, the header is filled from the device
     * location instead.
     */
    private String area;
    CountryRegionAdapter adapter;
    private List<CountryRegionBean> regions;
    /**
     * Maps an adapter position to its section letter, kept in insertion order. That order gives
     * the index bar its letters and the decoration its headers.
     */
    private LinkedHashMap<Integer, String> sectionIndexes;
    View headerView;
    /**
     * The region clicked last. onActivityResult and the OK action both read it, so it must be set
     * before a 1005 result arrives.
     */
    CountryRegionBean selectedRegion;
    TextView locationText;
    private String province;
    private String city;
    private LinearLayoutManager layoutManager;
    private View letterHintView;
    PopupWindow letterHintPopup;
    
    private void loadRegionsFromXml() {
        sectionIndexes = new LinkedHashMap<>();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            AreaXmlHandler handler = new AreaXmlHandler();
            parser.parse(getAssets().open("locList.xml"), handler);
            regions = handler.getCountryRegions();
            // Sorting uses CountryRegionBean.compareTo, which groups regions by initial with "#"
            // entries last. buildSections depends on this grouping.
            Collections.sort(regions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addSection(int index, String letter) {
        sectionIndexes.put(index, letter);
    }

    /**
     * Centers the hint popup over the content view. letterHintPopup must already exist, and it is
     * created in showLetterHint.
     */
    static void showLetterHintPopup(CountyActivity activity) {
        activity.letterHintPopup.showAtLocation((View)
                activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    static void onRegionItemClick(CountyActivity activity, BaseQuickAdapter adapter, View view, int position) {
        CountryRegionBean item = (CountryRegionBean) activity.adapter.getItem(position);
        activity.selectedRegion = item;
        // Regions with states lead to the next level. A region whose state list is null or empty
        // is final: its name goes straight into the header and the list scrolls back to the top.
        if (item.getState() != null && item.getState().size() != 0) {
            // a single state without a name leads straight to its cities
            if (item.getState().size() == 1 && TextUtils.isEmpty(item.getState().get(0).getName())) {
                Intent intent = new Intent(activity, CityActivity.class);
                intent.putExtra("state", (Serializable) item.getState().get(0));
                // Both branches use 1005, so onActivityResult handles the answer the same way
                // whether it comes from StateActivity or straight from CityActivity. CityActivity
                // sets no province, and onActivityResult turns the missing value into an empty
                // string.
                activity.startActivityForResult(new Intent(intent), 1005);
            } else {
                Intent intent = new Intent(activity, StateActivity.class);
                intent.putExtra("county", item);
                activity.startActivityForResult(new Intent(intent), 1005);
            }
        } else {
            activity.locationText.setText(item.getName());
            activity.binding.recycler.scrollToPosition(0);
        }
    }

    /**
     * The popup and its view are created on first use and then reused. Each call only changes the
     * letter text and posts a runnable to run later on the UI thread.
     */
    private void showLetterHint(String str) {
        if (letterHintPopup == null) {
            letterHintView = getLayoutInflater().inflate(R.layout.dialog_letter_hint, null);
            letterHintPopup = new PopupWindow(letterHintView, 
                                              ViewGroup.LayoutParams.WRAP_CONTENT,
                                              ViewGroup.LayoutParams.WRAP_CONTENT, false);
            letterHintPopup.setOutsideTouchable(true);
        }
        TextView textView = (TextView) letterHintView.findViewById(R.id.dialog_letter_hint_textview);
        textView.setText(str);
        getWindow().getDecorView().post(CountyReloadRunnable.create(this));
    }

    /**
     * Must run after buildSections. The decoration and the index bar both read sectionIndexes, and
     * the bar gets a copy of the letters taken at this moment.
     */
    private void setupIndexBar() {
        binding.recycler.addItemDecoration(new TitleItemDecoration(this, sectionIndexes));
        setupAdapter();
        binding.recycler.setAdapter(adapter);
        binding.sidebar.setNavigators(new ArrayList<>(sectionIndexes.values()));
        binding.sidebar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    showLetterHint(s);
                    // Scans the sections in insertion order and scrolls the first one whose letter
                    // matches the touched letter to the top. A letter with no section leaves the
                    // list where it is.
                    Iterator<Integer> iterator = sectionIndexes.keySet().iterator();
                    while (iterator.hasNext()) {
                        int position = iterator.next();
                        String navigator = sectionIndexes.get(position);
                        if (navigator.equals(s)) {
                            layoutManager.scrollToPositionWithOffset(position, 0);
                            break;
                        }
                    }
                }

                @Override
                public void onTouchingStart(String p1) {
                    showLetterHint(p1);
                }

                @Override
                public void onTouchingEnd(String p1) {
                    dismissLetterHint();
                }
            });

    }

    /**
     * The header is inserted at index 0, above every region row.
     */
    private void setupAdapter() {
        adapter = new CountryRegionAdapter();
        adapter.setNewData(regions);
        adapter.addHeaderView(headerView, 0);
        adapter.setOnItemClickListener(CountyItemClickListener.create(this));
    }

    /**
     * Records the first row of each run of equal initials, ignoring case, and an empty list gets
     * no sections. For example, initials A, A, B, C give {0:A, 2:B, 3:C}. The loop starts at x =
     * 2, so a change between rows 0 and 1 adds nothing: A, B, B gives only {0:A}.
     */
    private void buildSections() {
        sectionIndexes.clear();
        if (regions.size() == 0)
            return;
        String init=regions.get(0).getInitial();
        addSection(0, init);

        for (int x = 2; x < regions.size(); x++)
            if (!regions.get(x - 1).getInitial().equalsIgnoreCase(regions.get(x).getInitial()))
                addSection(x, regions.get(x).getInitial());
    }
    
    private void dismissLetterHint() {
        letterHintPopup.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child leaves the header and the stored province and city unchanged.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode) {
                case 1005:
                    city = data.getStringExtra("city");
                    province = data.getStringExtra("province");
                    // Missing extras become empty strings so the concatenation never contains
                    // "null". For example, region "X" with province "P" and no city gives "XP".
                    if (TextUtils.isEmpty(province)) {
                        province = "";
                    }
                    if (TextUtils.isEmpty(city)) {
                        city = "";
                    }
                    // selectedRegion is set by onRegionItemClick before the child starts, or
                    // restored from saved state after recreation.
                    String location = selectedRegion.getName() + province + city;
                    locationText.setText(location);
                    binding.recycler.scrollToPosition(0);
                    break;
            }
        }
    }
    
    private ActivityListLetterBinding binding;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedRegion != null && regions != null) {
            // Stored as an index into the sorted list. onCreate reloads and re-sorts the asset and
            // then looks the region up at the same index.
            outState.putInt("selectedRegion", regions.indexOf(selectedRegion));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityListLetterBinding) DataBindingUtil.setContentView(this, R.layout.activity_list_letter);
        setTitle(getString(R.string.area));
        addAction(getString(R.string.ok), new ActionCallback() {
                @Override
                public void callback(Object p1) {
                    // With a region selected, country, province and city are returned as separate
                    // extras. Otherwise only the header text, such as the located city, goes back
                    // as "city".
                    Intent intent=getIntent();
                    if(selectedRegion!=null){
                        intent.putExtra("country",selectedRegion.getName());
                        intent.putExtra("province",province);
                        intent.putExtra("city",city);
                    }
                    else{
                        intent.putExtra("city",locationText.getText().toString());
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        headerView = LayoutInflater.from(this).inflate(R.layout.view_current_location, null);
        locationText = (TextView) headerView.findViewById(R.id.name);
        area = getIntent().getStringExtra("area");
        area = "";
        // An empty area leaves the header waiting for LocationHelper's callback, which writes the
        // located city name into it.
        if (TextUtils.isEmpty(area)) {
            new LocationHelper(this, new LocationHelper.LocationCallback() {

                    @Override
                    public void callback(AMapLocation aMapLocation) {
                        locationText.setText(aMapLocation.getCity());
                    }
                });
        } else {
            locationText.setText(area);
        }
        binding.recycler.setBackgroundColor(getResources().getColor(R.color.color_gray_f0f0f0));
        // The layout manager is also kept in a field, because the index bar scrolls through it
        // with scrollToPositionWithOffset.
        binding.recycler.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        if (regions == null) {
            regions = new ArrayList<>();
        }
        // Must come before the restore lookup and buildSections, because both index into regions.
        loadRegionsFromXml();
        if (savedInstanceState != null) {
            int selectedIndex = savedInstanceState.getInt("selectedRegion", -1);
            // A missing key gives -1, and a stale index past the reloaded list is ignored. Either
            // way no region is selected.
            if (selectedIndex >= 0 && selectedIndex < regions.size()) {
                selectedRegion = regions.get(selectedIndex);
            }
        }
        buildSections();
        setupIndexBar();
    }
}
