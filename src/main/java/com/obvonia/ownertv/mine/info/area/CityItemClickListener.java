/*
 * Click handler for the city list. It takes the clicked CityBean from the activity's adapter and
 * puts its name under "city" in the activity's own launch intent. It then returns that intent with
 * RESULT_OK and closes the screen.
 */
package com.obvonia.ownertv.mine.info.area;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final CityActivity activity;

    private CityItemClickListener(CityActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(CityActivity activity) {
        return new CityItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        Intent intent=activity.getIntent();
        CityBean city =(CityBean)activity.cityAdapter.getItem(p3);
        intent.putExtra("city",city.getName());
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }
}
