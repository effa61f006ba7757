/*
 * Base for a list row with a thumbnail and a title. It holds the row's StringPair data, its
 * position and a RowActions item that a click is passed to. ItemBinding implements the setters,
 * which store the value and schedule a rebind. The getters return the stored values, which are
 * null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util2.RowActions;
import com.model.StringPair;

public abstract class ItemBaseBinding extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  
  protected StringPair data;
  
  public final AppCompatImageView ivThumb;
  
  public RowActions item;
  
  protected Integer position;
  
  public final TextView title;
  
  public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivThumb, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.ivThumb = ivThumb;
    this.title = title;
  }
  
  public abstract void setItem(RowActions rowActions);
  
  public abstract void setData(StringPair data);
  
  public abstract void setPosition(Integer position);
  
  public StringPair getData() {
    return this.data;
  }
  
  public Integer getPosition() {
    return this.position;
  }
}
