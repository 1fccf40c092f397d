/*
 * Routes each ViewPager page to one of three abstract hooks by its position: beyond either side,
 * from -1 to 0, or above 0 up to 1.
 */
package com.cyvivio.view.pagetransform;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransform implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View page, float position) {
        // Upper bounds are inclusive, so positions -1 and 0 go to handleLeftPage and position 1
        // goes to handleRightPage.
        if (position < -1f) {
            // 远远划过左边
            handleInvisiblePage(page, position);
        } else if (position <= 0f) {
            // 正在划向图片或者图片一半以上在界面内
            handleLeftPage(page, position);
        } else if (position <= 1f) {
            // 正在划向右边
            handleRightPage(page, position);
        } else {
            // 远远划过右边
            handleInvisiblePage(page, position);
        }

    }

    /**
     * 显示左边页
     */
    public abstract void handleLeftPage(View view, float position);

    /**
     *  隐藏不可见页
     */
    public abstract void handleInvisiblePage(View view, float position);

    /**
     * 显示右边页
     */
    public abstract void handleRightPage(View view, float position);
}
