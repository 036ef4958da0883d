/*
 * Binds the list layout together with its included progress layout: mapBindings creates the
 * included binding in slot 1 and places the five id-bearing views in slots 2 to 6. The outer
 * binding binds no values of its own. Invalidation, pending-work checks, the lifecycle owner and
 * each bind pass are forwarded to progress1, and a change reported by it sets bit 0x1.
 */
package com.solbevo.tradopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevo.tradopay.R;

public class FragmentListEarBindingImpl extends FragmentListEarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 7 matches the slot count. setIncludes(0, ...) says the include sits inside the
        // root at slot 0 under the tag item_progress, and that its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"item_progress"},
                new int[]{1},
                new int[]{R.layout.item_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView17, 2);
        sViewsWithIds.put(R.id.editText46, 3);
        sViewsWithIds.put(R.id.editText47, 4);
        sViewsWithIds.put(R.id.imageView23, 5);
        sViewsWithIds.put(R.id.recyclerView11, 6);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentListEarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentListEarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for progress1, which onFieldChange
        // handles.
        super(bindingComponent, root, 1,
                (CardView) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[4],
                (ImageView) bindings[5],
                (ItemProgressBinding) bindings[1],
                (RecyclerView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh of this screen also rewrites the included
        // layout.
        progress1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending for this one.
        if (progress1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        progress1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress1((ItemProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress1(ItemProgressBinding Progress1, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The outer flags were cleared above; the only view work is running the pending bindings
        // of progress1.
        executeBindingsOn(progress1);
    }
}
