/*
 * Keeps the main fragment's views in step with a PlaybackViewModel and sends taps to a
 * MainFragment. Three observable values of the view model, the genres list, rollingKeyword and
 * dateText, are registered in local slots 0 to 2. A change in one of them reaches onFieldChange(),
 * which marks that value's dirty bit. The next executeBindings() re-reads only the values whose
 * masks match the flags and pushes them into rvList and two text views. Taps on three views carry
 * source ids that onItemClick turns into fragment actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.macisolution.freemusic.R;
import com.model.StringPair;
import com.view.MainFragment;
import app.input.InputFragment;
import app.input.SearchTextTask;
import app.library.PlaybackViewModel;
import app.library.PlayerUtils;
import ui.listener.ClickListener;

public class MainFragmentBindingImpl extends MainFragmentBinding implements ClickListener.ClickCallback {

  /**
   * These ids fill slots 7 to 11. The constructor reads the unlisted slots 0 to 6 as the root,
   * ivMenu, vSearchBox, tvRandomName, ivSearch, mboundView5 and rvList.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.toolbar_layout, 8);
    sViewsWithIds.put(R.id.toolbar_contents, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.iv_1, 11);
  }

  /**
   * All bits start set, and invalidateAll() narrows them to 0x20 during construction.
   */
  public long mDirtyFlags = -1L;

  // views
  public final CoordinatorLayout mboundView0;

  public final TextView mboundView5;

  public final View.OnClickListener mCallback9;

  public final View.OnClickListener mCallback10;

  public final View.OnClickListener mCallback11;

  public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observed values dispatched in onFieldChange(): genres as 0,
        // rollingKeyword as 1 and dateText as 2.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
    // Tags are reset on each view that later receives a listener or a value.
    this.ivMenu.setTag(null);
    this.ivSearch.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.rvList.setTag(null);
    this.tvRandomName.setTag(null);
    this.vSearchBox.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Source ids map as follows: 1 is ivMenu (previous), 2 is vSearchBox (sets the listener)
    // and 3 is ivSearch (search task).
    mCallback9 = new ClickListener(this, 2);
    mCallback10 = new ClickListener(this, 3);
    mCallback11 = new ClickListener(this, 1);
    // Called after the three listeners exist, because the rebind it requests attaches them.
    invalidateAll();
  }

  /**
   * Only the full-rebind bit is set, and 0x20 is part of every mask in executeBindings(), so one pass rebinds
   * every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bit 0x10 from setFragment() also counts as pending, even though executeBindings() does
        // no view work for it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(PlaybackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in all three read masks, so the next pass re-reads every observed value and moves
      // each registration to the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
  @Override
  public void setFragment(MainFragment Fragment) {
    // Bit 0x10 is in no mask in executeBindings(), because onItemClick reads mFragment when the click happens.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.fragment);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration(). A true result means a dirty bit was
    // marked, and the base class then requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSongsLive((ObservableList<StringPair>) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentSongName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelArtistNames((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSongsLive(ObservableList<StringPair> viewModelSongsLive, int fieldId) {
    // Only fieldId 0 marks 0x1 and returns true; any other id is ignored and returns false. The
    // two helpers below follow the same rule for 0x2 and 0x4.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelCurrentSongName(ObservableField<String> viewModelCurrentSongName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelArtistNames(ObservableField<String> viewModelArtistNames, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  // Dirty bits: 0x1 songs list, 0x2 song name, 0x4 artist names, 0x8 view model, 0x10 fragment, 0x20 full rebind.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing happen in one locked step, so a change signalled during this pass
      // sets a bit for the next pass.
      mDirtyFlags = 0;
    }
    // Each local stays null unless its branch runs, so with a null view model the list and both
    // texts receive null.
    ObservableArrayList<StringPair> songs = null;
    String dateTextGet = null;
    PlaybackViewModel viewModel = this.mViewModel;
    String rollingKeywordGet = null;
    ObservableField<String> rollingKeyword = null;
    ObservableField<String> dateText = null;

    // 0x2f skips all reads when only 0x10 is set, for example after setFragment() alone.
    if ((dirtyFlags & 0x2fL) != 0) {

        // 0x29 is 0x20 | 0x8 | 0x1. A songs-list change (0x1) enters this branch, while a dateText
        // change gives 0x4 & 0x29 = 0 and skips it.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.genres
                    songs = viewModel.genres;
                }
                // Slot 0 matches case 0 in onFieldChange(). songs is still null here when the view model is
                // null.
                updateRegistration(0, songs);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rollingKeyword
                    rollingKeyword = viewModel.rollingKeyword;
                }
                // Slot 1 matches case 1 in onFieldChange().
                updateRegistration(1, rollingKeyword);

                // If the view model has no rollingKeyword, the text stays null.
                if (rollingKeyword != null) {
                    // read viewModel.rollingKeyword's value
                    rollingKeywordGet = rollingKeyword.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    dateText = viewModel.dateText;
                }
                // Slot 2 matches case 2 in onFieldChange().
                updateRegistration(2, dateText);

                if (dateText != null) {
                    // read viewModel.dateText's value
                    dateTextGet = dateText.get();
                }
        }
    }
    // Listeners are attached only on a full rebind, so replacing the view model or the fragment
    // never attaches them again.
    if ((dirtyFlags & 0x20L) != 0) {
      this.ivMenu.setOnClickListener(mCallback11);
      this.ivSearch.setOnClickListener(mCallback10);
      this.vSearchBox.setOnClickListener(mCallback9);
    }
    // Uses the same mask as the dateText read above. A different mask would let the still-null
    // local overwrite the text already shown in mboundView5.
    if ((dirtyFlags & 0x2cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, dateTextGet);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // The list, or null, is handed to PlayerUtils.submitData together with rvList.
      PlayerUtils.submitData(this.rvList, songs);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      TextViewBindingAdapter.setText(this.tvRandomName, rollingKeywordGet);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // The fragment is read once, each case checks it for null before acting, and unknown source
    // ids do nothing.
    MainFragment fragment = this.mFragment;
    boolean fragmentJavaLangObjectNull = false;

    switch(sourceId) {
      case 3: {

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Passes the ivSearch view reached through fragment.binding, together with a new
            // SearchTextTask for the fragment.
            fragment.runWithAnimation(fragment.binding.ivSearch, new SearchTextTask(fragment));

        }
        break;
      }
      case 2: {

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Shows the InputFragment instance through the fragment's control panel.
            fragment.getControlPanel().showContents(InputFragment.Companion.getInstance());

        }
        break;
      }
      case 1: {

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Toggles the drawer through the same control panel.
            fragment.getControlPanel().toggleDrawer();

        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids other than BR.viewModel and BR.fragment. A value of the wrong type for
    // those ids throws ClassCastException.
    if (BR.viewModel == variableId) setViewModel((PlaybackViewModel) variable);
    else if (BR.fragment == variableId) setFragment((MainFragment) variable);
    else return false;
    return true;
  }
}
