/*
 * Pairs the two sides of a picture change: the presenter receives the dialog's buttons and calls
 * the view's matching actions.
 */
package com.obvonia.ownertv.mine.info.icon;

/**
 * Changing the user's picture: the dialog's buttons go to the presenter, which drives the view.
 */
public class PersonalIconContract {

    public interface View2 {
        void hideEditDialog();

        void takePhoto();

        void toAlbum();
    }

    public interface Presenter {
        void openCamera();

        void openAlbum();

        void closeEditDialog();

        void release();
    }
}
