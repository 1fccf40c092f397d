/*
 * Lets the user choose which classify columns of one type are checked. onCreate reads the type
 * from the intent, registers with EventBus and runs GetClassListUseCase. The list of ClassifyGroup
 * arrives on the main thread in result(), which fills contentList from the first group, reapplies
 * saved checks through restoreChecked and builds a three-column grid adapter. Each checkbox tap
 * goes through updateCheck, which refuses to leave nothing checked; the whole list is then saved
 * for the type and a done action is added once. A TokenHolder event instead ends the progress and
 * toasts its token.
 */
package com.obvonia.ownertv.live.moretag;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.obvonia.commonsdk.uikit.decoration.GridSpacingItemDecoration;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.usecase.publish.GetClassListUseCase;
import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.lib_data.repository.RecordRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityMoreTagBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreTagActivity extends BaseActivity {
    private static final String TAG = MoreTagActivity.class.getSimpleName();
    private ActivityMoreTagBinding binding;
    /**
     * Column type from the BUNDLE_DEFAULT extra, default 1; it keys both the use case request and
     * the saved check state in CommonUtils.
     */
    private int type;
    private GetClassListUseCase presenter;
    private MoreTagAdapter adapter;
    /**
     * Makes sure the done action is added at most once per activity instance.
     */
    private boolean doneShown = false;
    /**
     * Items of the first returned group; handed to the adapter and rewritten in place by
     * updateCheck and restoreChecked.
     */
    private ArrayList<ClassEntity.ClassifyContent> contentList = new ArrayList<>();


    /**
     * Adds a done title action that returns result code 101 with the activity's own intent and
     * closes the screen; callers check doneShown first.
     */
    public void addDoneAction() {
        doneShown = true;
        this.addAction(getString(R.string.done), new ActionCallback() {
            @Override
            public void callback(Object obj) {
                Intent intent = getIntent();
                setResult(101, intent);
                finish();
            }
        });
    }

    /**
     * Swaps in content for the entry with the same id and counts how many entries end up checked.
     * Example: three items with only id 5 checked; unchecking id 5 gives checkCount 0, so the old
     * entry for id 5 is set checked again, put back at its index, and the adapter gets the list
     * again. If no id matches, item stays a fresh ClassifyContent and index stays 0.
     */
    public void updateCheck(ClassEntity.ClassifyContent content) {
        int checkedId = content.getId();
        ClassEntity.ClassifyContent item = new ClassEntity.ClassifyContent();
        int checkCount = 0;
        int index = 0;
        for (int i = 0; i < contentList.size(); i++) {
            ClassEntity.ClassifyContent temp = contentList.get(i);
            if (checkedId == temp.getId()) {
                item = contentList.get(i);
                contentList.set(i, content);
                if (content.isCheck()) {
                    checkCount++;
                    index = i;
                } else {
                    index = i;
                }
            } else {
                if (temp.isCheck()) {
                    checkCount++;
                }
            }
        }
        //不能全不选
        if (checkCount <= 0) {
            toast("至少选中一项");
            // Puts the previous entry back as checked and resets the adapter data so the checkbox
            // redraws as checked.
            item.setCheck(true);
            contentList.set(index, item);
            adapter.setNewData(contentList);
        }
    }

    /**
     * Marks checked each entry in contentList whose id matches a checked entry saved for this
     * type. Nothing is unchecked here, so other entries keep the state the server sent. Null or
     * empty saved data leaves the list unchanged. Cost is saved size times list size.
     */
    public void restoreChecked() {
        ArrayList<ClassEntity.ClassifyContent> checked = CommonUtils.getCheckedColumns(type);
        if (null != checked && checked.size() > 0) {
            for (int j = 0; j < checked.size(); j++) {
                ClassEntity.ClassifyContent temp = checked.get(j);
                if (temp.isCheck()) {
                    for (int i = 0; i < contentList.size(); i++) {
                        ClassEntity.ClassifyContent content = contentList.get(i);
                        if (temp.getId() == content.getId()) {
                            content.setCheck(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Error path: a posted TokenHolder, delivered on the posting thread, ends the progress and
     * toasts its token text.
     */
    @Subscribe
    public void error(TokenHolder holder) {
        dismissProgress();
        ToastUtils.show(this, holder.token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("BUNDLE_DEFAULT", 1);
        OwnerTVApp.log(TAG, "type:" + type);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_tag);
        setTitle("深圳");

        // Builds the use case from application-wide components, with a repository over the app
        // API.
        AppComponent appComponent = ((OwnerTVApp) getApplicationContext()).getAppComponent();
        RecordRepository repository = new RecordRepository(appComponent.getApi());
        presenter = new GetClassListUseCase(repository, appComponent.getDomainService(), appComponent.getDomainRepository());
        showProgress();
        // Registration comes before execute so that a result or error event posted during or after
        // the request reaches this activity.
        EventBus.getDefault().register(this);
        presenter.execute(new ErrorSubscriber(), GetClassListUseCase.GetClassListParams.of(type + ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so later events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the first group is used. An empty list leaves contentList cleared, no adapter, and the
     * progress still showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(List<ClassEntity.ClassifyGroup> list) {
        contentList.clear();
        if (list.size() > 0) {
            String subTitle = list.get(0).getName();
            OwnerTVApp.log(TAG, "name:" + subTitle);
            binding.tipTitle.setText(subTitle);
        }
        if (list.size() > 0) {
            contentList.addAll(list.get(0).getClassifyContents());
            restoreChecked();
            dismissProgress();
            adapter = new MoreTagAdapter(contentList);
            binding.recycler.setAdapter(adapter);
            // Three columns. Rows of any view type other than 1 span all three cells, and type 1
            // check items take one cell each, giving three checkboxes per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (adapter.getItemViewType(position) != 1) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
            binding.recycler.setLayoutManager(gridLayoutManager);
            // Adds spacing worked out from 16.666666 dp, converted to px, for a 3-column grid.
            GridSpacingItemDecoration gridSpacingItemDecoration = GridSpacingItemDecoration.create(0,
                    DensityUtil.dp2px(this, 16.666666f), 3);
            binding.recycler.addItemDecoration(gridSpacingItemDecoration);

            // A tag click returns the tapped item as RESULT_OK. A checkbox click runs updateCheck,
            // saves the full list for this type and shows the done action.
            adapter.setTagClickListener(ResultClickListener.create(this));
            adapter.setItemClickListener(new MoreTagAdapter.ItemClickListener() {
                @Override
                public void onClick(ClassEntity.ClassifyContent content) {
                    updateCheck(content);
                    CommonUtils.saveColumnData(type, contentList);
                    if (!doneShown) {
                        addDoneAction();
                    }
                }
            });
        }
    }
}
