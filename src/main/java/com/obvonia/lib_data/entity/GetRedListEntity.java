/*
 * Holds one entry of a list parsed with Gson, with plain accessors over its text fields and a
 * fixed adapter item type.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * List item type 1 for MultiItemEntity adapters. ApprovState, Read and State are Strings here,
 * while AccountEntity stores ApprovState as an int.
 */
public class GetRedListEntity implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {

    /**
     * The fields have package access rather than private, so other classes in this package can
     * read and write them directly without the setters.
     */
    @SerializedName("Id")
    String Id;
    @SerializedName("Name")
    String Name;
    @SerializedName("HeadPath")
    String HeadPath;
    @SerializedName("Job")
    String Job;
    @SerializedName("Read")
    String Read;
    @SerializedName("ApprovState")
    String ApprovState;
    @SerializedName("State")
    String State;
    /**
     * Public, with no getter or setter, and typed as a list of this same class, so one parsed
     * entry can hold further entries.
     */
    @SerializedName("")
    public List<GetRedListEntity> entityList;

    public String getApprovState() {
        return ApprovState;
    }

    public String getHeadPath() {
        return HeadPath;
    }

    public String getId() {
        return Id;
    }

    @Override
    public int getItemType() {
        // Returns 1 for every instance, the same value that GroupListEntity and
        // ClassEntity.ClassifyContent return.
        return 1;
    }

    public String getJob() {
        return Job;
    }

    public String getName() {
        return Name;
    }

    public String getRead() {
        return Read;
    }

    public String getState() {
        return State;
    }

    public void setApprovState(String approvState) {
        ApprovState = approvState;
    }

    public void setHeadPath(String headPath) {
        HeadPath = headPath;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setJob(String job) {
        Job = job;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRead(String read) {
        Read = read;
    }

    public void setState(String state) {
        State = state;
    }
}
