/*
 * Tag click handler that returns the tapped ClassifyContent to the caller: it puts the item into
 * the activity's own intent under selectResult, sets RESULT_OK and finishes the activity.
 */
package com.obvonia.ownertv.live.moretag;

import android.app.Activity;
import android.content.Intent;

import com.obvonia.lib_data.entity.ClassEntity;

final class ResultClickListener implements MoreTagAdapter.TagClickListener {
    private final MoreTagActivity activity;

    private ResultClickListener(MoreTagActivity activity) {
        this.activity = activity;
    }

    public static MoreTagAdapter.TagClickListener create(MoreTagActivity activity) {
        return new ResultClickListener(activity);
    }

    @Override
    public void onClick(ClassEntity.ClassifyContent item) {
        Intent data = activity.getIntent();
        data.putExtra("selectResult", item);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
