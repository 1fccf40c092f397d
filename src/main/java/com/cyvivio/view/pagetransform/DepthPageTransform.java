package com.cyvivio.view.pagetransform;

import android.view.View;

public class DepthPageTransform extends BasePageTransform{


    /**
     * Resets every property the right handler changes, so a page moving from right to left is not
     * left faded or shrunk.
     */
    @Override
    public void handleLeftPage(View view, float position) {
        view.setAlpha(1.0f);
        // Use the default slide transition
        view.setTranslationX(0);
        view.setScaleX(1);
        view.setScaleY(1);
    }

    /**
     * Only alpha is set, so any translation or scale from the last visible frame stays on the
     * page.
     */
    @Override
    public void handleInvisiblePage(View view, float position) {
        view.setAlpha(0);
    }

    /**
     * Position here is in (0, 1]. At 0.5 the alpha is 0.5 and the scale is 0.75 + 0.25 * 0.5 =
     * 0.875. At 1 the page is fully transparent at scale 0.75.
     */
    @Override
    public void handleRightPage(View view, float position) {
        // Fade the page out
        view.setAlpha(1 - position);

        // Counteract the default slide transition
        view.setTranslationX(view.getWidth() * -position);

        // Scale the page down (between MIN_SCALE and 1)
        float MIN_SCALE = 0.75f;
        float scaleFactor = MIN_SCALE
                + (1 - MIN_SCALE) * (1 - Math.abs(position));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
    }


}
