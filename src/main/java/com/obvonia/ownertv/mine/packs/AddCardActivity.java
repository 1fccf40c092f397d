/*
 * Collects a bank card's number, bank, holder and phone, checks that none is empty, and sends them
 * with the passport id to the add-card request, closing the screen on success. A second button
 * opens the list of cards already bound.
 */
package com.obvonia.ownertv.mine.packs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import okhttp3.Call;

/**
 * Binds a bank card (AddBackCard): number, bank, holder and phone.
 */
public class AddCardActivity extends BaseActivity {
    private EditText cardNumber;
    private EditText bank;
    private EditText holder;
    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        setTitle("添加银行卡");
        cardNumber = (EditText) findViewById(R.id.et_card_number);
        bank = (EditText) findViewById(R.id.et_bank);
        holder = (EditText) findViewById(R.id.et_holder);
        phone = (EditText) findViewById(R.id.et_phone);
        // Both listeners are built with this activity; onAddCardClick and onSubmitClick are
        // package-private so that classes in the same package can call them.
        findViewById(R.id.tv_card_list).setOnClickListener(AddCardClickListener.create(this));
        findViewById(R.id.btn_commit).setOnClickListener(AddCardSubmitListener.create(this));
    }

    /** The cards bound already. */
    void onAddCardClick(View view) {
        startActivity(new android.content.Intent(this, MyCardListActivity.class));
    }

    void onSubmitClick(View view) {
        // The number is trimmed before the emptiness check, so a number of only spaces is refused.
        final String number = cardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(bank.getText()) || TextUtils.isEmpty(holder.getText())
                || TextUtils.isEmpty(phone.getText())) {
            toast(getString(R.string.input_isnot_legal));
            return;
        }
        // Both callbacks dismiss the progress shown here before doing anything else.
        showProgress();
        ApiClient.getInstance().addBackCard(CommonUtils.getPassportId(), number, bank.getText().toString().trim(),
                holder.getText().toString().trim(), phone.getText().toString().trim(), new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgress();
                        toast("操作失败,请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponse<Object> response, int id) {
                        dismissProgress();
                        // A reply that arrives without a network error can still report failure
                        // through its state flag; its message is then shown and the screen stays
                        // open for another try.
                        if (response.isState()) {
                            toast("绑定成功");
                            finish();
                        } else {
                            toast("操作失败," + response.getMessage());
                        }
                    }
                });
    }
}
