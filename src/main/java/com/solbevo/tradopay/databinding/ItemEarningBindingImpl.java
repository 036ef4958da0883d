/*
 * Concrete binding for item_earning that shows one EarningList: its delivery date, order code,
 * seller amount, item list and a prefixed amount. Construction maps ten slots, passes the id-found
 * and tag-found views to the base class and marks everything dirty. setNewEarning is the one
 * setter that marks a dirty bit and requests a rebind; setSettlements, setEarnings and
 * setEarningItems only store their reference. executeBindings takes and clears the bits under the
 * lock and rewrites all five bound views when either the EarningList bit or the full-invalidation
 * bit is set.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.tradopay.R;

public class ItemEarningBindingImpl extends ItemEarningBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-found views take slots 6 to 9; slots 0 to 5 hold the root and the five views located by
    // binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView2, 6);
    sViewsWithIds.put(R.id.textView5, 7);
    sViewsWithIds.put(R.id.textView9, 8);
    sViewsWithIds.put(R.id.textView63, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView dateText;
  // variables
  private long mDirtyFlags = -1L;
  public ItemEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root, five tag-found views and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: cardView2 comes from slot 6,
    // textView10 from slot 2, textView106 from slot 4, and so on.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dateText = (android.widget.TextView) bindings[1];
    this.dateText.setTag(null);
    // Clears the tags of the four base-class views that were located by tag, as was done for
    // rootLayout and dateText above.
    this.textView10.setTag(null);
    this.textView106.setTag(null);
    this.textView11.setTag(null);
    this.textView20.setTag(null);
    setRootTag(root);
    // Sets 0x10 so the first pass fills every bound view, with null values if no EarningList has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending 0x2 bit, but 0x10 alone still passes the 0x12 mask.
        mDirtyFlags = 0x10L;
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
      // Ids 19, 14, 9 and 8 route to the four setters; an unknown id returns false, and a value of
      // the wrong type for a known id throws ClassCastException.
      if (19 == variableId) {
          setSettlements((com.solbevo.tradopay.volley.models.SettlementsList) variable);
      }
    else if (14 == variableId) {
      setNewEarning((com.solbevo.tradopay.volley.models.EarningList) variable);
    }
    else if (9 == variableId) {
      setEarnings((com.solbevo.tradopay.volley.models.EarningListItem) variable);
    }
    else if (8 == variableId) {
      setEarningItems((com.solbevo.tradopay.volley.models.Items) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setSettlements(@Nullable com.solbevo.tradopay.volley.models.SettlementsList Settlements) {
        // Only stores the reference: no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.mSettlements = Settlements;
    }

@Override
  public void setNewEarning(@Nullable com.solbevo.tradopay.volley.models.EarningList NewEarning) {
    this.mNewEarning = NewEarning;
    synchronized(this) {
      // OR keeps a pending full invalidation, so 0x10 becomes 0x12.
      mDirtyFlags |= 0x2L;
    }
    // 14 matches the id this setter handles in setVariable.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
    @Override
    public void setEarnings(@Nullable com.solbevo.tradopay.volley.models.EarningListItem Earnings) {
        // Stored only for getEarnings, with no dirty bit or rebind.
        this.mEarnings = Earnings;
    }
    @Override
    public void setEarningItems(@Nullable com.solbevo.tradopay.volley.models.Items EarningItems) {
        // Stored only for getEarningItems; the item list shown on screen comes from the
        // EarningList instead.
        this.mEarningItems = EarningItems;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen in one locked step, so a setNewEarning call during this pass
      // leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so the whole pass uses the same EarningList even if the setter
    // replaces it meanwhile.
    com.solbevo.tradopay.volley.models.EarningList newEarning = mNewEarning;
    java.util.List<com.solbevo.tradopay.volley.models.Items> newEarningItems = null;
    java.lang.String newEarningSeller_amount = null;
    java.lang.String newEarningOrder_code = null;
    java.lang.String newEarningAmount = null;
    java.lang.String newEarningDeliveryDateSplit = null;
    java.lang.String newEarningAmountGetC = null;

    // 0x12 is the EarningList bit 0x2 plus the invalidation bit 0x10; with neither set, all views
    // keep their current text.
    if ((dirtyFlags & 0x12L) != 0) {



            // With newEarning null every value stays null. The text views get null, and
            // Instances.setEarningItems receives a null list.
            if (newEarning != null) {
                // read newEarning.items
                newEarningItems = newEarning.getItems();
                // read newEarning.seller_amount
                newEarningSeller_amount = newEarning.getSeller_amount();
                // read newEarning.order_code
                newEarningOrder_code = newEarning.getOrder_code();
                // read newEarning.amount
                newEarningAmount = newEarning.getAmount();
                // read newEarning.deliveryDateSplit()
                newEarningDeliveryDateSplit = newEarning.deliveryDateSplit();
            }


            // read ("Amount : ") + (newEarning.amount)
            newEarningAmountGetC = ("Amount : ") + (newEarningAmount);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // The date comes from deliveryDateSplit() rather than a raw field, so EarningList decides
        // its format.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, newEarningDeliveryDateSplit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, newEarningOrder_code);
        // The seller amount is shown as is, without the prefix the amount in textView20 gets.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView106, newEarningSeller_amount);
        // The item list goes through Instances.setEarningItems rather than setText, so its rendering is
        // decided there.
        com.solbevo.tradopay.helpers.Instances.setEarningItems(this.textView11, newEarningItems);
        // Java concatenation turns a null amount into the text "Amount : null"; an amount of "250"
        // gives "Amount : 250".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, newEarningAmountGetC);
    }
  }
  /* flag mapping
      flag 1 (0x2L): newEarning
      flag 4 (0x10L): null
    flag mapping end*/
}
