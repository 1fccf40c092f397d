/*
 * Builds the login and register pages by position. Each page is injected from one MineComponent,
 * which is created from the app's AppComponent when the factory is constructed.
 */
package com.obvonia.ownertv.mine;

import android.content.Context;

import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.mine.login.LoginFragment;
import com.obvonia.ownertv.mine.register.RegisterFragment;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.fragment.FragmentFactory;

class MineFragmentFactory extends FragmentFactory {
    private MineComponent injector;

    MineFragmentFactory(Context context) {
        super(context);
        AppComponent appComponent=OwnerTVApp.getInstance().getAppComponent();
        // domainModule only null-checks its argument; the AppComponent is the one input that build
        // requires.
        injector = DaggerMineComponent.builder()
                .domainModule(new DomainModule())
                .appComponent(appComponent)
                .build();
    }

    @Override
    protected BaseFragment create(int position) {
        BaseFragment current;
        // Position 0 yields a LoginFragment and 1 a RegisterFragment. Each is injected before it
        // is returned, and any other position throws a RuntimeException.
        switch (position) {
            case 0:
                current = new LoginFragment();
                injector.inject((LoginFragment) current);
                break;
            case 1:
                current = new RegisterFragment();
                injector.inject((RegisterFragment) current);
                break;
            default:
                throw new RuntimeException("Illegal tagId,must be LoginTabFragmentFactory'tag");
        }
        // Records the page under its position in the inherited fragments map.
        fragments.put(position, current);
        return current;
    }
}
