/*
 * Stand-in for RongCloud IMKit's UserDataProvider: the app's source of user names and portraits.
 */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public interface UserDataProvider {
    interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
