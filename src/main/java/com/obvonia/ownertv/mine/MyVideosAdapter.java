/*
 * Binding adapter for recorded videos. The base class inflates item_my_video for each row, and
 * convert hands the row's LiveEntity to the generated binding, whose layout shows the fields.
 */
package com.obvonia.ownertv.mine;

import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.MyVideoItemBinding;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

import java.util.List;

/**
 * One recorded video per row of item_my_video; the row binding shows the video's fields.
 */
public class MyVideosAdapter extends BaseBindingAdapter<LiveListEntity.LiveEntity, BaseBindingAdapter.BindingHolder> {

    public MyVideosAdapter(List<LiveListEntity.LiveEntity> videos) {
        super(R.layout.item_my_video);
        // Data is set at construction; an empty list shows no rows until setNewData is called
        // again.
        setNewData(videos);
    }

    @Override
    protected void convert(BindingHolder helper, LiveListEntity.LiveEntity item) {
        ((MyVideoItemBinding) helper.getBinding()).setItem(item);
    }
}
