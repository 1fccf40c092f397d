/*
 * Computes the size a video surface should take inside the measure specs its parent gives, and
 * stores it for the caller to read back. Callers set the video size, rotation, sample aspect ratio
 * and aspect mode, call doMeasure with the two specs, then read getMeasuredWidth and
 * getMeasuredHeight, which return 0 until doMeasure has run. A rotation of 90 or 270 swaps the two
 * specs before anything is computed. The aspect mode only takes part when both specs are AT_MOST,
 * apart from mode 3, which is handled before any spec mode is checked.
 */
package com.obvonia.ownertv.giraffeplayer;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 画面大小换算
 */

public final class AspectRatioMeasurer {
    /**
     * Sample aspect ratio as numerator and denominator; it scales the video's ratio only when both
     * are above zero, and only in the AT_MOST branch for modes other than 4 and 5.
     */
    private int sarNum;
    private int sarDen;
    /**
     * Rotation in degrees; only 90 and 270 are acted on, and any other value counts as unrotated.
     */
    private int videoRotation;
    /**
     * Video frame size in pixels; unless both sides are above zero, doMeasure keeps the default
     * sizes from View.getDefaultSize.
     */
    private int videoWidth;
    private int videoHeight;
    // 0 适应父布局, 1 填充父布局, 3 铺满父布局, 4 16:9, 5 4:3, 其他 原始大小
    private int aspectMode = 0;
    private WeakReference<View> viewRef;

    /**
     * Result of the last doMeasure call, 0 before the first one.
     */
    private int measuredWidth;
    private int measuredHeight;

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public AspectRatioMeasurer(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void setSampleAspectRatio(int num, int den) {
        this.sarNum = num;
        this.sarDen = den;
    }

    /**
     * Starts from View.getDefaultSize, which gives the spec size for AT_MOST and EXACTLY and the
     * video size for UNSPECIFIED, then refines it in the branch chosen by the two spec modes; int
     * casts and integer divisions truncate toward zero.
     */
    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //支持视频啊旋转
        if (videoRotation == 90 || videoRotation == 270) {
            // Swapping first makes every later step, the default sizes included, read the rotated
            // pair.
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectMode == 3) {
            width = widthMeasureSpec;
            height = heightMeasureSpec;
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                // Ratio of the space offered, compared below with the wanted display ratio to find
                // which side limits the video.
                float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspectRatio;
                switch (aspectMode) {
                    case 4:
                        displayAspectRatio = 16.0f / 9.0f;
                        // For a rotated video the fixed ratio is inverted, so 16:9 becomes 9:16 to
                        // match the swapped specs.
                        if (videoRotation == 90 || videoRotation == 270)
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        break;
                    case 5:
                        displayAspectRatio = 4.0f / 3.0f;
                        if (videoRotation == 90 || videoRotation == 270)
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        break;
                    default:
                        displayAspectRatio = (float) videoWidth / (float) videoHeight;
                        if (sarNum > 0 && sarDen > 0)
                            displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                        break;
                }

                boolean shouldBeWider = displayAspectRatio > specAspectRatio;
                switch (aspectMode) {
                    case 0:
                    case 4:
                    case 5:
                        // Fit: the side that is too large is pinned to the spec and the other
                        // follows the ratio, so the video fits inside. Example: spec 1000x1000 and
                        // video 1600x900 give a ratio of about 1.778, wider than 1.0, so width is
                        // 1000 and height (int)(1000 / 1.778) = 562.
                        if (shouldBeWider) {
                            // too wide, fix width
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        } else {
                            // too high, fix height
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                    case 1:
                        // Fill: the other side is pinned instead, so the result covers the spec
                        // and overflows it on one side. With the same 1000x1000 spec and 1600x900
                        // video, height is 1000 and width (int)(1000 * 1.778) = 1777.
                        if (shouldBeWider) {
                            // not high enough, fix height
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        } else {
                            // not wide enough, fix width
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        }
                        break;
                    default:
                        // Any other mode keeps the video no larger than its own size, pinning the
                        // limiting side to the smaller of the video side and the spec side.
                        if (shouldBeWider) {
                            // too wide, limit width
                            width = Math.min(videoWidth, widthSpecSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            // too high, limit height
                            height = Math.min(videoHeight, heightSpecSize);
                            width = (int) (height * displayAspectRatio);
                        }
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // Compares the two ratios by cross-multiplying in int and shrinks only the side
                // the video cannot fill; equal ratios keep both spec sizes. Example: spec
                // 1000x1000 and video 1600x900 give 1,600,000 > 900,000, so height becomes 900 *
                // 1000 / 1600 = 562 while width stays 1000.
                if (videoWidth * heightSpecSize < videoHeight * widthSpecSize) {
                    width = videoWidth * heightSpecSize / videoHeight;
                } else if (videoWidth * heightSpecSize > videoHeight * widthSpecSize) {
                    height = videoHeight * widthSpecSize / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // Width is fixed; height follows the video ratio and is then capped at an AT_MOST
                // height, and that cap does not adjust the width.
                width = widthSpecSize;
                height = videoHeight * width / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = videoWidth * height / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                // Neither side is EXACTLY: start from the video size and shrink to each AT_MOST
                // limit in turn, height first, recomputing the other side from the video ratio
                // each time.
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = videoWidth * height / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = videoHeight * width / videoWidth;
                }
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
