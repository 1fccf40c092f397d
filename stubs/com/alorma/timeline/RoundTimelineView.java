// Stands in for com.alorma:timelineview's round timeline marker (com.alorma.timeline.RoundTimelineView): a plain view.
package com.alorma.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's timeline marker.
 */
public class RoundTimelineView extends View {

    public RoundTimelineView(Context context) {
        super(context);
    }

    public RoundTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
