/*
 * Plain public holder for a program's name, description, count, tag and image strings, and boolean
 * flags.
 */
package com.obvonia.ownertv.live.model;

import java.util.List;

public class ProgramDetail {

    public String name;
    public String description;
    public int count;
    public List<String> tags;
    public List<String> images;
    public List<Boolean> flags;

}
