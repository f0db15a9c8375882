// Stand-in for the video player library's engine factory type.
package xyz.doikki.videoplayer.player;

import android.content.Context;

public interface PlayerFactory<P extends AbstractPlayer> {
    P createPlayer(Context context);
}
