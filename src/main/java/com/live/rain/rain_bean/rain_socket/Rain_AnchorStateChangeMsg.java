package com.live.rain.rain_bean.rain_socket;

/**
 * Push: the anchor with vsId id changed its live status (0 online, 1 busy, 2 offline).
 */
public class Rain_AnchorStateChangeMsg implements java.io.Serializable {
    private int id;
    private int status;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
