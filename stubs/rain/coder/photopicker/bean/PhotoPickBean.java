// Stand-in for the photo picker's PhotoPickBean (rain.coder.photopicker), which no registry serves.
package rain.coder.photopicker.bean;

import rain.coder.photopicker.loader.ImageLoader;

/** The settings of the last picker opened. */
public class PhotoPickBean {
    int maxPickSize = 1;
    int pickMode;
    boolean showCamera;
    boolean clipPhoto;
    ImageLoader imageLoader;

    public int getMaxPickSize() {
        return maxPickSize;
    }

    public void setMaxPickSize(int maxPickSize) {
        this.maxPickSize = maxPickSize;
    }

    public int getPickMode() {
        return pickMode;
    }

    public void setPickMode(int pickMode) {
        this.pickMode = pickMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isClipPhoto() {
        return clipPhoto;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
