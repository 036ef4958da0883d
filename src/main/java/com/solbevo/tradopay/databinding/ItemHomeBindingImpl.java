/*
 * Concrete binding for item_home that writes a TopbarItem's textValue() into the AutofitTextView
 * and its value into the plain TextView. All views are found by binding tag, so there is no id
 * table, and the three-slot array holds the root card and the two text views. setTopBarItem sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates both texts whenever the item bit or the full-invalidation bit is set.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBindingImpl extends ItemHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because all three views are located by tag, not by id.
    sViewsWithIds = null;
  }
  // variables
  private long mDirtyFlags = -1L;
  public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root CardView; textView7 sits in slot 1 and textView6 in slot 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (me.grantland.widget.AutofitTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView3.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs, writing null text if no item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the id setTopBarItem passes to notifyPropertyChanged; any other id returns false.
    if (29 == variableId) {
      setTopBarItem((com.solbevo.tradopay.volley.TopbarItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopBarItem(@Nullable com.solbevo.tradopay.volley.TopbarItem TopBarItem) {
    this.mTopBarItem = TopBarItem;
    synchronized(this) {
      // OR keeps a pending invalidation, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step lets a setter call during the pass set bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solbevo.tradopay.volley.TopbarItem topBarItem = mTopBarItem;
    java.lang.String topBarItemValue = null;
    java.lang.String topBarItemTextValue = null;

    // 0x3 covers both bits, so either a new item or invalidateAll rewrites both texts.
    if ((dirtyFlags & 0x3L) != 0) {



                if (topBarItem != null) {
                    // read topBarItem.value
                    topBarItemValue = topBarItem.getValue();
                    // read topBarItem.textValue()
                    topBarItemTextValue = topBarItem.textValue();
                }


                if (topBarItemValue != null) {
                    // read topBarItem.value.toString()
                    topBarItemValue = topBarItemValue.toString();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // textView6 gets the text from textValue() while textView7 gets the value field as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, topBarItemTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, topBarItemValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): topBarItem
      flag 1 (0x2L): null
    flag mapping end*/
}
