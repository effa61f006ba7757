package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.listener.ClickListener;
import app.util2.ListEditor;
import com.model.Aa;
import com.macisolution.freemusic.R;
import l.k.e_2;

/**
 * Dirty bits: 0x1 data, 0x2 position, 0x4 item, 0x8 full rebind.
 */
public class ItemBinding extends ItemBaseBinding implements ClickListener.ClickCallback {
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.iv_thumb, 2);
  }
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public final View.OnClickListener mCallback1;
  
  public ItemBinding(e_2 paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.o(paramComponent, paramView, 3, null, sViewsWithIds));
  }
  
  private ItemBinding(e_2 paramComponent, View paramView, Object[] bindings) {
    super(paramComponent, paramView, 0, (AppCompatImageView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    l();
  }
  
  /**
   * Reads all three fields at click time. The position and data may be null when they reach
   * update. Nothing happens without an item.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    Aa aa = this.data;
    Integer integer = this.position;
    ListEditor listEditor = this.item;
    if (listEditor != null)
      listEditor.update(integer, aa); 
  }
  
  @Override
  public void g() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Aa aa = this.data;
    String str = null;
    // 0x9 is data or full rebind. With no data the title is set to null.
    long dataFlags = 0x9L & dirtyFlags;
    if (dataFlags != 0L && aa != null)
      str = aa.getN(); 
    // The click callback is final, so it is attached only on the full rebind.
    if ((dirtyFlags & 0x8L) != 0L)
      this.rootLayout.setOnClickListener(this.mCallback1); 
    if (dataFlags != 0L)
      l.h.b.f.M(this.title, str); 
  }
  
  @Override
  public boolean j() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void l() {
    synchronized (this) {
      // 8 is 0x8, the full-rebind bit.
      this.mDirtyFlags = 8L;
    } 
    s();
  }
  
  @Override
  public void setItem(ListEditor paramListEditor) {
    this.item = paramListEditor;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    d(1);
    s();
  }
  
  @Override
  public void setData(Aa paramAa) {
    this.data = paramAa;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    d(5);
    s();
  }
  
  @Override
  public void setPosition(Integer paramInteger) {
    this.position = paramInteger;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    d(6);
    s();
  }
  
  @Override
  public boolean p(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
