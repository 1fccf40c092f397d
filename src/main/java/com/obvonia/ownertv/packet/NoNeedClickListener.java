/*
 * Handles a tap on a ReceivePacketDialog's noNeed button using the dialog's shared state.
 * checkAlreadySelected gates the tap, then showLoading runs before the buttons are switched.
 * Afterwards exactly one answer button, the tapped one, is disabled. The binding is read at tap
 * time, so it must exist before the first click.
 */
package com.obvonia.ownertv.packet;

import android.view.View;

/**
 * Click handler for the noNeed button: it disables that button and re-enables the other two.
 */
final class NoNeedClickListener implements View.OnClickListener{

    private final ReceivePacketDialog dialog;

    private NoNeedClickListener(ReceivePacketDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static View.OnClickListener create(ReceivePacketDialog dialog){
        return new NoNeedClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        // Does nothing once a pick has been recorded, so only the first accepted click changes the
        // button states.
        if (!dialog.checkAlreadySelected()) {
            dialog.showLoading();
            dialog.binding.noNeed.setEnabled(false);
            dialog.binding.hasNeed.setEnabled(true);
            dialog.binding.hasThink.setEnabled(true);
        }
    }
}
