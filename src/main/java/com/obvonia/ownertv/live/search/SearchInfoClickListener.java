/*
 * Handles taps in SearchActivity's info section by passing the tapped item's detail URL to
 * IntentNavigator.openHtml5.
 */
package com.obvonia.ownertv.live.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.image.IntentNavigator;

final class SearchInfoClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;
	
	private SearchInfoClickListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
		return new SearchInfoClickListener(activity);
	}

	
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Negative positions are ignored, and the item is read from the activity's infoAdapter
		// rather than from the adapter argument.
		if (position >= 0) {
            IntentNavigator.openHtml5(activity, ((SearchResponse.SearchItem) activity.infoAdapter.getItem(position)).getDetailUrl());
        }
	}
	
}
