/*
 * Event carrying the path of an image to remove; RepresentSignUpActivity receives it through
 * EventBus.
 */
package com.obvonia.ownertv.live.classify.signup;

public class DeleteImageEvent {

    public DeleteImageEvent(String imagePath){
        this.imagePath = imagePath;
    }
    public String imagePath;
}
