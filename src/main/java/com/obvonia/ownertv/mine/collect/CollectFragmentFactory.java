/*
 * Builds the five collection-tab fragments from an integer tag and records each new one in the
 * inherited fragments collection.
 */
package com.obvonia.ownertv.mine.collect;

import android.content.Context;

import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.fragment.FragmentFactory;

public class CollectFragmentFactory extends FragmentFactory {

    public CollectFragmentFactory(Context context) {
        super(context);
    }

    /**
     * Tags 0 to 4 pick the goods, video, news, picture and notebook fragments; for example, tag 3
     * yields a new PictureFragment. Any other tag throws a RuntimeException before anything is
     * recorded.
     */
    @Override
    protected BaseFragment create(int tag) {
        BaseFragment fragment = null;
        switch (tag) {
            case 0:
                fragment = new GoodsFragment();
                break;
            case 1:
                fragment = new VideoFragment();
                break;
            case 2:
                fragment = new NewsFragment();
                break;
            case 3:
                fragment = new PictureFragment();
                break;
            case 4:
                fragment = new NoteBookFragment();
                break;
            default:
                throw new RuntimeException("Illegal tagId,must be LoginTabFragmentFactory'tag");
        }
        // Each call builds a new instance and puts it under its tag, even when that tag was
        // created before.
        fragments.put(tag, fragment);
        return fragment;
    }
}
