/*
 * Form for reporting a post: the user enters a reason and submits it through
 * AddComplainEssayUseCase. onCreate reads the post id from the launching intent and the signed-in
 * user's passport id from the local database. It then builds the use case from the app component's
 * API, domain service and domain repository. MyObserver handles the result: success closes the
 * screen, and server or network errors only hide the progress and show a toast.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.b.profile.AddComplainEssayUseCase;
import com.obvonia.lib_data.repository.ListRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityDynamicReportBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.ui.activity.BaseActivity;

/*举报页面*/

public class ReportActivity extends BaseActivity {
    private AddComplainEssayUseCase mAddDynamicReport;
    /**
     * Read with blockingFirst, so onCreate waits on the main thread for the stored account.
     */
    private String mPassPortId;
    private String mId;
    private ActivityDynamicReportBinding mBinding;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_report);
        setTitle(getString(R.string.report));
        mId = getIntent().getStringExtra("");
        Log.e("TAG", "" + mId);
        mPassPortId = getApplicationComponent().getDatabase().getAccount().blockingFirst().getPassportId();

        ListRepository listRepository = new ListRepository(getApplicationComponent().getApi());
        mAddDynamicReport = new AddComplainEssayUseCase(listRepository,
                getApplicationComponent().getDomainService()
                , getApplicationComponent().getDomainRepository());

        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Blank input shows a toast and sends nothing.
                if (TextUtils.isEmpty(mBinding.edit.getText().toString())) {
                    ToastUtils.show(ReportActivity.this, "");
                } else {
                    showProgress();
                    // String.valueOf turns a missing intent id into the text "null" rather than
                    // failing.
                    mAddDynamicReport.execute(new MyObserver(),
                            AddComplainEssayUseCase.AddComplainEssayRequest.create(mPassPortId, String.valueOf(mId), "",
                                    mBinding.edit.getText().toString()));
                }
            }
        });
    }

    /**
     * Each callback dismisses the progress shown at submit, so the dialog never stays up after a
     * result.
     */
    private class MyObserver extends ErrorSubscriber<Void> {
        @Override public void onComplete() {
            dismissProgress();
            ToastUtils.show(ReportActivity.this, "");
            // The screen closes only on success; on either error it stays open so the user can
            // submit again.
            ReportActivity.this.finish();
        }

        @Override protected void handleServerError(String msg) {
            dismissProgress();
            ToastUtils.show(ReportActivity.this, "");
        }

        @Override protected void handleNetConnectError(String msg) {
            dismissProgress();
            ToastUtils.show(ReportActivity.this, "");
        }
    }


}
