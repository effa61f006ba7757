/*
 * Abstract binding for a player track row that keeps favorite and thumbnail icons, title and
 * duration text and a background view, plus the row's callback, position and track. Subclasses
 * fill the state through the abstract setters; the getters return the stored position and track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.FileEntry;
import app.util2.RowActions;

public abstract class PlayerItemBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final AppCompatImageView ivThumb;
    /**
     * Public and set through setCallback in subclasses; it receives the row's actions.
     */
    public RowActions callback;
    public final View backgroundView;
    public final TextView tvDuration;
    public final TextView tvTitle;
    protected Integer position;
    public final AppCompatImageView ivFavorite;

    /**
     * Filled by setTrack in subclasses and returned by getTrack; it is null until set.
     */
    protected FileEntry track;

    /**
     * Argument order is favorite icon, thumbnail, title, duration, background, and subclasses must
     * cast their binding slots in this order.
     */
    public PlayerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivFavorite
        , AppCompatImageView ivThumb
        , TextView tvTitle
        , TextView tvDuration
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivThumb = ivThumb;
        this.tvTitle = tvTitle;
        this.tvDuration = tvDuration;
        this.backgroundView = backgroundView;
    }

    public abstract void setCallback(RowActions s);

    public abstract void setPosition(Integer position);

    public abstract void setTrack(FileEntry vm);

    public Integer getPosition() {
        return position;
    }

    public FileEntry getTrack() {
        return track;
    }
}
