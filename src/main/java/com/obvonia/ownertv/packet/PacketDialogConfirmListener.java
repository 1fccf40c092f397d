/*
 * Click listener, built only through create, that forwards any click to the given
 * ReceivePacketDialog's openDetails; that method starts the details screen and then dismisses the
 * dialog.
 */
package com.obvonia.ownertv.packet;

import android.view.View;

final class PacketDialogConfirmListener implements View.OnClickListener{

    private final ReceivePacketDialog dialog;

    private PacketDialogConfirmListener(ReceivePacketDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ReceivePacketDialog dialog){
        return new PacketDialogConfirmListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.openDetails();
    }
}
