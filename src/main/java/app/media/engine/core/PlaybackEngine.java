package app.media.engine.core;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One track at a time through android.media.MediaPlayer, read through the members
 * PlayerControlAdapter calls. Times are milliseconds; the duration is TIME_UNSET until the track is
 * prepared.
 */
public final class PlaybackEngine implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

    public static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Told on the main thread when a track is ready, has ended or has failed.
     */
    public interface Listener {
        void onReady();

        void onEnded();

        void onFailed();
    }

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final Listener listener;
    public boolean prepared;
    private boolean playWhenReady;
    private int bufferedPercentage;

    public PlaybackEngine(Listener listener) {
        this.listener = listener;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
    }

    /**
     * Drops the current track and prepares the one at path (a file path or a URL); it starts once
     * prepared when playWhenReady is set.
     */
    public void prepare(String path) throws IOException {
        prepared = false;
        bufferedPercentage = 0;
        mediaPlayer.reset();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepareAsync();
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) return;
        if (playWhenReady) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long positionMs) {
        if (prepared) mediaPlayer.seekTo((int) positionMs);
    }

    public void stop() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) mp.start();
        listener.onReady();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.onEnded();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        listener.onFailed();
        // Handled here, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferedPercentage = percent;
    }
}
