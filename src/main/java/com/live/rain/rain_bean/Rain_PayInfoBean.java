package com.live.rain.rain_bean;

/**
 * A purchase that went through: type 0 is gold (diamonds), 1 is VIP.
 */
public class Rain_PayInfoBean implements java.io.Serializable {
    private int type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
