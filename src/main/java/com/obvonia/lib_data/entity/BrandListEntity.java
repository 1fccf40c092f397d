/*
 * Brand list from a response: "Body" holds the brands, and each brand has an id, a logo path and a
 * name. The page number has no SerializedName and is set by the caller. One object can therefore
 * carry both the brands and the page they came from.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListEntity {


    @SerializedName("Body")
    private List<BrandEntity> brands;

    private int page;


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setBrands(List<BrandEntity> brands) {
        this.brands = brands;
    }

    public List<BrandEntity> getBrands() {

        return brands;

    }

    public class BrandEntity {


        @SerializedName("Id")
        private int id;
        @SerializedName("LogoPath")
        private String logoPath;
        @SerializedName("Name")
        private String name;

        public int getId() {
            return id;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public String getName() {
            return name;
        }

    }
}
