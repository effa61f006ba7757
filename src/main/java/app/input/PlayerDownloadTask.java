package app.input;

import app.library.PlayerViewModel;

import com.view.PlayerFragment;

public final class PlayerDownloadTask implements Runnable {
    public final PlayerFragment fragment;

    public final void run() {
        // the entry at currentIndex supplies both the file name and d1PageUrl, so currentIndex
        // must point into tracks and entries must be FileEntry.
        PlayerViewModel player = this.fragment.getControlPanel().getPlayer();
        String fileName = player.tracks.get(player.currentIndex).fileName;
        this.fragment.downloadFile(
                fileName,
                player.tracks.get(player.currentIndex).d1PageUrl
        );
    }

    public PlayerDownloadTask(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
