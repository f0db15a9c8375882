// Stand-in for the video player library's IJK engine factory: makes the stand-in engine a_2.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.a_2;

public class IjkPlayerFactory implements PlayerFactory<a_2> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public a_2 createPlayer(Context context) {
        return new a_2();
    }
}
