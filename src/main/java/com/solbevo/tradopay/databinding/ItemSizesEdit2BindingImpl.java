/*
 * Binds the item_sizes_edit2 layout: a LinearLayout root holding a TextInputLayout, with a hint
 * built from from, sizeType and the size name of a SizeStockPriceItem. The setters set bits 0x1,
 * 0x2 and 0x4, and invalidateAll sets 0x8. Each setter then notifies its property id and requests
 * a rebind. executeBindings snapshots and clears the bits under the lock. If any bit is set, it
 * calls Instances.setPriceStockHint on the inner TextInputLayout rather than on the root. The
 * prefix input and the AutofitTextView are only exposed to callers; no variable writes to them
 * here.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.tradopay.R;

public class ItemSizesEdit2BindingImpl extends ItemSizesEdit2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are found by id. Slots 0 and 1, the root and the inner TextInputLayout,
        // are the views the layout binds, so mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.textInputEditText2, 2);
        sViewsWithIds.put(R.id.textView103, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    // item status
    private long mDirtyFlags = -1L;

    public ItemSizesEdit2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSizesEdit2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbevo.tradopay.custom.TextInputPrefixText) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are reset to null after mapping, and the root's tag is then set
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0xf mask, so the first pass always sets the hint, with nulls if
            // nothing has been set yet.
            mDirtyFlags = 0x8L;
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
        // 10, 21 and 22 map to from, sizeType and sizes. Any other id returns false so the caller
        // knows the variable is not used here.
        if (10 == variableId) {
            setFrom((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setSizeType((java.lang.String) variable);
        }
        else if (22 == variableId) {
            // A value that is not a SizeStockPriceItem throws ClassCastException in this cast.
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
    public void setSizes(@Nullable com.solbevo.tradopay.volley.models.SizeStockPriceItem Sizes) {
        this.mSizes = Sizes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        // The rebind is only scheduled, so setting all three variables one after another leads to
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock stops a bit set by a concurrent setter from being wiped
            // without a pass.
            mDirtyFlags = 0;
        }
        java.lang.String from = mFrom;
        java.lang.String sizeType = mSizeType;
        com.solbevo.tradopay.volley.models.SizeStockPriceItem sizes = mSizes;
        java.lang.String sizesSizeName = null;

        // 0xf covers bits 0x1 to 0x8. For example, setSizes alone gives dirty 0x4, and 0x4 & 0xf =
        // 4, so the size name is read and the hint is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {


                // With sizes null, the size name stays null.
                if (sizes != null) {
                    // read sizes.sizeName
                    sizesSizeName = sizes.getSizeName();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The hint goes to mboundView1, the TextInputLayout in slot 1, not to the LinearLayout
            // root.
            com.solbevo.tradopay.helpers.Instances.setPriceStockHint(this.mboundView1, from, sizesSizeName, sizeType);
        }
    }
}
