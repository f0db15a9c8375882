// Stand-in for the video player library's engine factory type.
package xyz.doikki.videoplayer.player;

import android.content.Context;

public interface PlayerFactory<P extends a_2> {
    P createPlayer(Context context);
}
