package app.ui.control;

import android.view.WindowManager;

import app.library.PlayerViewModel;

import l.n.b.m_2;

/**
 * Playback and visibility contract for a panel placed through WindowManager layout params.
 * getAction returns its PlayerViewModel.
 */
public interface ControlPanel {
    PlayerViewModel getAction();

    int getState();

    boolean isRunning();

    boolean isVisible();

    void next();

    void onDismiss();

    void pause();

    void previous();

    void release();

    void reset();

    void setLayoutParams(WindowManager.LayoutParams layoutParams);

    void setListener(m_2 listener);

    void setMode(int mode);

    void setProgress(int progress);

    void show();

    void start();

    void stop();

    void skip();

    void hide();
}
