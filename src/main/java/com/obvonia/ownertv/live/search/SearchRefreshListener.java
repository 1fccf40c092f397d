/*
 * Restarts a SearchResultActivity list from its first page when the user pulls to refresh.
 */
package com.obvonia.ownertv.live.search;

import android.support.v4.widget.SwipeRefreshLayout;

final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SearchResultActivity activity;
	
	private SearchRefreshListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	public static SwipeRefreshLayout.OnRefreshListener create(SearchResultActivity activity) {
		return new SearchRefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		// With pageNo at 1, showPage replaces the list instead of appending to it, and onError
		// does not lower the page below 1.
		activity.pageNo = 1;
                activity.loadPage();
	}
}
