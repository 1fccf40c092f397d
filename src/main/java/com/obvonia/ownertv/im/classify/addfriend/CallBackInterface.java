/*
 * Callback that receives a row's passport id and kid when add is tapped.
 */
package com.obvonia.ownertv.im.classify.addfriend;

public interface CallBackInterface {
	void callback(String passport_id,String kid);
}
