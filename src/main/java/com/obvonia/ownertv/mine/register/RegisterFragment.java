/*
 * Register page shown inside the login screen's ViewPager. The injected presenter is attached in
 * onViewCreated and receives the form's events through the data binding. It calls back through the
 * View methods here to show progress, messages and the code countdown, and to switch the pager to
 * the login page. The presenter is detached in onDestroy.
 */
package com.obvonia.ownertv.mine.register;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentRegisterBinding;
import com.obvonia.ownertv.mine.model.ObservableOrderForm;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

/**
 * The register page of the login screen: phone, SMS code, password and an optional inviter.
 */
public class RegisterFragment extends BaseFragment implements RegisterPresenterImpl.View {
    private FragmentRegisterBinding binding;

    /**
     * Set by RegisterFragment_MembersInjector. It must be in place before onViewCreated, which
     * uses it at once.
     */
    RegisterPresenterImpl presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // Each new view starts with an empty form.
        binding.setModel(new ObservableOrderForm());
        // The layout sends its taps to the presenter through this binding.
        binding.setListener(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showProgress();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).dismissProgress();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void updateCountdown(long value) {
        binding.sendCodeButton.setEnabled(false);
        // Keeps the button disabled and shows the seconds left, for example 剩余30s on the first
        // tick.
        binding.sendCodeButton.setText("剩余" + value + "s");
    }

    @Override
    public void enableSendCode() {
        binding.sendCodeButton.setEnabled(true);
        // Called when the countdown completes, which makes the button usable again.
        binding.sendCodeButton.setText(R.string.obtain_auth_code);
    }

    /**
     * Needs the host activity to hold a ViewPager with the id viewpager; page 0 is the login page.
     */
    @Override
    public void openLogin() {
        ((ViewPager) getActivity().findViewById(R.id.viewpager)).setCurrentItem(0);
    }
}
