/*
 * Builds the four instant-messaging tab fragments by integer tag and injects each new fragment
 * through its own Dagger component, which depends on the app-wide AppComponent. create keeps the
 * result in currentFragment and in the inherited fragments map under its tag. getFragment reads
 * that map back, so a tag yields a fragment only after create has run for it.
 */
package com.obvonia.ownertv.im;

import android.content.Context;

import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.classify.addfriend.AddFriendFragment;
import com.obvonia.ownertv.im.classify.addfriend.DaggerAddFriendComponent;
import com.obvonia.ownertv.im.classify.contacts.ContactsFragment;
import com.obvonia.ownertv.im.classify.contacts.DaggerContactsComponent;
import com.obvonia.ownertv.im.classify.friendcenter.DaggerFriendCenterComponent;
import com.obvonia.ownertv.im.classify.friendcenter.FriendCenterFragment;
import com.obvonia.ownertv.im.classify.messsage.DaggerMessageComponent;
import com.obvonia.ownertv.im.classify.messsage.MessageListFragment;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.fragment.FragmentFactory;

class IMClassifyFragmentFactory extends FragmentFactory {
    /**
     * Tags 0 to 3 are the only values create accepts; any other tag makes it throw.
     */
    public static final int TAG_MESSAGE = 0;
    public static final int TAG_FRIEND_CENTER = 1;
    public static final int TAG_CONTRACTS = 2;
    public static final int TAG_ADD_FRIEND = 3;

    /**
     * Holds the fragment most recently built by create and is overwritten on every successful
     * call.
     */
    BaseFragment currentFragment=null;

    IMClassifyFragmentFactory(Context context) {
        super(context);

    }

    @Override
    protected BaseFragment create(int tag) {
        // The application context must be an OwnerTVApp, or this cast throws ClassCastException.
        AppComponent appComponent = ((OwnerTVApp)(mContext.getApplicationContext())).getAppComponent();
        switch (tag) {
            case TAG_MESSAGE:
                currentFragment = new MessageListFragment();
                // Injection runs right after construction and before the fragment is returned, so
                // the caller always receives an already injected instance.
                DaggerMessageComponent.builder()
                        .applicationComponent(appComponent)
                        .build()
                        .inject((MessageListFragment) currentFragment);
                break;
            case TAG_FRIEND_CENTER:
                currentFragment = new FriendCenterFragment();
                DaggerFriendCenterComponent.builder()
                        .applicationComponent(appComponent)
                        .build()
                        .inject(((FriendCenterFragment) currentFragment));
                break;
            case TAG_CONTRACTS:
                currentFragment = new ContactsFragment();
                DaggerContactsComponent.builder()
                        .applicationComponent(appComponent)
                        .build()
                        .inject((ContactsFragment) currentFragment);
                break;

            case TAG_ADD_FRIEND:

                currentFragment = new AddFriendFragment();
                DaggerAddFriendComponent.builder()
                        .applicationComponent(appComponent)
                        .build()
                        .inject((AddFriendFragment) currentFragment);
                break;
            default:
                // For example, tag 4 ends here, leaving currentFragment and the fragments map
                // unchanged.
                throw new RuntimeException("Illegal tagId,must be IMClassifyFragmentFactory'tag");

        }
        // Stored under the same tag it was requested with, so getFragment(tag) can return this
        // exact instance later.
        fragments.put(tag,currentFragment);
        return currentFragment;
    }
    /**
     * Only looks up fragments already stored by create and never builds one itself.
     */
    public BaseFragment getFragment(int tag){
        return fragments.get(tag);
    }
}
