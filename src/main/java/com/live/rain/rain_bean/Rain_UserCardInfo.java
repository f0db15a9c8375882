package com.live.rain.rain_bean;

/**
 * The user's free cards: link cards pay a call, match cards pay a random match.
 */
public class Rain_UserCardInfo implements java.io.Serializable {
    private int linkCardNum;
    private int matchCardNum;

    public int getLinkCardNum() { return linkCardNum; }
    public void setLinkCardNum(int linkCardNum) { this.linkCardNum = linkCardNum; }
    public int getMatchCardNum() { return matchCardNum; }
    public void setMatchCardNum(int matchCardNum) { this.matchCardNum = matchCardNum; }
}
