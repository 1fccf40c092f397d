/*
 * Fragment factory for a two-page packet pager. Page 0 is a RandomPacketFragment and page 1 an
 * IdenticalPacketFragment, and each is given the tag id and extra string passed to the
 * constructor.
 */
package com.obvonia.ownertv.packet;

import android.content.Context;

import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.fragment.FragmentFactory;

public class PacketPagerFactory extends FragmentFactory {
    private int tagId = 0;
    private String extra = "";


    public PacketPagerFactory(Context context, int tagId, String extra) {
        super(context);
        this.tagId = tagId;
        this.extra = extra;
    }

    @Override
    protected BaseFragment create(int index) {
        BaseFragment fragment = null;

        switch (index) {
            case 0: {
                RandomPacketFragment randomPacketFragment = new RandomPacketFragment();
                fragment = randomPacketFragment;
                randomPacketFragment.setParams(tagId,extra);
            }
                break;
            //另一个类
            case 1: {
                IdenticalPacketFragment identicalPacketFragment = new IdenticalPacketFragment();
                fragment = identicalPacketFragment;
                identicalPacketFragment.setTeamArgs(tagId,extra);
            }
                break;
            default: {
                // Only indexes 0 and 1 are supported; any other index throws, so the pager must
                // not hold more than two pages.
                throw new RuntimeException("Illegal tagId,must be LoginTabFragmentFactory'tag");
            }
        }
        // Each created fragment is also stored by index in the inherited fragments map.
        fragments.put(index, fragment);
        return fragment;
    }


}
