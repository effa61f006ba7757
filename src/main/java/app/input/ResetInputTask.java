package app.input;

public final class ResetPlayerTask implements Runnable {
    public final InputFragment owner;

    public ResetPlayerTask(InputFragment inputFragment) {
        this.owner = inputFragment;
    }

    /**
     * resets the owner's input and leaves inputHelper inactive when run.
     */
    public final void run() {
        this.owner.resetInput();
        this.owner.inputHelper.setEnabled(false);
    }
}
