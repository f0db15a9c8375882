// Stand-in for the video player library's decoder engine (the player type VideoView drives): decodes nothing;
// a clip lasts DURATION ms and its position advances with the clock while it plays.
package xyz.doikki.videoplayer.player;

import android.os.SystemClock;

public class AbstractPlayer {
    public static final long DURATION = 15_000;
    private String url;
    private long startedAt = -1;
    private long position;

    public void setDataSource(String url) {
        this.url = url;
        position = 0;
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public void start() {
        if (url != null && !isPlaying()) startedAt = SystemClock.uptimeMillis() - position;
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
    }

    public long getDuration() {
        return url == null ? 0 : DURATION;
    }

    public long getCurrentPosition() {
        return isPlaying() ? Math.min(getDuration(), SystemClock.uptimeMillis() - startedAt) : position;
    }
}
