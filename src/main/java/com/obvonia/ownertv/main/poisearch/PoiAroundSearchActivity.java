/*
 * Shows one centred TextView, built in code, as the whole content and sets the window title.
 * Nothing is loaded or searched.
 */
package com.obvonia.ownertv.main.poisearch;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.obvonia.ownertv.ui.activity.BaseActivity;

/**
 * Nearby gas stations. The AMap map and POI search are devices this build has not: the screen shows
 * its title and the search it would run.
 */
public class PoiAroundSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("周边加油站");
        setContentView(text);
        // Set after setContentView; the title wording differs from the text shown.
        setTitle("附近加油站");
    }
}
