/*
 * Opens RecordVideoPlayActivity for a video tapped in SearchActivity's video section.
 */
package com.obvonia.ownertv.live.search;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.live.record.RecordVideoPlayActivity;

final class SearchVideoClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;
	
	private SearchVideoClickListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
		return new SearchVideoClickListener(activity);
	}

	
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Negative positions are ignored.
		if (position >= 0) {
            Intent intent = new Intent(activity, RecordVideoPlayActivity.class);
            // The player gets the item's video path as url and its id string as id, both read from
            // the activity's videoAdapter at the tapped position.
            intent.putExtra("url", ((SearchResponse.SearchItem) activity.videoAdapter.getItem(position)).getVideoPath());
            intent.putExtra("id", ((SearchResponse.SearchItem) activity.videoAdapter.getItem(position)).getId());
            activity.startActivity(intent);
        }
	}
}
