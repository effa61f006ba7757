package app.input;

public final class DownloadClickTask implements Runnable {
    public final DownloadClickGate owner;

    /**
     * opens the same shared FavoriteFragment.placeholder instance every time.
     */
    public final void run() {
        (owner.fragment.getMainViewModel())
                .showFragment(FavoriteFragment.placeholder.instance
                );
    }

    public DownloadClickTask(DownloadClickGate downloadClickGate) {
        this.owner = downloadClickGate;
    }
}
