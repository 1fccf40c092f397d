/*
 * Routes a tap in SearchResultActivity's list to the screen for the list's kind: user profile,
 * info detail page, video player or live room. The kind is read from the activity's type on each
 * tap, and items are read from the activity's adapter by position.
 */
package com.obvonia.ownertv.live.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.image.IntentNavigator;

final class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchResultActivity activity;
	
	private SearchResultItemClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	public static BaseQuickAdapter.OnItemClickListener create(SearchResultActivity activity) {
		return new SearchResultItemClickListener(activity);
	}

	
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Negative positions are ignored.
		if (position >= 0) {
            // A type outside 1 to 4 matches no case, so the tap does nothing.
            switch (activity.type) {
                case 1:
                    activity.openUserProfile(position);
                    break;
                case 2:
                    // Info items are opened here, directly from their detail URL, instead of
                    // through an activity method.
                    IntentNavigator.openHtml5(activity, ((SearchResponse.SearchItem) activity.adapter.getItem(position)).getDetailUrl());

                    break;
                case 3:
                    activity.openVideo(position);
                    break;
                case 4:
                    activity.openLive(position);
                    break;
            }

        }
	}
	
}
