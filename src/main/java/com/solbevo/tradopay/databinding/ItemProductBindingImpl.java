/*
 * Binds a product row: it stores the product, listener and activity, marks each change in a
 * bitmask, and on the binding pass loads the image and name into the views and hooks up the card's
 * click. Each setter sets one bit and requests a rebind. executeBindings takes and clears the mask
 * under the lock and uses combined masks to decide which views to touch. A card click arrives at
 * _internalCallbackOnClick and is forwarded to the listener with the current product.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solbevo.tradopay.volley.Interfaces;
import com.solbevo.tradopay.volley.models.AdminProductsItem;

public class ItemProductBindingImpl extends ItemProductBinding implements com.solbevo.tradopay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are tagged, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout item1; the card, image and text follow in slots
        // 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView3.setTag(null);
        this.imageView4.setTag(null);
        this.item1.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 matches all three masks, 0xd, 0x9 and 0x8, in
                // executeBindings.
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
        // variable ids as generated in BR
        if (3 == variableId) {
            setAdminProductsItem((AdminProductsItem) variable);
        }
        else if (11 == variableId) {
            setItemClickListener((Interfaces.DataClick) variable);
        }
        else if (5 == variableId) {
            setContext((FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminProductsItem(@Nullable AdminProductsItem AdminProductsItem) {
        this.mAdminProductsItem = AdminProductsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable Interfaces.DataClick itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask, because the listener is read on click and so needs no
            // rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable FragmentActivity context) {
        this.mContext = context;
        synchronized(this) {
            // Bit 0x4 feeds only the 0xd mask, so a new activity reloads the image but leaves the
            // name untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under one lock means a setter that runs mid-pass sets
            // its bit again for a later pass.
            mDirtyFlags = 0;
        }
        com.solbevo.tradopay.volley.models.AdminProductsItem adminProductsItem = mAdminProductsItem;
        java.lang.String imgLinkImgLinkToString = null;
        Interfaces.DataClick itemClickListener = mItemClickListener;
        java.lang.String adminProductsItemGetImgLink = null;
        androidx.fragment.app.FragmentActivity context = mContext;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAdminProductsItemGetName = null;

        // 0xd is product 0x1 plus context 0x4 plus full refresh 0x8. Example: after only
        // setContext the flags are 0x4, so this block and the image update run while the 0x9 name
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (adminProductsItem != null) {
                    // read adminProductsItem.imgLink
                    imgLinkImgLinkToString = adminProductsItem.getImgLink();
                }


                // read adminProductsItem.imgLink.toString()
                adminProductsItemGetImgLink = (imgLinkImgLinkToString) != null ? imgLinkImgLinkToString.toString() : null;


            // Nested inside the 0xd block because 0x9 (product or full refresh) is a subset of
            // 0xd; a context change alone never reaches it.
            if ((dirtyFlags & 0x9L) != 0) {



                    // With a null product the name stays null and is passed to setText as null.
                    if (adminProductsItem != null) {
                        // read adminProductsItem.name
                        androidXDatabindingViewDataBindingSafeUnboxAdminProductsItemGetName = adminProductsItem.getName();
                    }
            }
        }

        // Only a full refresh reattaches the card listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView3.setOnClickListener(mCallback9);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The image link and the activity may each be null here; setImageUrl receives them as
            // they are.
            com.solbevo.tradopay.helpers.Instances.setImageUrl(this.imageView4, adminProductsItemGetImgLink, context);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, androidXDatabindingViewDataBindingSafeUnboxAdminProductsItemGetName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // adminProductsItem
        com.solbevo.tradopay.volley.models.AdminProductsItem adminProductsItem = mAdminProductsItem;
        // itemClickListener
        Interfaces.DataClick itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onClick(callbackArg_0, adminProductsItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminProductsItem
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
