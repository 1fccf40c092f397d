/*
 * Every method is static and acts only on the view it is given. Picture loading goes through
 * Glide, tied to the view's context, while the other methods each set a single view property.
 */
package com.obvonia.commonsdk.binding.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * What the bindings do to views beyond plain text: load pictures and switch visibility and
 * view states.
 */
public class ImageBinder {

    public static void loadImage(ImageView view, String url) {
        // Glide.with(context) binds the request to the lifecycle of that context's activity when
        // it has one, so the load stops with it.
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholderRes) {
        // One resource serves as both placeholder and error image, so a load that is in progress
        // and one that failed look the same.
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(view);
    }

    public static void setVisible(View view, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Highlights a text through its selected state (its colour list picks the colour). */
    public static void setHighlighted(TextView view, boolean highlighted) {
        view.setSelected(highlighted);
    }

    /** Shows the status of a count through the picture's level (a level-list picks the image). */
    public static void setStatusImage(ImageView view, int count) {
        // The raw count becomes the level; for example, a count of 3 selects the level-list item
        // whose range covers 3.
        view.setImageLevel(count);
    }
}
