/*
 * Shows the discover page: a fixed, centered two-tab strip above a vertical list whose adapter is
 * given six empty strings. No click or tab handling is registered, so the tabs only label the
 * page.
 */
package sz.kemean.zaoban.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.RecyclerviewFindAdapter;
import sz.kemean.zaoban.base.BaseFragment;

/***
 * 发现
 */

public class FindFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.id_faxian_recyclerview)
    RecyclerView id_faxian_recyclerview;
    RecyclerviewFindAdapter adapter;
    private List<String> stringList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_faxian_page;
    }

    @Override
    protected void initView() {
        // The two tabs are only labels; no tab-selected listener is attached, so switching tabs
        // does not change the list.
        tablayout.addTab(tablayout.newTab().setText("广场"));
        tablayout.addTab(tablayout.newTab().setText("关注"));
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // The list gets six entries, each an empty string, so the adapter has six rows; stringList
        // is a field and is not cleared here, so each call to initView adds six more.
        for (int i = 0; i < 6; i++) {
            stringList.add("");

        }
        adapter = new RecyclerviewFindAdapter(getActivity(), stringList);
        id_faxian_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        id_faxian_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void regUIEvent() {

    }
}
