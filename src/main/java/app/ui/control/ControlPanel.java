/*
 * Interface for a panel that its owner places with WindowManager layout params and drives through
 * it: playback, loading and progress display, content fragments, and app navigation. It declares
 * only abstract methods, so each implementation decides how these are carried out.
 */
package app.ui.control;

import android.view.WindowManager;

import app.library.PlayerViewModel;

import androidx.fragment.app.Fragment;

/**
 * Playback and visibility contract for a panel placed through WindowManager layout params.
 * getPlayer returns its PlayerViewModel.
 */
public interface ControlPanel {
    PlayerViewModel getPlayer();

    int getViewHeight();

    boolean isContentsPlaying();

    boolean startApp();

    void openRecommend();

    void goBack();

    void findContents();

    void toggleDrawer();

    void finishApp();

    void closeContents();

    void setWindowParams(WindowManager.LayoutParams layoutParams);

    void showContents(Fragment fragment);

    void setProgressVisibility(int mode);

    void setProgress(int progress);

    void showLoading();

    void playReceived();

    void updateBanner();

    void showRecentDeleteAll();

    void hideLoading();
}
