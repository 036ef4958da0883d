/*
 * Concrete binding for fragment_product_add that finds its views, records changed inputs in a
 * dirty bit mask and writes the admin product's name into the private nameText view. Construction
 * maps the layout into a 13-slot array, passes the id-found views to the base class, clears
 * binding tags and marks everything dirty. setAdminProducts, directly or through setVariable, sets
 * a bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates the text only when a relevant bit is set.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.tradopay.R;

public class FragmentProductAddBindingImpl extends FragmentProductAddBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the root and
    // nameText, which are found by binding tag, so the id slots start at 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView2, 2);
    sViewsWithIds.put(R.id.price_container, 3);
    sViewsWithIds.put(R.id.slot_container, 4);
    sViewsWithIds.put(R.id.checkBox, 5);
    sViewsWithIds.put(R.id.switch1, 6);
    sViewsWithIds.put(R.id.switch2, 7);
    sViewsWithIds.put(R.id.textView4, 8);
    sViewsWithIds.put(R.id.button21, 9);
    sViewsWithIds.put(R.id.recylerView10, 10);
    sViewsWithIds.put(R.id.button, 11);
    sViewsWithIds.put(R.id.button2, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView nameText;
  // variables
  private long mDirtyFlags = -1L;
  public FragmentProductAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root, nameText and the eleven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentProductAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Switch) bindings[6]
        , (android.widget.Switch) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared after mapping so the binding tags used to locate these views do not stay on
    // them.
    this.rootLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills the name even before any item is
    // set, passing null in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any pending 0x1 bit; 0x2 alone still passes the 0x3
        // mask in executeBindings.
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
    // 2 is the same id that setAdminProducts passes to notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (2 == variableId) {
      // A variable of another type throws ClassCastException here.
      setAdminProducts((com.solbevo.tradopay.volley.models.AdminProductsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdminProducts(@Nullable com.solbevo.tradopay.volley.models.AdminProductsItem AdminProducts) {
    this.mAdminProducts = AdminProducts;
    synchronized(this) {
      // OR keeps a pending full invalidation, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting the flags in one locked step means a setter call during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solbevo.tradopay.volley.models.AdminProductsItem adminProducts = mAdminProducts;
    java.lang.String adminProductsName = null;

    // 0x3 covers both an item change and invalidateAll; with neither bit set, the text view is
    // left as it is.
    if ((dirtyFlags & 0x3L) != 0) {



                if (adminProducts != null) {
                    // read adminProducts.name
                    adminProductsName = adminProducts.getName();
                }


                if (adminProductsName != null) {
                    // read adminProducts.name.toString()
                    adminProductsName = adminProductsName.toString();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null name, from a missing item or an item whose getName returns null, is passed
        // straight to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, adminProductsName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): adminProducts
      flag 1 (0x2L): null
    flag mapping end*/
}
