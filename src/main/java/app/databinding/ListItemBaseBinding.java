/*
 * Abstract binding for a list row that keeps three views (position text, title text and
 * background) plus the row's title, callback and position. Subclasses set the state through the
 * abstract setters and refresh the views themselves; the two getters return the stored title and
 * position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util2.RowActions;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final View backgroundView;
    public final TextView tvPos;
    public final TextView tvTitle;

    protected String title;
    /**
     * Set through setCallback in subclasses; it receives the row's click actions.
     */
    public RowActions callback;
    protected Integer position;

    /**
     * Order is position text, secondary, background. PositionItemBinding passes slots 3, 1 and 2.
     */
    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPos
        , TextView tvTitle
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.tvPos = tvPos;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(String vm);

    public abstract void setCallback(RowActions item);

    public abstract void setPosition(Integer position);

    public String getTitle() {
        return title;
    }

    public Integer getPosition() {
        return position;
    }
}
