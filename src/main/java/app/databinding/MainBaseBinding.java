/*
 * Abstract data-binding base, extended here by ControlBarBinding, that stores four text views
 * passed by position. It also declares public activity and playlist fields, which the subclass
 * fills through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.FinishDefaultContentsContract;

import com.view.MainActivity;

public abstract class MainBaseBinding extends ViewDataBinding {

    /**
     * The constructor leaves both of these fields unassigned, so each is null until its setter
     * runs.
     */
    public MainActivity activity;
    public FinishDefaultContentsContract playlist;

    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;

    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatImageView mainImage,
                           TextView tv1, TextView tv2, TextView tv3, TextView tv4) {

        super(bindingComponent, root, localFieldCount);

        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setPlaylist(FinishDefaultContentsContract viewContract);

    public abstract void setActivity(MainActivity mainActivity);

}
