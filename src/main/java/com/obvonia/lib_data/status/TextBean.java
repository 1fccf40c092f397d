/*
 * Holds one public text field that starts out non-null.
 */
package com.obvonia.lib_data.status;

public class TextBean {
    public String text = "";
}
