/*
 * Binds a list row so its title shows the data's label and a click on the root calls the item's
 * open with the current position and data. Bits: 0x1 data, 0x2 position, 0x4 item, 0x8 full
 * rebind. Only the data bit and the full rebind bit change views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listener.ClickListener;
import app.util2.RowActions;
import com.model.StringPair;
import com.macisolution.freemusic.R;

public class ItemBinding extends ItemBaseBinding implements ClickListener.ClickCallback {
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Slot 2 is found by id; slot 0 is the root and slot 1 the title, both found by binding tags.
    sViewsWithIds.put(R.id.iv_thumb, 2);
  }
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public final View.OnClickListener mCallback1;
  
  public ItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Reads all three fields at click time. The position and data may be null when they reach
   * open. Nothing happens without an item.
   */
  @Override
  public final void onItemClick(int sourceId, View view) {
    StringPair genre = this.data;
    Integer integer = this.position;
    RowActions rowActions = this.item;
    if (rowActions != null)
      rowActions.open(integer, genre); 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StringPair genre = this.data;
    String str = null;
    // 0x9 covers data plus full rebind. After setData alone the flags are 0x1, and 0x1 & 0x9 is 1,
    // so the title is refreshed but the listener is not reattached. After invalidateAll the flags
    // are 0x8, so both happen.
    long dataFlags = 0x9L & dirtyFlags;
    // With null data the label stays null and the title gets null text.
    if (dataFlags != 0L && genre != null)
      str = genre.getLabel(); 
    // The click listener is final and is attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0L)
      this.rootLayout.setOnClickListener(this.mCallback1); 
    if (dataFlags != 0L)
      TextViewBindingAdapter.setText(this.title, str); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public void setItem(RowActions rowActions) {
    this.item = rowActions;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    // The item is published under the callback id, and setVariable maps that id back to setItem.
    notifyPropertyChanged(BR.callback);
    requestRebind();
  }
  
  @Override
  public void setData(StringPair data) {
    this.data = data;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.data);
    requestRebind();
  }
  
  @Override
  public void setPosition(Integer position) {
    // The position matters only at click time, so its bit 0x2 triggers no view update.
    this.position = position;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.position);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for unknown ids. A value of the wrong type throws ClassCastException from the
    // cast.
    if (BR.callback == variableId) setItem((RowActions) variable);
    else if (BR.data == variableId) setData((StringPair) variable);
    else if (BR.position == variableId) setPosition((Integer) variable);
    else return false;
    return true;
  }
}
