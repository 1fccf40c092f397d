/*
 * Hosts an IncomeFragment set to direction 1 with KEY_TODAY on, so each page it loads keeps only
 * records whose cDate is today. The container is built in code, and loadMore asks the fragment for
 * the next page.
 */
package com.obvonia.ownertv.mine.packs;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.activity.BaseActivity;

/**
 * The packets received today (wallet records with inOrOut 1 dated today), paged by an IncomeFragment.
 */
public class PacketTodayActivity extends BaseActivity {
    private IncomeFragment records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        setTitle("今日红包");
        records = new IncomeFragment();
        Bundle args = new Bundle();
        args.putInt(IncomeFragment.KEY_IN_OR_OUT, 1);
        // Filtering happens on each page after it loads, so a page may show fewer rows than were
        // fetched, or none.
        args.putBoolean(IncomeFragment.KEY_TODAY, true);
        records.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, records).commit();
    }

    /** The next page. */
    void loadMore() {
        records.loadData();
    }
}
