/*
 * Declares the abstract binding for the player layout. It receives twenty-three views in a fixed
 * order and keeps twenty-one of them as final fields, among them two play buttons, two progress
 * bars, a seek bar, a list, title and time text views, and several containers. The PlayerViewModel
 * and PlayerFragment variables are written by abstract setters in a subclass and read back through
 * the two getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.PlayerFragment;
import app.library.PlayerViewModel;

/**
 * Abstract binding for the player fragment. Each field holds the view of the same id.
 */
public abstract class PlayerFragmentBinding extends ViewDataBinding {

  /**
   * Backs getViewModel(), which returns null until something sets this field.
   */
  public PlayerViewModel mViewModel;

  /**
   * Backs getFragment(), which returns null until this field is set.
   */
  public PlayerFragment mFragment;

  public final ConstraintLayout clPlayerContainer;

  public final ConstraintLayout clPlayerDetail;

  public final ConstraintLayout clSmallPlayer;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivFavorite;

  public final AppCompatImageView ivPlay;

  public final AppCompatImageView ivSmallThumb;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivDownload;

  public final AppCompatImageView ivSmallPlay;

  public final ProgressBar pbPlay;

  public final ProgressBar pbSmall;

  public final RecyclerView rvList;

  public final AppCompatSeekBar seekBar;

  public final TextView tvSmallTotalTime;

  public final TextView tvCurrentTime;

  public final TextView tvTotalTime;

  public final TextView tvPlayerTitle;

  public final TextView tvSmallTitle;

  public final View vCenterLine;

  public final View vTop;

  /**
   * clControl and tvLabel1 are accepted but not stored. ivBack is the back button that the
   * detail view's menu listener animates, and ivFavorite the favorite button.
   */
  public PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clControl, ConstraintLayout clPlayerContainer, ConstraintLayout clPlayerDetail,
      ConstraintLayout clSmallPlayer, AppCompatImageView ivBack, AppCompatImageView ivFavorite,
      AppCompatImageView ivPlay, AppCompatImageView ivSmallThumb, AppCompatImageView ivShare,
      AppCompatImageView ivDownload, AppCompatImageView ivSmallPlay,
      ProgressBar pbPlay, ProgressBar pbSmall,
      RecyclerView rvList, AppCompatSeekBar seekBar, TextView tvSmallTotalTime, TextView tvLabel1,
      TextView tvCurrentTime, TextView tvTotalTime, TextView tvPlayerTitle,
      TextView tvSmallTitle, View vCenterLine, View vTop) {
    // Views are assigned in parameter order. Swapping two arguments of the same type still
    // compiles but puts the views in the wrong fields; for example, ivPlay and ivSmallPlay are
    // both AppCompatImageView.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayerContainer = clPlayerContainer;
    this.clPlayerDetail = clPlayerDetail;
    this.clSmallPlayer = clSmallPlayer;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivPlay = ivPlay;
    this.ivSmallThumb = ivSmallThumb;
    this.ivShare = ivShare;
    this.ivDownload = ivDownload;
    this.ivSmallPlay = ivSmallPlay;
    this.pbPlay = pbPlay;
    this.pbSmall = pbSmall;
    this.rvList = rvList;
    this.seekBar = seekBar;
    this.tvSmallTotalTime = tvSmallTotalTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvSmallTitle = tvSmallTitle;
    this.vCenterLine = vCenterLine;
    this.vTop = vTop;
  }

  /**
   * Implementations receive the variable here, and getViewModel() returns whatever mViewModel
   * holds.
   */
  public abstract void setViewModel(PlayerViewModel viewModel);

  public abstract void setFragment(PlayerFragment fragment);

  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  public PlayerFragment getFragment() {
    return mFragment;
  }
}
