package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.input.SearchFragment;
import app.library.SearchPresenter;

/**
 * Base class for the album list bindings. Views are passed in through the constructor, and the
 * fragment and presenter are stored through the abstract setters.
 */
public abstract class AlbumListBinding extends ViewDataBinding {

    public SearchFragment fragment;
    public SearchPresenter presenter;

    public final RecyclerView rvList;

    public final View includeLoading;
    public final View footer;

    public final BaseLinearBinding includeEmptyView;

    public final TextView titleView;
    public final AppCompatImageView imageView;

    /**
     * The plain View parameters, view (the loading include) and footer, are assigned by position. Swapping
     * them at a call site would compile but bind the wrong views.
     */
    public AlbumListBinding(Object bindingComponent, View root, int localFieldCount,
                            BaseLinearBinding headerBinding,
                            View view, AppCompatImageView imageView,
                            RecyclerView recyclerView, TextView textView, View footer) {

        super(bindingComponent, root, localFieldCount);

        this.includeEmptyView = headerBinding;
        this.includeLoading = view;
        this.imageView = imageView;
        this.rvList = recyclerView;
        this.titleView = textView;
        this.footer = footer;
    }

    public abstract void setTrack(SearchPresenter searchPresenter);

    public abstract void setAlbum(SearchFragment searchFragment);
}
