/*
 * Clears the owner fragment's input, then turns off the input helper's focused style.
 */
package app.input;

public final class ResetInputTask implements Runnable {
    public final InputFragment owner;

    public ResetInputTask(InputFragment inputFragment) {
        this.owner = inputFragment;
    }

    public final void run() {
        this.owner.resetInput();
        this.owner.inputHelper.setFocusedStyle(false);
    }
}
