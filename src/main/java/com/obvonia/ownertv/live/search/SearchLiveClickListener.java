/*
 * Handles taps in SearchActivity's live section by opening WindowLiveActivity for the tapped room.
 */
package com.obvonia.ownertv.live.search;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;

final class SearchLiveClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;
	
	private SearchLiveClickListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
		return new SearchLiveClickListener(activity);
	}

	
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Negative positions are ignored, and the item is read from the activity's liveAdapter.
		if (position >= 0) {
            Intent intent = new Intent(activity, WindowLiveActivity.class);
            // The id comes from the JSON as a string and goes through parseIntSafe, because the
            // live screen takes the room id as an int under CONTENT_ID.
            int mCurrentRoomId = CommonUtils.parseIntSafe(((SearchResponse.SearchItem) activity.liveAdapter.getItem(position)).getId());
            intent.putExtra("CONTENT_ID", mCurrentRoomId);
            activity.startActivity(intent);
        }
	}
	
}
