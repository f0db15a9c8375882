// Stand-in for the video player library's VideoView: plays a URL through the stand-in engine AbstractPlayer and
// reports play states 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 0 idle (released) to the
// listeners in mOnStateChangeListeners. The app reaches the library's members mMediaPlayer, mPlayerContainer,
// mIsMute, mAudioFocusHelper, mOnStateChangeListeners, isInPlaybackState() and release().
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

public class VideoView<P extends AbstractPlayer> extends FrameLayout {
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

    public P mMediaPlayer;
    public final FrameLayout mPlayerContainer;
    public boolean mIsMute;
    public AudioFocusHelper mAudioFocusHelper;
    public List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();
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
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAudioFocusHelper = new AudioFocusHelper(context);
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
            if (mMediaPlayer == null) {
                PlayerConfig config = PlayerConfigurator.INSTANCE.getConfig();
                PlayerFactory<?> factory = config != null && config.getPlayerFactory() != null
                        ? config.getPlayerFactory() : IjkPlayerFactory.create();
                mMediaPlayer = (P) factory.createPlayer(getContext());
                mPlayerContainer.addView(renderViewFactory.createRenderView(getContext()));
            }
            mMediaPlayer.setDataSource(url);
            setPlayState(STATE_PREPARING);
            post(prepared);
        } else if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            startInPlaybackState();
        }
    }

    private void startInPlaybackState() {
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
        if (!mIsMute) mAudioFocusHelper.requestFocus();
        mPlayerContainer.setKeepScreenOn(true);
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            mPlayerContainer.setKeepScreenOn(false);
        }
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isInPlaybackState() {
        return mMediaPlayer != null && playState != STATE_IDLE && playState != STATE_PREPARING
                && playState != STATE_PLAYBACK_COMPLETED;
    }

    /** Releases the engine and its render view. */
    public void release() {
        removeCallbacks(prepared);
        if (mMediaPlayer != null) mMediaPlayer.pause();
        mMediaPlayer = null;
        mPlayerContainer.removeAllViews();
        mPlayerContainer.setKeepScreenOn(false);
        setPlayState(STATE_IDLE);
    }

    public void setPlayState(int state) {
        playState = state;
        removeCallbacks(completion);
        if (state == STATE_PLAYING) postDelayed(completion, mMediaPlayer.getDuration() - mMediaPlayer.getCurrentPosition());
        if (mOnStateChangeListeners != null) for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) l.onPlayStateChanged(state);
    }
}
