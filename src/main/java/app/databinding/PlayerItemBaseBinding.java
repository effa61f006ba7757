package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.FileEntry;
import app.util2.ListEditor;

/**
 * Base for a player row. Views are fixed at construction, while callback, position and track are
 * filled in through the setters.
 */
public abstract class PlayerItemBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final AppCompatImageView iconView;
    public ListEditor callback;
    public final View backgroundView;
    public final TextView durationView;
    public final TextView titleView;
    public Integer position;
    public final AppCompatImageView thumbView;

    public FileEntry track;

    /**
     * Argument order is thumb, icon, title, duration, background, and subclasses must cast their
     * binding slots in this order.
     */
    public PlayerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView thumbView
        , AppCompatImageView iconView
        , TextView titleView
        , TextView durationView
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbView = thumbView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.durationView = durationView;
        this.backgroundView = backgroundView;
    }

    public abstract void setS(ListEditor s);

    public abstract void setPosition(Integer position);

    public abstract void setVm(FileEntry vm);
}
