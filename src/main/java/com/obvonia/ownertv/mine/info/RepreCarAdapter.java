/*
 * Binds each car brand bean to an item_select_car row that shows its name. On a tap, it hands the
 * bean back to the hosting activity's caller as the OK result and finishes that activity.
 */
package com.obvonia.ownertv.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.RepreCarEntity;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

/**
 * Car brand rows of the car picker; a tapped row goes back to the picker's caller as "selectResult".
 */
public class RepreCarAdapter extends BaseBindingAdapter {

    /**
     * The picker activity that receives the result and is finished on a tap.
     */
    private final Activity activity;

    public RepreCarAdapter(Activity activity) {
        super(R.layout.item_select_car);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RepreCarEntity.Bean bean = (RepreCarEntity.Bean) item;
        helper.setText(R.id.name, bean.getName());
        helper.itemView.setOnClickListener(InfoClickListener.create(this, bean));
    }

    /**
     * Takes the same adapter and bean that convert passes to InfoClickListener.create. The bean
     * goes in as an extra that PersonalInfoActivity reads back with getSerializableExtra.
     */
    static void onCarClick(RepreCarAdapter adapter, RepreCarEntity.Bean bean, View view) {
        Intent data = new Intent();
        data.putExtra("selectResult", bean);
        adapter.activity.setResult(Activity.RESULT_OK, data);
        adapter.activity.finish();
    }
}
