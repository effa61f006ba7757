package app.player.control;

import android.app.Activity;
import android.content.Context;
import android.widget.SeekBar;

import app.model.FileEntry;

import java.util.ArrayList;

/**
 * The player's side of the Messenger link to TrackService; PlayerViewModel holds one as
 * controller, and its seek bar callbacks send seeks to the service.
 */
public interface PlayerController extends SeekBar.OnSeekBarChangeListener {
    void setBound(boolean bound);

    void attach(Context context);

    void loadTracks(Activity activity, int index, ArrayList<FileEntry> dataSet);

    void next();

    void togglePlay();

    void resetProgress();

    void release(Activity activity);

    void start(Activity activity);

    void stopService(Activity activity);

    void unbind(Activity activity);

    void sendCommand(int cmd);

    void sendCommandWithArg(int cmd, int arg);
}
