// Stand-in for the video player library's IJK engine factory: makes the stand-in engine AbstractPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory implements PlayerFactory<AbstractPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        return new AbstractPlayer();
    }
}
