/*
 * Plain Java bean with private fields and a getter/setter pair for each, using is-getters for the
 * booleans. Implementing Serializable lets the whole object be written into a Bundle or Intent as
 * one extra. Callers change it in place: status pushes are matched on vsId, removals on userId.
 */
package com.live.rain.rain_bean;

/**
 * One anchor: identity, profile, media, live status (0 online, 1 busy, 2 offline) and per-minute call price in gold.
 * A dummy anchor stands for a real one (realVsId) until the user is bound to it.
 */
public class Rain_AnchorItemBean implements java.io.Serializable {
    private int uid;
    /**
     * Rain_AnchorStateChangeCollector compares this, as a string, with the push's id.
     */
    private int vsId;
    /**
     * Sent with userId as linkAppId and linkUserId when the user calls this anchor.
     */
    private String appId;
    /**
     * Rain_DeleteAnchorCollector removes rows by this id, and getAnchorListRain drops the ids
     * stored there.
     */
    private String userId;
    private String nickName;
    private String headImg;
    private String cover;
    private int age;
    private int gender;
    private String description;
    /**
     * Overwritten in place by status pushes. queryStatusListRain keeps only rows where it is 0.
     */
    private int status;
    /**
     * Rain_RequestLinkCallback passes it to the call screen as a string.
     */
    private int price;
    /**
     * Both lists stay null unless set, while the int fields default to 0.
     */
    private java.util.List<String> covers;
    private java.util.List<AnchorSecretRain> secrets;
    private String videoUrl;
    private boolean dummyAnchor;
    /**
     * Held as a String, while vsId is an int.
     */
    private String realVsId;
    private boolean showCallAnim;
    private boolean showReport;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getVsId() { return vsId; }
    public void setVsId(int vsId) { this.vsId = vsId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public java.util.List<String> getCovers() { return covers; }
    public void setCovers(java.util.List<String> covers) { this.covers = covers; }
    public java.util.List<AnchorSecretRain> getSecrets() { return secrets; }
    public void setSecrets(java.util.List<AnchorSecretRain> secrets) { this.secrets = secrets; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public boolean isDummyAnchor() { return dummyAnchor; }
    public void setDummyAnchor(boolean dummyAnchor) { this.dummyAnchor = dummyAnchor; }
    public String getRealVsId() { return realVsId; }
    public void setRealVsId(String realVsId) { this.realVsId = realVsId; }
    public boolean isShowCallAnim() { return showCallAnim; }
    public void setShowCallAnim(boolean showCallAnim) { this.showCallAnim = showCallAnim; }
    public boolean isShowReport() { return showReport; }
    public void setShowReport(boolean showReport) { this.showReport = showReport; }
}
