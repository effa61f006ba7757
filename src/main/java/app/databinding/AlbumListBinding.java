/*
 * Abstract data-binding base for a list screen that holds a RecyclerView, a loading view, a top
 * view, an included empty-view binding, a title text and a back image. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view once in a
 * final field. Subclasses implement the two abstract setters, which take a SearchPresenter and a
 * SearchFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.input.SearchFragment;
import app.library.SearchPresenter;

public abstract class AlbumListBinding extends ViewDataBinding {

    /**
     * The constructor never assigns these two fields, so they hold null until a subclass or caller
     * sets them.
     */
    public SearchFragment fragment;
    public SearchPresenter presenter;

    public final RecyclerView rvList;

    public final View includeLoading;
    public final View vTop;

    public final BaseLinearBinding includeEmptyView;

    public final TextView titleView;
    public final AppCompatImageView ivBack;

    /**
     * The plain View parameters, includeLoading and vTop, are assigned by position. Swapping
     * them at a call site would compile but bind the wrong views.
     */
    public AlbumListBinding(Object bindingComponent, View root, int localFieldCount,
                            BaseLinearBinding includeEmptyView,
                            View includeLoading, AppCompatImageView ivBack,
                            RecyclerView rvList, TextView titleView, View vTop) {

        super(bindingComponent, root, localFieldCount);

        this.includeEmptyView = includeEmptyView;
        this.includeLoading = includeLoading;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.titleView = titleView;
        this.vTop = vTop;
    }

    public abstract void setTrack(SearchPresenter searchPresenter);

    public abstract void setAlbum(SearchFragment searchFragment);
}
