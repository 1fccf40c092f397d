/*
 * Add-friend screen. Its data-binding layout holds the presenter, and the presenter calls back
 * into this view through the contract methods. Each callback only starts one activity from the
 * hosting activity and returns nothing.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.ownertv.databinding.FragmentAddfriendBinding;
import com.obvonia.ownertv.im.classify.contacts.SearchFriendActivity;
import com.obvonia.ownertv.im.team.activity.SelectLinkManActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

/**
 * 添加好友: search, QR scan, phone contacts, nearby car owners and a new group chat.
 */
public class AddFriendFragment extends BaseFragment implements AddFriendsContract.View {
    /**
     * This must be non-null before onCreateView, which calls setView on it.
     */
    AddFriendsPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without a parent, so the layout's root sizing comes from its own
        // attributes.
        FragmentAddfriendBinding binding = FragmentAddfriendBinding.inflate(inflater);
        // The view is attached before the binding receives the presenter, so a click from the
        // layout already has a view to call back.
        mPresenter.setView(this);
        binding.setPresenter(mPresenter);
        return binding.getRoot();
    }

    @Override
    public void search() {
        startActivity(new Intent(getActivity(), SearchFriendActivity.class));
    }

    @Override
    public void scanQRCode() {
        startActivity(new Intent(getActivity(), ScanQrcodeActivity.class));
    }

    @Override
    public void phoneContacts() {
        startActivity(new Intent(getActivity(), PhoneContactActivity.class));
    }

    @Override
    public void findOwners() {
        startActivity(new Intent(getActivity(), NearByActivity.class));
    }

    @Override
    public void buildGroup() {
        startActivity(new Intent(getActivity(), SelectLinkManActivity.class));
    }
}
