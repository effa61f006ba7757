/*
 * Declares the abstract binding for the main fragment layout. Its final fields are the app bar,
 * the menu and search icons, a banner image, the list, the toolbar contents, a name text view and
 * a search box, and it also holds the PlaybackViewModel and MainFragment variables.
 * MainFragmentBindingImpl supplies the setters, fills these views and sends taps back to the
 * fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.view.MainFragment;
import app.library.PlaybackViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {

  /**
   * Read by the implementation's executeBindings() to reach the three observed values.
   */
  public PlaybackViewModel mViewModel;

  /**
   * Read by the implementation's onItemClick when a tap arrives.
   */
  public MainFragment mFragment;

  public final AppBarLayout appBar;

  public final AppCompatImageView ivMenu;

  public final AppCompatImageView ivSearch;

  public final AppCompatImageView ivBanner;

  public final RecyclerView rvList;

  public final ConstraintLayout toolbarContents;

  public final TextView tvRandomName;

  public final View vSearchBox;

  /**
   * Argument order is fixed, but toolbar and toolbarLayout are accepted and not stored. Eight of
   * the ten views become fields.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView iv1, AppCompatImageView ivMenu,
      AppCompatImageView ivSearch, RecyclerView rvList, ConstraintLayout toolbar,
      ConstraintLayout toolbarContents, CollapsingToolbarLayout toolbarLayout, TextView tvRandomName,
      View vSearchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    // The iv1 argument is stored as ivBanner.
    this.ivBanner = iv1;
    this.rvList = rvList;
    this.toolbarContents = toolbarContents;
    this.tvRandomName = tvRandomName;
    this.vSearchBox = vSearchBox;
  }

  public abstract void setViewModel(PlaybackViewModel viewModel);

  public abstract void setFragment(MainFragment fragment);
}
