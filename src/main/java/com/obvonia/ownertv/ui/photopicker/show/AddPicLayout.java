/*
 * Horizontal strip that show rebuilds from scratch whenever the paths change. It holds one 72dp
 * square thumbnail per path with 4dp margins, followed by a grey + tile of the same size. Taps go
 * to the PhotoPreviewHolder: a thumbnail reports its position and path and then asks for a
 * preview, while the tile asks to open the picker. With no holder set, taps do nothing.
 */
package com.obvonia.ownertv.ui.photopicker.show;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.ownertv.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of the pictures picked for a post or a sign-up: one thumbnail per path, then an add tile.
 * A tapped thumbnail is previewed, the add tile opens the picker.
 */
public class AddPicLayout extends LinearLayout {
    /**
     * An owned copy, so later changes to the caller's list do not show until setPaths is called
     * again.
     */
    private final List<String> paths = new ArrayList<>();
    private PhotoPreviewHolder holder;

    public AddPicLayout(Context context) {
        this(context, null);
    }

    public AddPicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Run in the constructor so an empty strip already shows the + tile.
        show();
    }

    public void setOnPreviewListener(PhotoPreviewHolder holder) {
        this.holder = holder;
    }

    public void setPaths(List<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        show();
    }

    private void show() {
        // Clearing first keeps exactly one view per path plus one tile; without it, each call
        // would append another full set.
        removeAllViews();
        // Converted from dp so the tiles keep the same physical size on every density, e.g. 72dp
        // at 2x is 144px.
        int size = DensityUtil.dpToPx(getContext(), 72);
        int margin = DensityUtil.dpToPx(getContext(), 4);
        for (int i = 0; i < paths.size(); i++) {
            // A final copy of i for the listener, which reads paths at tap time using this
            // position.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Loaded at the tile's pixel size, so each thumbnail is decoded no larger than it is
            // shown.
            ImageLoader.loadSquare(getContext(), paths.get(i), image, size);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder != null) {
                        holder.onPhotoSelected(position, paths.get(position));
                        holder.previewImage(position, true);
                    }
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(image, params);
        }
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextSize(28);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.LTGRAY);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder != null) {
                    holder.openPhotoPicker();
                }
            }
        });
        // The tile uses the same size and margins as the thumbnails, so it lines up with them.
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        addView(add, params);
    }
}
