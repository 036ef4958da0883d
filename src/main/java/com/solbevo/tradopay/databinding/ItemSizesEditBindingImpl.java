/*
 * Binds the item_sizes_edit layout. A TextInputLayout root gets a hint, and its
 * TextInputPrefixText gets text built from price, stock and the static stock value. The setters
 * set bits 0x1 for from, 0x2 for sizeType, 0x4 for staticStock and 0x8 for sizes, and
 * invalidateAll sets 0x10. executeBindings snapshots and clears the bits under the lock, then uses
 * two masks. 0x1f drives Instances.setPriceStockText on the edit text. 0x1b leaves out
 * staticStock's bit and drives Instances.setPriceStockHint on the layout. A change to staticStock
 * alone therefore updates only the text and leaves the hint as it is.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSizesEditBindingImpl extends ItemSizesEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are needed, because both views, the root in slot 0 and the edit text in slot 1, are
     * views the layout binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // item status
    private long mDirtyFlags = -1L;

    public ItemSizesEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSizesEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbevo.tradopay.custom.TextInputPrefixText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.textInputEditText2.setTag(null);
        this.textInputLayout5.setTag(null);
        setRootTag(root);
        // Runs after both view fields have had their tags reset, so the first pass can write text
        // and hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the bit above the four variable bits and lies inside both the 0x1f and 0x1b
            // masks, so the first pass sets both text and hint.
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
        // Ids 10, 21, 25 and 22 select from, sizeType, staticStock and sizes. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setFrom((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setSizeType((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setStaticStock((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setSizes((com.solbevo.tradopay.volley.models.SizeStockPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSizeType(@Nullable java.lang.String SizeType) {
        this.mSizeType = SizeType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setStaticStock(@Nullable java.lang.String StaticStock) {
        this.mStaticStock = StaticStock;
        synchronized(this) {
            // 0x4 is the only variable bit missing from the 0x1b hint mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSizes(@Nullable com.solbevo.tradopay.volley.models.SizeStockPriceItem Sizes) {
        this.mSizes = Sizes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs afterwards sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String from = mFrom;
        java.lang.String sizeType = mSizeType;
        java.lang.String staticStock = mStaticStock;
        com.solbevo.tradopay.volley.models.SizeStockPriceItem sizes = mSizes;
        java.lang.String sizesSizePrice = null;
        java.lang.String sizesStock = null;
        java.lang.String sizesSizeName = null;

        // Price and stock are read whenever any of the five bits is set, because setPriceStockText
        // depends on every variable.
        if ((dirtyFlags & 0x1fL) != 0) {


                // With sizes null, price, stock and size name all stay null.
                if (sizes != null) {
                    // read sizes.sizePrice
                    sizesSizePrice = sizes.getSizePrice();
                    // read sizes.stock
                    sizesStock = sizes.getStock();
                }

            // 0x1b = 0x10 | 0x8 | 0x2 | 0x1. For example, after only setStaticStock, dirty is 0x4:
            // 0x4 & 0x1f = 4 runs the text update, while 0x4 & 0x1b = 0 skips reading the size
            // name and skips the hint.
            if((dirtyFlags & 0x1bL) != 0) {

                    if (sizes != null) {
                        // read sizes.sizeName
                        sizesSizeName = sizes.getSizeName();
                    }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Receives from, price, stock, staticStock and sizeType, plus the fixed "₹ " string as
            // the last argument.
            com.solbevo.tradopay.helpers.Instances.setPriceStockText(this.textInputEditText2, from, sizesSizePrice, sizesStock, staticStock, sizeType, "₹ ");
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The hint depends only on from, the size name and sizeType, so it uses the narrower
            // 0x1b mask.
            com.solbevo.tradopay.helpers.Instances.setPriceStockHint(this.textInputLayout5, from, sizesSizeName, sizeType);
        }
    }
}
