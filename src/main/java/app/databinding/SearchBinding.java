/*
 * Binds a search screen to a SearchPresenter and a SearchFragment. The presenter's error message,
 * results list, loading visibility and empty visibility are observed through slots 0 to 3, and the
 * included empty search binding through slot 4. A change to one of them marks its bit, and the
 * next pass re-reads only that value. Setting a new presenter re-reads and re-registers all four,
 * and setting the fragment points the back button's listener at it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BackStackRunnable;
import app.ui.ListFragment;
import app.input.SearchFragment;
import app.library.PlayerUtils;
import app.library.SearchPresenter;
import app.model.FileEntry;

import com.macisolution.freemusic.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the search layout. Dirty bits: 0x1 error text, 0x2 results, 0x4 visibility, 0x8 empty
 * visibility, 0x10 header binding, 0x20 presenter, 0x40 fragment, 0x80 full rebind. Every mask in
 * executeBindings() includes 0x80, so a full rebind refreshes all views.
 */
public class SearchBinding extends AlbumListBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // There are seven slots. Index 5 is the included empty search layout, indices 4 and 6 are
    // found by id, and 0 to 3 (root, back image, title, list) are found by binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"view_empty_search"}, new int[]{5}, new int[]{R.layout.view_empty_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_loading, 4);
    sViewsWithIds.put(R.id.v_top, 6);
  }
  
  public SearchBinding.SearchClickListener clickListener;
  /**
   * All bits start set. invalidateAll() then replaces them with the single full-rebind bit.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 7 must cover the indices 0 to 6 set above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots, 0 to 4, which matches the ids handled in
    // onFieldChange.
    super(bindingComponent, root, 5, (BaseLinearBinding)bindings[5], (View)bindings[4], (AppCompatImageView)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2], (View)bindings[6]);
    ViewDataBinding header = this.includeEmptyView;
    // Registering the included binding as contained ties its rebinds to this binding.
    if (header != null)
      setContainedBinding(header); 
    this.ivBack.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.rvList.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  private boolean onChangeHeaderBinding(BaseLinearBinding binding, int fieldId) {
    // Field id 0 means the whole object changed, as in each helper below. Any other property id
    // returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackEmptyVisibility(ObservableField<Integer> observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackErrorMessage(ObservableField<String> observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackResults(ObservableList<FileEntry> observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackVisibility(ObservableField<Integer> observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SearchPresenter searchPresenter = this.presenter;
    SearchFragment searchFragment = this.fragment;
    String errorMessage;
    ObservableArrayList<FileEntry> results;
    int emptyVisibility;
    int visibility;
    // 0xaf is full rebind, presenter and the four observable bits. Each inner mask adds one bit to
    // 0xa0, so a new presenter or a full rebind re-reads all four values while a single change
    // re-reads its own. A loading change sets 0x4: 0x4 & 0xa4 is nonzero but 0x4 & 0xa1 is zero,
    // so only the loading view updates.
    if ((dirtyFlags & 0xafL) != 0L) {
      if ((dirtyFlags & 0xa1L) != 0L) {
        ObservableField<String> errorField;
        if (searchPresenter != null) {
          errorField = searchPresenter.errorMessage;
        } else {
          errorField = null;
        }
        // updateRegistration moves slot 0's listener to the current presenter's field and drops
        // the old one; with no presenter it only unregisters. The slot number links callbacks to
        // onChangeTrackErrorMessage.
        updateRegistration(0, errorField);
        if (errorField != null) {
          errorMessage = errorField.get();
        } else {
          errorMessage = null;
        }
      } else {
        errorMessage = null;
      }
      if ((dirtyFlags & 0xa2L) != 0L) {
        if (searchPresenter != null) {
          results = searchPresenter.results;
        } else {
          results = null;
        }
        // With no presenter, results stays null and null is passed to submitData below.
        updateRegistration(1, results);
      } else {
        results = null;
      }
      if ((dirtyFlags & 0xa4L) != 0L) {
        ObservableField<Integer> visibilityField;
        if (searchPresenter != null) {
          visibilityField = searchPresenter.visibility;
        } else {
          visibilityField = null;
        }
        updateRegistration(2, visibilityField);
        // safeUnbox turns a null field or a null value into 0, which is View.VISIBLE, so without a
        // presenter the loading view is made visible.
        visibility = safeUnbox(visibilityField != null ? visibilityField.get() : null);
      } else {
        visibility = 0;
      }
      if ((dirtyFlags & 0xa8L) != 0L) {
        ObservableField<Integer> emptyVisibilityField;
        if (searchPresenter != null) {
          emptyVisibilityField = searchPresenter.emptyVisibility;
        } else {
          emptyVisibilityField = null;
        }
        updateRegistration(3, emptyVisibilityField);
        emptyVisibility = safeUnbox(emptyVisibilityField != null ? emptyVisibilityField.get() : null);
      } else {
        emptyVisibility = 0;
      }
    } else {
      errorMessage = null;
      results = null;
      visibility = 0;
      emptyVisibility = 0;
    }
    // 0xc0 covers fragment plus full rebind. The listener object is reused and only its target
    // changes. With no fragment, the back button's listener is cleared.
    long clickFlags = dirtyFlags & 0xc0L;
    SearchBinding.SearchClickListener listener;
    if (clickFlags != 0L && searchFragment != null) {
      listener = this.clickListener;
      if (listener == null) {
        listener = new SearchBinding.SearchClickListener();
        this.clickListener = listener;
      }
      listener.target = searchFragment;
    } else {
      listener = null;
    }
    // No mask tests the header bit 0x10. The included binding's own pending changes run through
    // executeBindingsOn at the end of every pass.
    if ((dirtyFlags & 0xa8L) != 0L)
      this.includeEmptyView.getRoot().setVisibility(emptyVisibility); 
    if ((dirtyFlags & 0xa4L) != 0L)
      this.includeLoading.setVisibility(visibility); 
    if (clickFlags != 0L)
      this.ivBack.setOnClickListener(listener); 
    if ((dirtyFlags & 0xa2L) != 0L)
      PlayerUtils.submitData(this.rvList, results); 
    if ((dirtyFlags & 0xa1L) != 0L)
      TextViewBindingAdapter.setText(this.titleView, errorMessage); 
    executeBindingsOn(this.includeEmptyView);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending changes in the included layout count as pending here as well.
    if (this.includeEmptyView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is 0x80, the bit every mask in executeBindings() tests.
      this.mDirtyFlags = 128L;
    } 
    // The included binding is invalidated too, so its views refresh in the same pass.
    this.includeEmptyView.invalidateAll();
    requestRebind();
  }
  
  /**
   * Ids 0 to 3 are the same slots used in executeBindings(): error, results, visibility, empty visibility. Id 4
   * is the header.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4)
              return false; 
            return onChangeHeaderBinding((BaseLinearBinding)object, fieldId);
          } 
          return onChangeTrackEmptyVisibility((ObservableField<Integer>)object, fieldId);
        } 
        return onChangeTrackVisibility((ObservableField<Integer>)object, fieldId);
      } 
      return onChangeTrackResults((ObservableList<FileEntry>)object, fieldId);
    } 
    return onChangeTrackErrorMessage((ObservableField<String>)object, fieldId);
  }
  
  @Override
  public void setAlbum(SearchFragment fragment) {
    // The fragment is published under the album id and the presenter under the track id;
    // setVariable maps those ids back.
    this.fragment = fragment;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(BR.album);
    requestRebind();
  }
  
  @Override
  public void setTrack(SearchPresenter presenter) {
    this.presenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(BR.track);
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other id. A value of the wrong type throws ClassCastException from the
    // cast.
    if (BR.album == variableId) setAlbum((SearchFragment) variable);
    else if (BR.track == variableId) setTrack((SearchPresenter) variable);
    else return false;
    return true;
  }
  
  /**
   * target is only assigned in executeBindings() when a fragment is set. A click before that throws in
   * requireNonNull.
   */
  public static class SearchClickListener implements View.OnClickListener {
    public SearchFragment target;
    
    @Override
    public void onClick(View view) {
      // Goes back by running a BackStackRunnable bound to the fragment through the fragment's
      // runWithAnimation on the clicked view.
      ListFragment listFragment = this.target;
      Objects.requireNonNull(listFragment);
      Intrinsics.checkNotNullParameter(view, "view");
      listFragment.runWithAnimation(view, new BackStackRunnable(listFragment));
    }
  }
}
