/*
 * Requests the next page for LiveListFragment when its adapter reaches the end of the list. It
 * reads and changes the fragment's package-private paging fields directly.
 */
package com.obvonia.ownertv.live.room.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.domain.b.settings.GetCCLRPlaybackByPageUseCase;
import com.obvonia.ownertv.errors.ErrorSubscriber;

final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final LiveListFragment fragment;

    private LoadMoreListener(LiveListFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(LiveListFragment fragment) {
        return new LoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        // 加载下一页
        fragment.currentPage++;
        // currentPage is advanced first, so result treats the reply as a later page and appends
        // it; after a full first page, this sends page "2".
        fragment.presenter.execute(new ErrorSubscriber(),
                GetCCLRPlaybackByPageUseCase.GetCCLRPlaybackByPageParams.of(fragment.pageSize + "", fragment.currentPage + "", fragment.roomCategory + ""));
    }
}
