/*
 * A Runnable that, when run, calls CountyActivity.showLetterHintPopup for the activity it was
 * created with.
 */
package com.obvonia.ownertv.mine.info.area;

/**
 * Shows the letter hint popup once the window can take it.
 */
final class CountyReloadRunnable implements Runnable {
    private final CountyActivity activity;

    private CountyReloadRunnable(CountyActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(CountyActivity activity) {
        return new CountyReloadRunnable(activity);
    }

    @Override
    public void run() {
        CountyActivity.showLetterHintPopup(activity);
    }
}
