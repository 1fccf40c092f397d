/*
 * Wallet home screen. onCreate binds the layout, builds the account use case, wires the buttons
 * and registers on the EventBus. Every onResume runs the use case again, and its answer arrives as
 * a WalletSummaryEntity in onWallet, which writes the balance and today's income. The use case and
 * the EventBus registration last until onDestroy, which releases both.
 */
package com.obvonia.ownertv.mine.packs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.obvonia.domain.usecase.item.GetAccountUseCase;
import com.obvonia.lib_data.entity.WalletSummaryEntity;
import com.obvonia.lib_data.repository.PacketRepository;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.MyPackageBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * My wallet: the balance and today's income (GetAccount), recharge and withdraw, the day's
 * packets and the income records.
 */
public class MyPacksActivity extends BaseActivity {
    private MyPackageBinding binding;
    private GetAccountUseCase walletUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypackage);
        setTitle(getString(R.string.my_wallet));
        // Built once here and reused by every onResume.
        walletUseCase = new GetAccountUseCase(new PacketRepository(getApplicationComponent().getApi()),
                getApplicationComponent().getDomainService(), getApplicationComponent().getDomainRepository());
        binding.recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyPacksActivity.this, RechargeAllActivity.class));
            }
        });
        binding.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyPacksActivity.this, WithDrawActivity.class));
            }
        });
        // These three listeners hold this activity and call its package-private click methods.
        binding.today.setOnClickListener(MyPacksTodayClickListener.create(this));
        binding.llSalesAmount.setOnClickListener(MyPacksIncomeClickListener.create(this));
        binding.btUserInstructions.setOnClickListener(MyPacksInstructionsClickListener.create(this));
        // Stays registered until onDestroy, so an answer that arrives while another screen is on
        // top still updates the fields.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on each resume, so the amounts are current after coming back from recharge
        // or withdraw.
        walletUseCase.execute(new ErrorSubscriber<Void>(), GetAccountUseCase.Params.create(CommonUtils.getPassportId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        walletUseCase.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWallet(WalletSummaryEntity wallet) {
        // Both amounts pass through CommonUtils.formatPrice before they are shown.
        binding.total.setText(CommonUtils.formatPrice(wallet.remainAmount));
        binding.today.setText(CommonUtils.formatPrice(wallet.todayIncomeAmount));
    }

    /** Today's packets. */
    void onTodayClick(View view) {
        startActivity(new Intent(this, PacketTodayActivity.class));
    }

    /** The income records. */
    void onIncomeClick(View view) {
        startActivity(new Intent(this, MyPacksIncomeActivity.class));
    }

    /** The instructions: shown once, then put away. */
    void onInstructionsClick(View view) {
        // Each tap flips the text: VISIBLE becomes GONE, and any other state, GONE or INVISIBLE,
        // becomes VISIBLE.
        binding.tvPacketUserText.setVisibility(binding.tvPacketUserText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
