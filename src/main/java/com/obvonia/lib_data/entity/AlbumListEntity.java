/*
 * Gson model for an album list: "Albumlist" fills albums, and each entry carries an album id and
 * path as strings.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 相册列表信息
 */

public class AlbumListEntity {

    @SerializedName("Albumlist")
    public List<AlbumEntity> albums;

    public class AlbumEntity {
        @SerializedName("Id")
        public String id; // 相册Id
        @SerializedName("Path")
        public String path; // 相册地址

    }

}
