/*
 * Public mutable fields with no logic; one contact can carry several phone numbers in its list.
 */
package com.obmevel.base.util.data;

import java.util.ArrayList;

/**
 * One phone-book contact as UtilContact reads it.
 */
public class Contact {
    public String id;
    public String name;
    public String sort_key_primary;
    public ArrayList<String> phoneNumbers;
}
