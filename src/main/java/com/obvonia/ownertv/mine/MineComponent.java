/*
 * Declares the screens this component can fill: LoginFragment and RegisterFragment, and
 * AuthActivity and ResetPasswordActivity from the resetpassword package.
 */
package com.obvonia.ownertv.mine;

import com.obvonia.ownertv.mine.login.LoginFragment;
import com.obvonia.ownertv.mine.register.RegisterFragment;
import com.obvonia.ownertv.mine.resetpassword.AuthActivity;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordActivity;

public interface MineComponent {
    void inject(LoginFragment fragment);

    void inject(RegisterFragment fragment);

    void inject(AuthActivity activity);

    void inject(ResetPasswordActivity activity);
}
