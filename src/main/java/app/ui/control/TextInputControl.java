/*
 * Interface for controlling one attached EditText: its text, focus and focused style, plus a
 * disposeAction call.
 */
package app.ui.control;

import android.widget.EditText;

public interface TextInputControl {
    void attachInput(EditText editText);

    void disposeAction();

    String getText();

    boolean hasFocus();

    void clearText();

    void clearFocus();

    void setFocusedStyle(boolean focused);
}
