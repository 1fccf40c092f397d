/*
 * Shows transaction details in a vertical list that uses the shared recycler layout, with an
 * adapter created without arguments.
 */
package sz.kemean.zaoban.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.TransactionDetailsAdapter;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.view.CommonItemDecoration;

@Route(path = "/activity/my/TransactionDetailsActivity")
public class TransactionDetailsActivity extends BaseActivity {

    @BindView(R.id.rv_common_view)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recycler_view_common;
    }

    @Override
    protected void initView() {
        TransactionDetailsAdapter adapter = new TransactionDetailsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Item spacing uses the x46 and y35 dimensions as pixel sizes, the same values the order
        // list uses.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelSize(R.dimen.x46), getResources().getDimensionPixelSize(R.dimen.y35)));
    }

    @Override
    protected void regUIEvent() {

    }
}
