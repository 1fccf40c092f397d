/*
 * Visitor list parsed from "Visitorlist". Each VisitorEntity holds the visitor's id, name, head
 * path, visit date and approval state. page has no SerializedName and is set by the caller.
 */
package com.obvonia.lib_data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VisitorListEntity {

    private int page;
    @SerializedName("Visitorlist")
    private List<VisitorEntity> visitorList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<VisitorEntity> getVisitorList() {
        return visitorList;
    }


    public class VisitorEntity implements MultiItemEntity {
        @SerializedName("PassprotId")
        private String passportId;
        @SerializedName("Name")
        private String name;
        @SerializedName("HeadPath")
        private String headPath;
        @SerializedName("cDate")
        private String createDate;
        @SerializedName("ApprovState")
        private int approvState;

        public int getApprovState() {
            return approvState;
        }

        /**
         * Expects "cDate" in the form "/Date(<millis><five-character suffix>)/". The wrapper is
         * stripped, the last five characters are dropped and the rest is parsed as epoch
         * milliseconds. For "/Date(1500000000000+0800)/" the millis are 1500000000000, which are
         * then formatted with the given SimpleDateFormat pattern in the default time zone.
         */
        public String formatDate(String dateFormat) {
            createDate = createDate.replace("/Date(", "").replace(")/", "");
            String millisText = createDate.substring(0, createDate.length() - 5);
            Date date = new Date(Long.parseLong(millisText));
            return new SimpleDateFormat(dateFormat).format(date);
        }

        public String getHeadPath() {
            return headPath;
        }

        public String getName() {
            return name;
        }

        public String getPassportId() {
            return passportId;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
