/*
 * Gson model of a car brand. The nested Bean reads the JSON keys "Id" and "Name" into id and name,
 * and it is Serializable so it can be put in an Intent or Bundle.
 */
package com.obvonia.ownertv.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Car brands a sign-up can name, as the car picker hands them back.
 */
public class RepreCarEntity {
    public static class Bean implements Serializable {
        @SerializedName("Id")
        private String id;
        @SerializedName("Name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
