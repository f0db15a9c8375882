// Stand-in for the video player library's VideoView: plays a URL through the stand-in engine a_2 and reports
// play states 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 0 idle (released) to the listeners
// in `s`. The short member names are the ones the app calls: a engine, d player container, i muted,
// r audio focus, s listeners, e() in a playable state, j() release.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import videoplayer.PlayerConfig;
import videoplayer.PlayerConfigurator;
import videorender.RenderViewFactories;
import videorender.RenderViewFactory;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;

public class VideoView<P extends a_2> extends FrameLayout {
    public static final int STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2, STATE_PLAYING = 3,
            STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class AudioFocusHelper {
        private final AudioManager audioManager;

        AudioFocusHelper(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @SuppressWarnings("deprecation")
        public void requestFocus() {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public P a;
    public final FrameLayout d;
    public boolean i;
    public AudioFocusHelper r;
    public List<OnStateChangeListener> s = new ArrayList<>();
    private RenderViewFactory renderViewFactory = RenderViewFactories.INSTANCE.create();
    private String url;
    private int playState = STATE_IDLE;
    private final Runnable completion = () -> setPlayState(STATE_PLAYBACK_COMPLETED);
    private final Runnable prepared = () -> {
        setPlayState(STATE_PREPARED);
        startInPlaybackState();
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new FrameLayout(context);
        d.setBackgroundColor(Color.BLACK);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        r = new AudioFocusHelper(context);
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        renderViewFactory = factory;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_PLAYBACK_COMPLETED) {
            if (a == null) {
                PlayerConfig config = PlayerConfigurator.INSTANCE.getConfig();
                PlayerFactory<?> factory = config != null && config.getPlayerFactory() != null
                        ? config.getPlayerFactory() : IjkPlayerFactory.create();
                a = (P) factory.createPlayer(getContext());
                d.addView(renderViewFactory.createRenderView(getContext()));
            }
            a.setDataSource(url);
            setPlayState(STATE_PREPARING);
            post(prepared);
        } else if (e() && !a.isPlaying()) {
            startInPlaybackState();
        }
    }

    private void startInPlaybackState() {
        a.start();
        setPlayState(STATE_PLAYING);
        if (!i) r.requestFocus();
        d.setKeepScreenOn(true);
    }

    public void pause() {
        if (e() && a.isPlaying()) {
            a.pause();
            setPlayState(STATE_PAUSED);
            d.setKeepScreenOn(false);
        }
    }

    public long getDuration() {
        return e() ? a.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return e() ? a.getCurrentPosition() : 0;
    }

    public boolean e() {
        return a != null && playState != STATE_IDLE && playState != STATE_PREPARING
                && playState != STATE_PLAYBACK_COMPLETED;
    }

    /** Releases the engine and its render view. */
    public void j() {
        removeCallbacks(prepared);
        if (a != null) a.pause();
        a = null;
        d.removeAllViews();
        d.setKeepScreenOn(false);
        setPlayState(STATE_IDLE);
    }

    public void setPlayState(int state) {
        playState = state;
        removeCallbacks(completion);
        if (state == STATE_PLAYING) postDelayed(completion, a.getDuration() - a.getCurrentPosition());
        if (s != null) for (OnStateChangeListener l : new ArrayList<>(s)) l.onPlayStateChanged(state);
    }
}
