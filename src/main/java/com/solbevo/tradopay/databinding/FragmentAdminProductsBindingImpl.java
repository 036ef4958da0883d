/*
 * Binds the fragment_admin_products views so that three clicks reach one CustomClick listener. The
 * views are gathered from the inflated layout into an 8-slot array. The constructor then creates
 * three OnClickListener callbacks with ids 1 to 3 and calls invalidateAll. The first
 * executeBindings, run because of the 0x2 full-refresh bit, attaches the callbacks to button3,
 * textView88 and textView89. On a click, _internalCallbackOnClick reads the current listener and
 * calls its onClick with the clicked view.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;

public class FragmentAdminProductsBindingImpl extends FragmentAdminProductsBinding implements com.solbevo.tradopay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are views located by id; slots 0 to 3 (the root, button3, textView88 and
        // textView89) are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText3, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.constraintLayout7, 6);
        sViewsWithIds.put(R.id.progressBar2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentAdminProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 8 covers indexes 0 to 7, the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdminProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the slot 0 to 3 views.
        this.button3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView88.setTag(null);
        this.textView89.setTag(null);
        setRootTag(root);
        // Callback ids: 1 goes to button3, 2 to textView88 and 3 to textView89, matching the
        // switch in _internalCallbackOnClick.
        mCallback12 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings tests.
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
        // 13 is the id that setItemListener passes to notifyPropertyChanged; any other id returns
        // false.
        if (13 == variableId) {
            setItemListener((com.solbevo.tradopay.volley.Interfaces.CustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable com.solbevo.tradopay.volley.Interfaces.CustomClick ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // executeBindings never tests 0x1, so setting the listener updates no view; the new
            // value is still used on the next click, because the callbacks read mItemListener at
            // that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags under the lock means a change made during this pass starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevo.tradopay.volley.Interfaces.CustomClick itemListener = mItemListener;

        // Listeners are attached only on a full refresh, since the callbacks are final and later
        // passes have nothing to change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button3.setOnClickListener(mCallback10);
            this.textView88.setOnClickListener(mCallback11);
            this.textView89.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids call the same onClick with the clicked view, so the listener tells the
        // sources apart by that View argument; a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.solbevo.tradopay.volley.Interfaces.CustomClick itemListener = mItemListener;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.solbevo.tradopay.volley.Interfaces.CustomClick itemListener = mItemListener;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.solbevo.tradopay.volley.Interfaces.CustomClick itemListener = mItemListener;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
