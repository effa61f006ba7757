package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BackStackRunnable;
import app.ui.ListFragment;
import app.input.SearchFragment;
import app.library.RecyclerBindingAdapters;
import app.library.SearchPresenter;
import app.model.FileEntry;

import com.macisolution.freemusic.R;

import java.util.Objects;

import l.k.e_2;
import q.p.c.h_2;

/**
 * Binds the search layout. Dirty bits: 0x1 error text, 0x2 results, 0x4 visibility, 0x8 empty
 * visibility, 0x10 header binding, 0x20 presenter, 0x40 fragment, 0x80 full rebind. Every mask in
 * g() includes 0x80, so a full rebind refreshes all views.
 */
public class SearchBinding extends AlbumListBinding {
  
  public static final ViewDataBinding.f sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // These slot numbers must match the casts in the private constructor. Slot 5 is the header
    // binding, slots 4 and 6 are plain views, and slot 0 is the root.
    sIncludes = new ViewDataBinding.f(7);
    sIncludes.a(0, new String[]{"view_empty_search"}, new int[]{5}, new int[]{R.layout.view_empty_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_loading, 4);
    sViewsWithIds.put(R.id.v_top, 6);
  }
  
  public SearchBinding.SearchClickListener clickListener;
  /**
   * All bits start set. l() then replaces them with the single full-rebind bit.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  public SearchBinding(e_2 paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.o(paramComponent, paramView, 7, sIncludes, sViewsWithIds));
  }
  
  private SearchBinding(e_2 paramComponent, View paramView, Object[] bindings) {
    super(paramComponent, paramView, 5, (BaseLinearBinding)bindings[5], (View)bindings[4], (AppCompatImageView)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2], (View)bindings[6]);
    ViewDataBinding header = this.headerBinding;
    if (header != null)
      header.p = this; 
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    l();
  }
  
  /**
   * Only change id 0 marks the header dirty (0x10). Any other id reports no change. The four field
   * handlers below follow the same rule with their own bits.
   */
  private boolean onChangeHeaderBinding(BaseLinearBinding paramBaseLinearBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackEmptyVisibility(l.k.j_2 paramField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackErrorMessage(l.k.j_2 paramField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackResults(l.k.i paramList, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeTrackVisibility(l.k.j_2 paramField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * The flags are copied and cleared under the lock. A change that arrives during this pass sets
   * fresh bits for the next pass instead of being lost.
   */
  @Override
  public void g() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SearchPresenter searchPresenter = this.track;
    SearchFragment searchFragment = this.album;
    String errorMessage;
    l.k.i<FileEntry> results;
    int emptyVisibility;
    int visibility;
    // 0xaf is 0x80 | 0x20 | 0x0f. Each value below is computed and applied under the same mask, so
    // the 0 and null defaults are never written to a view.
    if ((dirtyFlags & 0xafL) != 0L) {
      if ((dirtyFlags & 0xa1L) != 0L) {
        l.k.j_2 errorField;
        if (searchPresenter != null) {
          errorField = searchPresenter.errorMessage;
        } else {
          errorField = null;
        }
        // This still runs with null when there is no presenter.
        u(0, errorField);
        if (errorField != null) {
          errorMessage = (String)errorField.f;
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
        v(1, results);
      } else {
        results = null;
      }
      if ((dirtyFlags & 0xa4L) != 0L) {
        l.k.j_2 visibilityField;
        if (searchPresenter != null) {
          visibilityField = searchPresenter.visibility;
        } else {
          visibilityField = null;
        }
        u(2, visibilityField);
        visibility = ViewDataBinding.t(visibilityField != null ? (Integer)visibilityField.f : null);
      } else {
        visibility = 0;
      }
      if ((dirtyFlags & 0xa8L) != 0L) {
        l.k.j_2 emptyVisibilityField;
        if (searchPresenter != null) {
          emptyVisibilityField = searchPresenter.emptyVisibility;
        } else {
          emptyVisibilityField = null;
        }
        u(3, emptyVisibilityField);
        emptyVisibility = ViewDataBinding.t(emptyVisibilityField != null ? (Integer)emptyVisibilityField.f : null);
      } else {
        emptyVisibility = 0;
      }
    } else {
      errorMessage = null;
      results = null;
      visibility = 0;
      emptyVisibility = 0;
    }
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
    if ((dirtyFlags & 0xa8L) != 0L)
      this.headerBinding.j.setVisibility(emptyVisibility); 
    if ((dirtyFlags & 0xa4L) != 0L)
      this.divider.setVisibility(visibility); 
    if (clickFlags != 0L)
      this.imageView.setOnClickListener(listener); 
    if ((dirtyFlags & 0xa2L) != 0L)
      RecyclerBindingAdapters.submitData(this.recyclerView, results); 
    if ((dirtyFlags & 0xa1L) != 0L)
      l.h.b.f.M(this.titleView, errorMessage); 
    // The header pass runs on every call, whatever the flags.
    this.headerBinding.h();
  }
  
  /**
   * Reports pending work if this binding or the header binding still has dirty bits.
   */
  @Override
  public boolean j() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.headerBinding.j())
      return true; 
    return false;
  }
  
  @Override
  public void l() {
    synchronized (this) {
      // 128 is 0x80, the bit every mask in g() tests.
      this.mDirtyFlags = 128L;
    } 
    this.headerBinding.l();
    s();
  }
  
  /**
   * Ids 0 to 3 are the same slots used in g(): error, results, visibility, empty visibility. Id 4
   * is the header.
   */
  @Override
  public boolean p(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4)
              return false; 
            return onChangeHeaderBinding((BaseLinearBinding)paramObject, paramInt2);
          } 
          return onChangeTrackEmptyVisibility((l.k.j_2)paramObject, paramInt2);
        } 
        return onChangeTrackVisibility((l.k.j_2)paramObject, paramInt2);
      } 
      return onChangeTrackResults((l.k.i)paramObject, paramInt2);
    } 
    return onChangeTrackErrorMessage((l.k.j_2)paramObject, paramInt2);
  }
  
  @Override
  public void setAlbum(SearchFragment paramSearchFragment) {
    this.album = paramSearchFragment;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    d(2);
    s();
  }
  
  @Override
  public void setTrack(SearchPresenter paramSearchPresenter) {
    this.track = paramSearchPresenter;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    d(5);
    s();
  }
  
  /**
   * target is only assigned in g() when a fragment is set. A click before that throws in
   * requireNonNull.
   */
  public static class SearchClickListener implements View.OnClickListener {
    public SearchFragment target;
    
    @Override
    public void onClick(View param1View) {
      ListFragment listFragment = this.target;
      Objects.requireNonNull(listFragment);
      h_2.e(param1View, "view");
      listFragment.runWithAnimation(param1View, new BackStackRunnable(listFragment));
    }
  }
}
