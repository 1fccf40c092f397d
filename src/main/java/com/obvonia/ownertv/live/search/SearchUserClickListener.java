/*
 * Opens UserInfoActivity for a user tapped in SearchActivity's user section.
 */
package com.obvonia.ownertv.live.search;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;

final class SearchUserClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;
	
	private SearchUserClickListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
		return new SearchUserClickListener(activity);
	}

	
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Negative positions are ignored.
		if (position >= 0) {
            Intent intent = new Intent(activity, UserInfoActivity.class);
            // The profile screen receives the tapped item's PassportId under fri_PassportId, read
            // from the activity's userAdapter.
            intent.putExtra("fri_PassportId", ((SearchResponse.SearchItem) activity.userAdapter.getItem(position)).getPassportId());
            activity.startActivity(intent);
        }
	}
	
}
