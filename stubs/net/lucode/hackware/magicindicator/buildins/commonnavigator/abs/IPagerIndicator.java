// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** Drawn over the title strip; it follows the titles' bounds. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, laid out in the same parent coordinates as the indicator. */
    void onPositionDataProvide(List<View> titleViews);
}
