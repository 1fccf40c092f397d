/*
 * Public fields describing shared content: name, image list, description, footer text and link.
 */
package com.obvonia.ownertv.live.model;

import java.util.ArrayList;

public class ShareInfo {

    public String name;
    public ArrayList<String> images;
    public String description;
    public String footer;
    public String link;

}
