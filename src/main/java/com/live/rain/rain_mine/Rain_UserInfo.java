/*
 * Serializable holder of a user's profile fields (ids, nickname, avatar, birthday, age, mobile,
 * token), read through plain getters and setters; being Serializable, it can travel in an intent
 * or a Bundle.
 */
package com.live.rain.rain_mine;

/**
 * A user's profile; for the signed-in user also the token that authorises requests.
 */
public class Rain_UserInfo implements java.io.Serializable {
    private String appId;
    private String userId;
    /**
     * Shown as the user's ID on the mine screen.
     */
    private int vsId;
    private String nickname;
    private String headImg;
    /**
     * Text in the form yyyy-MM-dd; the birthday dialog only reads it back when it is exactly 10
     * characters long.
     */
    private String birthday;
    private int age;
    private String mobile;
    /**
     * Rain_MineViewModel fills it from the current token before storing a user the server
     * returned.
     */
    private String token;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public int getVsId() { return vsId; }
    public void setVsId(int vsId) { this.vsId = vsId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
