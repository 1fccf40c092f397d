/*
 * Callbacks a picture grid makes to its host: open the picker, preview one picture, report a
 * chosen path.
 */
package com.obvonia.ownertv.ui.photopicker.show;

/**
 * Host of an AddPicLayout: opens the picker for the add tile and previews a tapped picture.
 */
public interface PhotoPreviewHolder {
    void openPhotoPicker();

    void previewImage(int position, boolean isLocalImage);

    void onPhotoSelected(int position, String path);
}
