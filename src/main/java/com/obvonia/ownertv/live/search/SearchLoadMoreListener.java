package com.obvonia.ownertv.live.search;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Requests the next page when the list scrolls to its end.
 */
final class SearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final SearchResultActivity activity;
	
	private SearchLoadMoreListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	public static BaseQuickAdapter.RequestLoadMoreListener create(SearchResultActivity activity) {
		return new SearchLoadMoreListener(activity);
	}

	@Override
	public void onLoadMoreRequested() {
		// pageNo rises before the request, and a failed request lowers it back, so the next try
		// asks for the same page again.
		activity.pageNo++;
                activity.loadPage();
	}
}
