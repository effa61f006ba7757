/*
 * Shows the shared favorites screen through the fragment's control panel, reaching the fragment
 * through the gate that created this task.
 */
package app.input;

public final class DownloadClickTask implements Runnable {
    public final DownloadClickGate owner;

    /**
     * opens the same shared FavoriteFragment instance every time.
     */
    public final void run() {
        (owner.fragment.getControlPanel())
                .showContents(FavoriteFragment.Companion.getInstance()
                );
    }

    public DownloadClickTask(DownloadClickGate downloadClickGate) {
        this.owner = downloadClickGate;
    }
}
