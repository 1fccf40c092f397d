// Stand-in for the photo picker's image loader interface (rain.coder.photopicker), which no registry serves.
package rain.coder.photopicker.loader;

import android.content.Context;
import android.widget.ImageView;

/** How the picker's grid would show a photo; the stand-in picker shows no grid. */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView, boolean resize);
}
