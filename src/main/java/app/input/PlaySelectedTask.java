package app.input;

import app.library.PlaylistAdapter;
import app.model.FileEntry;

import com.view.PlayerFragment;

public final class PlaySelectedTask implements Runnable {
    public final PlayerFragment fragment;

    public final void run() {
        // the entry at currentIndex supplies both the file name and d1PageUrl, so currentIndex
        // must point into dataSet and entries must be FileEntry.
        PlaylistAdapter firstAdapter = this.fragment.getMainViewModel().getPlaylistAdapter();
        String fileName = ((FileEntry) firstAdapter.dataSet.get(firstAdapter.currentIndex)).fileName;
        PlaylistAdapter secondAdapter = this.fragment.getMainViewModel().getPlaylistAdapter();
        this.fragment.downloadFile(
                fileName,
                ((FileEntry) secondAdapter.dataSet.get(secondAdapter.currentIndex)).d1PageUrl
        );
    }

    public PlaySelectedTask(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
