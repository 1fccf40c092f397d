/*
 * Callbacks the hosting activity offers; window fragments reach them by casting getActivity().
 */
package com.obvonia.ownertv.live.room.window;

public interface LiveWindowHost {
    void toggleFullScreen();
    
    void exitFullScreen();

    void markFollowed();

    void markUnfollowed();
}
