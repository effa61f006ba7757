package app.ui;

public final class BackStackRunnable implements Runnable {

    public final ListFragment fragment;

    public BackStackRunnable(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Throws if the fragment's screenCallbacks were never assigned.
        fragment.getControlPanel().goBack();
    }
}
