/*
 * Registers the ZhiFuBao binding screen under its router path and supplies its layout through the
 * base activity's getLayoutResource hook.
 */
package sz.kemean.zaoban.activity.my;

import com.alibaba.android.arouter.facade.annotation.Route;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseActivity;

@Route(path = "/activity/my/BindZhiFuBaoActivity")
public class BindZhiFuBaoActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bind_zhifubao;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void regUIEvent() {

    }
}
