/*
 * Stand-in for RongCloud IMKit's RongUserInfoManager: a cache of user names and portraits. A user
 * not cached is asked of the app's provider once; a provider may answer later through
 * refreshUserInfoCache, which redraws the kit's lists.
 */
package io.rong.imkit.userinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private final List<Runnable> observers = new ArrayList<>();
    private UserDataProvider.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && provider != null && asked.add(userId)) {
            info = provider.getUserInfo(userId);
            if (info != null) cache.put(userId, info);
        }
        return info;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        asked.clear();
        cache.clear();
    }

    public void refreshUserInfoCache(UserInfo info) {
        cache.put(info.getUserId(), info);
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }

    /** The kit's lists redraw through these when a user's info changes. */
    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }
}
