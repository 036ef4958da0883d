/*
 * Concrete binding for pop_up_order_fragment. It has no variables of its own and mostly passes
 * work on to the included progress binding. Invalidation, pending checks, the lifecycle owner and
 * each bind pass are all forwarded to include. A change inside include sets bit 0x1 here so that
 * this binding is rebound as well.
 */
package com.solbevo.tradopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;

public class PopUpOrderFragmentBindingImpl extends PopUpOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at slot 0 holds one include tagged item_progress, whose binding
        // lands in slot 1. Views that only have ids fill slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_progress"},
            new int[] {1},
            new int[] {R.layout.item_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView5, 2);
        sViewsWithIds.put(R.id.no_data, 3);
        sViewsWithIds.put(R.id.imageView13, 4);
        sViewsWithIds.put(R.id.textView90, 5);
        sViewsWithIds.put(R.id.button17, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopUpOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopUpOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, lets onFieldChange be called with id 0 when it changes.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.solbevo.tradopay.databinding.ItemProgressBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is slot 0. Its layout tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind of this layout also refreshes the
        // progress views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here. Example: flags of 0 with a dirty
        // include still gives true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the method still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed by the include follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.solbevo.tradopay.databinding.ItemProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.solbevo.tradopay.databinding.ItemProgressBinding Include, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true lets the library schedule a rebind of
                        // this binding. Other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them.
        // executeBindingsOn then runs the include's pending bindings inside this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
