/*
 * Shows six placeholder rows, each an empty string, in a vertical list through
 * RecyclerviewFindAdapter, and registers no events. The list field lives as long as the fragment,
 * while initView runs each time the view is created.
 */
package sz.kemean.zaoban.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.RecyclerviewFindAdapter;
import sz.kemean.zaoban.base.BaseFragment;

/***
 * 消息
 */

public class NewsFragment extends BaseFragment {
    @BindView(R.id.id_news_recyclerview)
    RecyclerView id_news_recyclerview;
    private List<String> stringList = new ArrayList<>();
    RecyclerviewFindAdapter adapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news_page;
    }

    @Override
    protected void initView() {
        // Each initView call adds six more entries, because the list is never cleared.
        for (int i = 0; i < 6; i++) {
            stringList.add("");

        }
        adapter=new RecyclerviewFindAdapter(getActivity(),stringList);
        // BaseFragment.onCreateView binds id_news_recyclerview before it calls initView, so the
        // field is already set here.
        id_news_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        id_news_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void regUIEvent() {
    }
}
