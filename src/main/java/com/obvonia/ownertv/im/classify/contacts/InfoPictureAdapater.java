/*
 * Shows TypedItem entries as pictures. Every item uses the single view type 1 bound to the
 * item_infodialog_picture layout, and convert() loads each item's label into that layout's
 * ImageView.
 */
package com.obvonia.ownertv.im.classify.contacts;

import android.widget.ImageView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.mine.model.TypedItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class InfoPictureAdapater extends BaseMultipleBindingAdapter<TypedItem, BaseMultipleBindingAdapter.BindingHolder> {

    public InfoPictureAdapater() {
        this(null);
    }

    public InfoPictureAdapater(List<TypedItem> datas) {
        super(datas);
        addItemType(1, R.layout.item_infodialog_picture);
    }

    @Override
    protected void convert(BindingHolder helper, TypedItem item) {
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.picture);
        // The label string is handed to ImageLoader as the image source, together with the
        // adapter's context.
        ImageLoader.load(mContext, item.label, imageView);
    }

}
