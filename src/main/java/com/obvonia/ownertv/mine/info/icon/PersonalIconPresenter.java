/*
 * Forwards each button to the view given to setView, which must be called first. closeEditDialog
 * and release both just hide the dialog, while camera and album go to takePhoto and toAlbum.
 */
package com.obvonia.ownertv.mine.info.icon;

/**
 * The change-picture dialog's buttons: camera, album, close; the view does the work.
 */
public class PersonalIconPresenter implements PersonalIconContract.Presenter {
    private PersonalIconContract.View2 view;

    public void setView(PersonalIconContract.View2 view) {
        this.view = view;
    }

    @Override
    public void openCamera() {
        view.takePhoto();
    }

    @Override
    public void openAlbum() {
        view.toAlbum();
    }

    @Override
    public void closeEditDialog() {
        view.hideEditDialog();
    }

    @Override
    public void release() {
        view.hideEditDialog();
    }
}
