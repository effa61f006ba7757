package app.input;

import app.library.PlayerViewModel;
import app.model.FileEntry;

import com.view.PlayerFragment;

public final class FavoriteTask implements Runnable {
    public final PlayerFragment fragment;

    public final void run() {
        // the entry at currentIndex supplies both the file name and d1PageUrl, so currentIndex
        // must point into tracks and entries must be FileEntry.
        PlayerViewModel firstAdapter = this.fragment.getControlPanel().getPlayer();
        String fileName = ((FileEntry) firstAdapter.tracks.get(firstAdapter.currentIndex)).fileName;
        PlayerViewModel secondAdapter = this.fragment.getControlPanel().getPlayer();
        this.fragment.downloadFile(
                fileName,
                ((FileEntry) secondAdapter.tracks.get(secondAdapter.currentIndex)).d1PageUrl
        );
    }

    public FavoriteTask(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
