/*
 * Adapts a PlaybackEngine to MediaController.MediaPlayerControl so a standard media controller can
 * drive it. Start and pause map to setPlayWhenReady. Position, duration and seeks are exchanged as
 * ints, and an unknown duration is treated as zero.
 */
package app.player;

import android.widget.MediaController;

import app.media.engine.core.PlaybackEngine;

public final class PlayerControlAdapter implements MediaController.MediaPlayerControl {
    public PlaybackEngine player;

    public PlayerControlAdapter(PlaybackEngine player) {
        this.player = player;
    }

    @Override
    public int getAudioSessionId() {
        // Callers asking for the audio session id always get an UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getBufferPercentage() {
        return this.player.getBufferedPercentage();
    }

    @Override
    public int getCurrentPosition() {
        // Position is reported as 0 whenever the duration is TIME_UNSET, even if the engine has a
        // real position; otherwise the long is narrowed to int.
        return this.player.getDuration() == PlaybackEngine.TIME_UNSET ? 0 : (int) this.player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return this.player.getDuration() == PlaybackEngine.TIME_UNSET ? 0 : (int) this.player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public void pause() {
        this.player.setPlayWhenReady(false);
    }

    @Override
    public void seekTo(int pos) {
        // The target is clamped to the range from 0 to the duration. With a duration of 60000,
        // seekTo(-500) seeks to 0 and seekTo(90000) seeks to 60000. With no known duration, every
        // seek goes to 0.
        long min = this.player.getDuration() != PlaybackEngine.TIME_UNSET ? Math.min(Math.max(0, pos), getDuration()) : 0;
        this.player.seekTo(min);
    }

    @Override
    public void start() {
        this.player.setPlayWhenReady(true);
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }
}
