/*
 * The chained setters only store settings. setup builds the buttons from those settings, so it
 * must run after those calls and again after any later add.
 */
package sz.kemean.zaoban.tools;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one TabButton per TabItem, equal widths, one selected at a time. A tap selects
 * the tab and reports its view and id to the ClickEvent.
 */
public class TabBar extends LinearLayout {

    private final List<TabItem> items = new ArrayList<>();
    /**
     * 0 means no selector was given, so setup leaves the buttons with their default colours.
     */
    private int colorSelector;
    private ClickEvent clickEvent;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBar add(TabItem item) {
        items.add(item);
        return this;
    }

    public TabBar background(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public TabBar tabColorSelector(int res) {
        colorSelector = res;
        return this;
    }

    public TabBar eventCallback(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
        return this;
    }

    /**
     * Builds the buttons of the tabs whose condition (if any) says they are needed, first one
     * selected.
     */
    public void setup() {
        // Clearing first lets setup run again without duplicating buttons.
        removeAllViews();
        for (TabItem item : items) {
            // A null condition means the tab is always shown. A skipped item shifts the later
            // buttons left, so items A, a hidden B and C become children 0 and 1.
            if (item.getCondition() != null && !item.getCondition().isNeed()) {
                continue;
            }
            TabButton button = new TabButton(getContext()).text(item.getText()).icon(item.getDrawTopId());
            if (colorSelector != 0) {
                button.color(colorSelector);
            }
            button.setId(item.getId());
            button.setOnClickListener(this::select);
            // Zero width with weight 1 gives every button an equal share of the bar.
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (getChildCount() > 0) {
            // The first shown button starts selected without a call to the ClickEvent.
            getChildAt(0).setSelected(true);
        }
    }

    private void select(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            // Comparing by identity leaves exactly the tapped button selected; tapping the
            // selected tab again still reports it.
            getChildAt(i).setSelected(getChildAt(i) == view);
        }
        if (clickEvent != null) {
            clickEvent.onClick(view, view.getId());
        }
    }

    public interface ClickEvent {
        void onClick(View view, int id);
    }
}
