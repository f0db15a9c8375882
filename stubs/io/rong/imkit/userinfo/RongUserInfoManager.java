// Stand-in for the IM SDK (no network): names and portraits of chat users, as the app hands them in.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final ConcurrentHashMap<String, UserInfo> users = new ConcurrentHashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The user's info, or null when none was handed in. */
    public UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public void setUserInfo(UserInfo userInfo) {
        if (userInfo.getUserId() != null) users.put(userInfo.getUserId(), userInfo);
    }
}
