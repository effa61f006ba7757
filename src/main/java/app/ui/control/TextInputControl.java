package app.ui.control;

import android.widget.EditText;

/**
 * Wraps an EditText passed to attachInput. getText reads it back.
 */
public interface TextInputControl {
    void attachInput(EditText editText);

    void clear();

    String getText();

    boolean isEmpty();

    void prepare();

    void reset();

    void setEnabled(boolean enabled);
}
