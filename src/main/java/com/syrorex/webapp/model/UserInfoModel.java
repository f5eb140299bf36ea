/*
 * Holds a user's id and database id as plain strings; either may be null, and SwingVariable fills
 * them from stored preferences.
 */
package com.syrorex.webapp.model;

/**
 * The user's data, as stored at login.
 */
public class UserInfoModel {

    private String userId;
    private String userDbId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserDbId() {
        return userDbId;
    }

    public void setUserDbId(String userDbId) {
        this.userDbId = userDbId;
    }
}
