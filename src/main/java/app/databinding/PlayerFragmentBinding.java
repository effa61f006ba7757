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
 * Abstract binding for the player fragment. The numbered fields take constructor views in argument
 * order.
 */
public abstract class PlayerFragmentBinding extends ViewDataBinding {

  public PlayerViewModel mViewModel;

  public PlayerFragment mFragment;

  public final ConstraintLayout clPlayerContainer;

  public final ConstraintLayout clPlayerDetail;

  public final ConstraintLayout clSmallPlayer;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivFavorite;

  public final AppCompatImageView image3;

  public final AppCompatImageView image4;

  public final AppCompatImageView image5;

  public final AppCompatImageView image6;

  public final AppCompatImageView image7;

  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final RecyclerView rvList;

  public final AppCompatSeekBar seekBar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView tvPlayerTitle;

  public final TextView tvSmallTitle;

  public final View view1;

  public final View view2;

  /**
   * clArtist and artistNamesView are accepted but not stored. ivBack is the back button that the
   * detail view's menu listener animates, and ivFavorite the favorite button.
   */
  public PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArtist, ConstraintLayout clContents, ConstraintLayout clPanel,
      ConstraintLayout clToolbar, AppCompatImageView ivBack, AppCompatImageView ivFavorite,
      AppCompatImageView ivEqualiser, AppCompatImageView ivMore, AppCompatImageView ivNextSong,
      AppCompatImageView ivPreviousSong, AppCompatImageView ivToggle,
      ProgressBar progressMenuBarHorizontal, ProgressBar progressMenuBarVertical,
      RecyclerView rvSongs, AppCompatSeekBar seekBar, TextView textView, TextView artistNamesView,
      TextView progressSongTime, TextView tvAlbumTitle, TextView currentSongTime,
      TextView totalSongTime, View viewBottomNavBar, View viewCurrentSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayerContainer = clContents;
    this.clPlayerDetail = clPanel;
    this.clSmallPlayer = clToolbar;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.image3 = ivEqualiser;
    this.image4 = ivMore;
    this.image5 = ivNextSong;
    this.image6 = ivPreviousSong;
    this.image7 = ivToggle;
    this.progressBar1 = progressMenuBarHorizontal;
    this.progressBar2 = progressMenuBarVertical;
    this.rvList = rvSongs;
    this.seekBar = seekBar;
    this.textView1 = textView;
    // textView2 holds progressSongTime. artistNamesView, the argument just before it, is not kept.
    this.textView2 = progressSongTime;
    this.textView3 = tvAlbumTitle;
    this.tvPlayerTitle = currentSongTime;
    this.tvSmallTitle = totalSongTime;
    this.view1 = viewBottomNavBar;
    this.view2 = viewCurrentSong;
  }

  public abstract void setViewModel(PlayerViewModel viewModel);

  public abstract void setFragment(PlayerFragment fragment);

  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  public PlayerFragment getFragment() {
    return mFragment;
  }
}
