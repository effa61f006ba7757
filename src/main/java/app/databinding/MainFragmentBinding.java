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

/**
 * Abstract binding for the main fragment layout. Only the views stored below are reachable through
 * it, and the view model and fragment are held for the subclass to read.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

  public PlaybackViewModel mViewModel;

  public MainFragment mFragment;

  public final AppBarLayout appBar;

  public final AppCompatImageView backImage;

  public final AppCompatImageView searchImage;

  public final RecyclerView recyclerView;

  public final ConstraintLayout toolbarContents;

  public final TextView titleText;

  public final View toolbarView;

  /**
   * Argument order is fixed, but iv1Image, toolbar and toolbarLayout are accepted and not stored.
   * Only seven of the eleven views become fields.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView iv1Image, AppCompatImageView backImage,
      AppCompatImageView searchImage, RecyclerView recyclerView, ConstraintLayout toolbar,
      ConstraintLayout toolbarContents, CollapsingToolbarLayout toolbarLayout, TextView titleText,
      View toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.recyclerView = recyclerView;
    this.toolbarContents = toolbarContents;
    this.titleText = titleText;
    this.toolbarView = toolbarView;
  }

  public abstract void setViewModel(PlaybackViewModel viewModel);

  public abstract void setFragment(MainFragment fragment);
}
