/*
 * Child fragment for the landscape interaction panel, bound to a
 * WindowLiveLandscapeInteractPresenter. It passes some view calls upward: showInteract and
 * updateInteract make the parent WindowLiveInteractFragment leave full screen, while hideVideo and
 * hideMessage call the host activity's markFollowed and markUnfollowed. The mute icon's selected
 * flag doubles as the state isPortrait reports.
 */
package com.obvonia.ownertv.live.room.window;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.ownertv.databinding.LiveWindowLandscapeBinding;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ViewState;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

public class WindowLiveLandscapeInteractFragment extends BaseFragment implements WindowLiveLandscapeContract.LandscapeView {

    private LiveWindowLandscapeBinding binding;

    WindowLiveLandscapeInteractPresenter presenter;

    /**
     * The hosting activity must implement LiveWindowHost or the cast throws ClassCastException.
     */
    private LiveWindowHost getWindowHost() {
        return (LiveWindowHost) getActivity();
    }

    @Override
    public void hideInteract() {
    }

    @Override
    public void showInteract(ViewState state, AnchorProfile profile) {
        updateInteract(state, profile);

    }

    /**
     * The parent fragment must be a WindowLiveInteractFragment; any other parent makes the cast
     * throw.
     */
    @Override
    public void updateInteract(ViewState state, AnchorProfile profile) {
        ((WindowLiveInteractFragment) getParentFragment()).exitFullScreen(state, profile);
    }


    /**
     * Reads the mute icon's selected flag, which showMessage sets and showVideo clears.
     */
    @Override
    public boolean isPortrait() {
        return binding.muteIcon.isSelected();
    }

    @Override
    public void showMessage() {
        binding.muteIcon.setSelected(true);
    }

    @Override
    public void showVideo() {
        binding.muteIcon.setSelected(false);
    }

    @Override
    public void hideVideo() {
        getWindowHost().markFollowed();
    }

    @Override
    public void hideMessage() {
        getWindowHost().markUnfollowed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created only once and kept across view recreations; the view, binding
        // and models are set again each time.
        if (presenter == null) {
            presenter = new WindowLiveLandscapeInteractPresenter();
        }
        presenter.setView(this);
        binding.setPresenter(presenter);
        binding.setChannel(presenter.getDefaultMessage());
        binding.setRoomState(presenter.createInteractModel());
        binding.setOwner(presenter.createMessageModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveWindowLandscapeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before any view was created.
        if (presenter != null) {
            presenter.dispose();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onResume();
    }
}
