/*
 * Handles the withdrawal submit button. It reads the amount from the activity's etAccount field,
 * checks it, and posts a withdrawal request for the current passport ID. The submit button stays
 * disabled while a request is in flight. On success the activity closes; on a rejected request or
 * a network error the button is enabled again.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.NumberInputParser;

final class WithDrawSubmitListener implements View.OnClickListener {
  private final WithDrawActivity activity;

  private WithDrawSubmitListener(WithDrawActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WithDrawActivity activity) {
    return new WithDrawSubmitListener(activity);
  }

  @Override
  public void onClick(View view) {
    double account = NumberInputParser.parseDoubleInput(activity.binding.etAccount);
    boolean isValidInput = NumberInputParser.isValidNumberInput(activity.binding.etAccount);
    // Validity is checked before the amount. Malformed text gets the not-legal message, while a
    // well-formed 0 passes this check and then gets the enter-amount toast.
    if (!isValidInput) {
      activity.toast(activity.getResources().getString(R.string.input_isnot_legal));
    } else if (account <= 0) {
      activity.toast("请输入提现金额");
    } else {
      activity.showProgress();
      // Disabling the button stops repeat taps from sending duplicate withdrawals; each failure
      // path below enables it again.
      activity.binding.btnCommit.setEnabled(false);

      String userId = CommonUtils.getPassportId();
      // The amount is sent as a string from Java's double formatting, so an input of 100 is sent
      // as "100.0".
      ApiClient.getInstance().addWithdrawMoney(userId, "" + account, new JsonCallback<BaseResponse<Object>>() {
        public void onSuccess(BaseResponse response, int id) {
          activity.dismissProgress();
          // isState false means the server refused the request; its otherMessage is appended to
          // the failure toast.
          if (response.isState()) {
            activity.toast("提交成功,请耐心等待");
            activity.finish();
          } else {
            activity.binding.btnCommit.setEnabled(true);
            activity.toast("操作失败," + response.getOtherMessage());
          }
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
          activity.dismissProgress();
          activity.binding.btnCommit.setEnabled(true);
          activity.toast("操作失败,请稍后重试");
        }

        @Override
        public void onResponse(BaseResponse<Object> response, int id) {
          onSuccess(response, id);
        }
      });
    }
  }
}
