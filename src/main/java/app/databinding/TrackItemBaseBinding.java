/*
 * Abstract binding for a removable track row that keeps the remove icon, title text and background
 * view, plus the callback, position and title that subclasses set through the abstract setters.
 * The getters return the stored title and position, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util2.RowActions;

public abstract class TrackItemBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    /**
     * Public and set through setCallback in subclasses; it receives the row's open and delete
     * actions.
     */
    public RowActions callback;
    protected Integer position;
    protected String title;

    public final AppCompatImageView ivRemove;
    public final TextView titleView;
    public final View backgroundView;

    public TrackItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivRemove
        , TextView titleView
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemove = ivRemove;
        this.titleView = titleView;
        this.backgroundView = backgroundView;
    }

    public abstract void setCallback(RowActions item);

    public abstract void setTitle(String vm);

    public abstract void setPosition(Integer position);

    public String getTitle() {
        return title;
    }

    public Integer getPosition() {
        return position;
    }
}
