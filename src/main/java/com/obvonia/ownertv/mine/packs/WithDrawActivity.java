/*
 * Withdrawal screen. onCreate inflates the layout, attaches listeners to the bind-card, card-list
 * and submit buttons, and then loads the user's bank cards. loadBankCards asks the server for the
 * cards of the current passport ID and shows the first card's bank name and its number formatted
 * by CommonUtils.formatTailNumber. An empty list or a network error ends in a toast. The binding
 * field is package-visible, and WithDrawSubmitListener reads the amount field and toggles the
 * submit button through it.
 */
package com.obvonia.ownertv.mine.packs;

import android.os.Bundle;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityWithdrawBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.List;

public class WithDrawActivity extends BaseActivity{
    private static final String TAG = WithDrawActivity.class.getSimpleName();
    ActivityWithdrawBinding binding;

    public void loadBankCards(){
        // Progress is shown before the request and dismissed in both onSuccess and onError.
        showProgress();
        String userId = CommonUtils.getPassportId();
        ApiClient.getInstance().getBackCard(userId, new JsonCallback<BaseResponse<List<BankCard>>>() {
            public void onSuccess(BaseResponse<List<BankCard>> response, int id) {
                dismissProgress();
                OwnerTVApp.log(TAG, "银行卡:"+response.getBody().size());
                // An empty list gets a failure toast; otherwise only the card at index 0 is shown,
                // even if several come back.
                if (response.getBody().size() <= 0) {
                    toast("获取绑定银行卡失败，请稍后重试");
                } else {
                    BankCard bankCard = response.getBody().get(0);
                    binding.tvCard.setText(""+bankCard.openingBankName);

                    String cardNumber = CommonUtils.formatTailNumber(bankCard.cardNumber);
                    binding.tvCardNo.setText(cardNumber);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                dismissProgress();
                OwnerTVApp.log(TAG, "onError:"+e.getMessage());
                toast("操作失败，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponse<List<BankCard>> response, int id) {
                onSuccess(response, id);
            }
        });
    }

    public void bindListeners(){
        binding.btn1.setOnClickListener(WithDrawBindCardListener.create(this));
        binding.btn2.setOnClickListener(WithDrawCardListener.create(this));
        binding.btnCommit.setOnClickListener(WithDrawSubmitListener.create(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setTitle(getString(R.string.withdraw));
        // Listeners are attached before the card request starts, so the buttons respond while the
        // cards load.
        bindListeners();
        loadBankCards();
    }
}
