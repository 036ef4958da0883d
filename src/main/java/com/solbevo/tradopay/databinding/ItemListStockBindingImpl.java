/*
 * Fills a stock row's two text views from one size entry, with the format chosen by the from
 * string. Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings
 * clears the bits under the lock, decides once whether from equals "slots", and then computes only
 * the texts that branch needs. The branch choice is carried as extra bits in a local copy of the
 * flags, which gate each derived value.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListStockBindingImpl extends ItemListStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because both bound views are found through their layout tags; the layout has no id-only
     * views to map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Three slots: the root layout and the two text views.
     */
    public ItemListStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView68.setTag(null);
        this.textView71.setTag(null);
        setRootTag(root);
        // Sets 0x4, which lies in mask 0x7, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Binding id 20 goes to setSizeStockPrice and 10 to setFrom; any other id returns false, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setSizeStockPrice((com.solbevo.tradopay.volley.models.SizeStockPriceItem) variable);
        }
        else if (10 == variableId) {
            setFrom((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeStockPrice(@Nullable com.solbevo.tradopay.volley.models.SizeStockPriceItem SizeStockPrice) {
        this.mSizeStockPrice = SizeStockPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Returns false because no fields are observed, so only the two setters schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevo.tradopay.volley.models.SizeStockPriceItem sizeStockPrice = mSizeStockPrice;
        java.lang.String from = mFrom;
        boolean fromStringSlots = false;
        java.lang.String sizeStockPriceGetSizePrice = null;
        java.lang.String sizeStockPriceGetSizeName = null;
        java.lang.String sizeStockPriceGetStock = null;
        java.lang.String priceText = null;
        java.lang.String sizeNameStocksText = null;
        java.lang.String stockText = null;
        java.lang.String textView68Text = null;
        java.lang.String textView71Text = null;

        // Decides the branch once; "slots".equals accepts a null from, which counts as not slots.
        // The result is recorded as local bits, 0x10 and 0x40 for slots or 0x8 and 0x20 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read (from) equals ("slots")
                    fromStringSlots = "slots".equals(from);
                if(fromStringSlots) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
        }
        // 0x78 is the union of the four branch bits, so this block runs whenever a branch was
        // chosen above.
        if ((dirtyFlags & 0x78L) != 0) {
            // Slots branch only: builds the price text; by string concatenation a null entry or
            // null price becomes the text "null" after the fixed prefix.
            if ((dirtyFlags & 0x10L) != 0) {

                if (sizeStockPrice != null) {
                    // read sizeStockPrice.sizePrice
                    sizeStockPriceGetSizePrice = sizeStockPrice.getSizePrice();
                }

                    // read ("\u20b9 ") + (sizeStockPrice.sizePrice.toString())
                    priceText = ("\u20b9 ") + (sizeStockPriceGetSizePrice != null ? sizeStockPriceGetSizePrice.toString() : null);
            }
            // Both branches need the size name (0x40 shows it bare, 0x20 appends " stocks:"),
            // hence the combined mask 0x60; for example "M" becomes "M stocks:", and a null name
            // becomes "null stocks:".
            if ((dirtyFlags & 0x60L) != 0) {

                if (sizeStockPrice != null) {
                    // read sizeStockPrice.sizeName
                    sizeStockPriceGetSizeName = sizeStockPrice.getSizeName();
                }

                if ((dirtyFlags & 0x20L) != 0) {
                    // read (sizeStockPrice.sizeName) + (" stocks:")
                    sizeNameStocksText = (sizeStockPriceGetSizeName) + (" stocks:");
                }
            }
            // Other branch only: stock text, left null when the entry or its stock is null.
            if ((dirtyFlags & 0x8L) != 0) {

                if (sizeStockPrice != null) {
                    // read sizeStockPrice.stock
                    sizeStockPriceGetStock = sizeStockPrice.getStock();
                }


                if (sizeStockPriceGetStock != null) {
                    // read sizeStockPrice.stock.toString()
                    stockText = sizeStockPriceGetStock.toString();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // slots show the size name and price, everything else the stock count
                textView71Text = fromStringSlots ? priceText : stockText;
                // Example: from "slots", name "M" and price "40" give textView68 "M" and
                // textView71 the prefix plus "40"; from null with stock "12" gives "M stocks:" and
                // "12".
                textView68Text = fromStringSlots ? sizeStockPriceGetSizeName : sizeNameStocksText;
        }
                // Both views are set in the same pass from the same fromStringSlots value, so
                // their texts always come from one branch.
                if ((dirtyFlags & 0x7L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, textView68Text);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView71, textView71Text);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sizeStockPrice
        flag 1 (0x2L): from
        flag 2 (0x4L): null
        flag 3 (0x8L): from equals "slots" ? "\u20b9 " + sizePrice : stock
        flag 4 (0x10L): from equals "slots" ? "\u20b9 " + sizePrice : stock
        flag 5 (0x20L): from equals "slots" ? sizeName : sizeName + " stocks:"
        flag 6 (0x40L): from equals "slots" ? sizeName : sizeName + " stocks:"
    flag mapping end*/
}
