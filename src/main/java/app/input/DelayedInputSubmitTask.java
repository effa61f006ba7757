/*
 * Submits the owner fragment's input 100 ms after run is called. Empty text shows a toast, and any
 * other text is passed to owner.search.
 */
package app.input;

import android.os.Handler;
import android.widget.Toast;

import com.macisolution.freemusic.R;

public final class DelayedInputSubmitTask implements Runnable {
    public final InputFragment owner;

    public DelayedInputSubmitTask(InputFragment inputFragment) {
        this.owner = inputFragment;
    }

    public final void run() {
        // new Handler() binds to the calling thread's looper, so run must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // The text is read when the delayed runnable fires, not when run was called.
                if (owner.inputHelper.getText().length() == 0) {
                    Toast.makeText(
                            owner.requireContext(),
                            owner.getString(R.string.label_input_1),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    owner.search(owner.inputHelper.getText());
                }
            }
        }, 100);
    }
}
