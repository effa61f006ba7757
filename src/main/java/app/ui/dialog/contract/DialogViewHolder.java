/*
 * Contract for dialog view holders: set root and view first, then call bind(activity) to attach
 * data binding to that view.
 */
package app.ui.dialog.contract;

import android.view.View;
import android.view.ViewGroup;

import com.view.MainActivity;

public interface DialogViewHolder {

    public abstract ViewGroup getRoot();

    public abstract void setRoot(ViewGroup root);

    public abstract void setView(View view);

    public abstract void bind(MainActivity activity);

    public abstract View getView();

}
