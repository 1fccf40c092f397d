package com.obvonia.ownertv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.model.ObservableContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void loginFormShowsTheModelAndWritesTypedTextBack() {
        LoginFragmentBinding binding = LoginFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ObservableContact user = new ObservableContact();
        user.setAccount("alice");
        binding.setUser(user);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alice", binding.accountInput.getText().toString());

        user.setAccount("bob");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bob", binding.accountInput.getText().toString());

        binding.passwordInput.setText("secret");
        assertEquals("secret", user.getPassword());
    }

    @Test
    public void setContentViewBindsThroughTheMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        assertTrue(binding instanceof ActivityLoginBinding);

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(DataBindingUtil.setContentView(other, R.layout.m_commonsdk_activity_main));
    }
}
