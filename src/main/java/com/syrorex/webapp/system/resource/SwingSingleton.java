/*
 * One eagerly built instance, shared by every caller, holds the current user model; it starts null
 * until set, and the tests set it back to null after each case.
 */
package com.syrorex.webapp.system.resource;

import com.syrorex.webapp.model.UserInfoModel;

/**
 * Holds the app-wide user that SwingVariable.resetDataByUserData rebuilds.
 */
public class SwingSingleton {

    private static final SwingSingleton instance = new SwingSingleton();

    private UserInfoModel userInfoModel;

    public static SwingSingleton getInstance() {
        return instance;
    }

    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }
}
