/*
 * Pushes the six row variables into the row's views on demand and turns taps on one switch and two
 * buttons into listener calls. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind; executeBindings later snapshots and clears all bits and updates only the view
 * groups whose inputs changed. Store product data fills the name, stock, status, spot and slot
 * text and sets up the two recycler views, while the click callbacks read the current listener,
 * product and position at tap time. Every read and write of mDirtyFlags sits inside a synchronized
 * block, so a bit set by a setter is not lost between the snapshot and the reset.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.tradopay.R;

/**
 * Implements the callback Listener so each OnClickListener it creates forwards its tap, tagged
 * with a source id, to _internalCallbackOnClick.
 */
public class ItemListMyIteBindingImpl extends ItemListMyIteBinding implements com.solbevo.tradopay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their array slots, so mapBindings fills
     * slots 13 to 25 with them while slots 0 to 12 hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 13);
        sViewsWithIds.put(R.id.constraintLayout10, 14);
        sViewsWithIds.put(R.id.constraintLayout11, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.stock, 17);
        sViewsWithIds.put(R.id.textView78, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.textView80, 20);
        sViewsWithIds.put(R.id.textView82, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.textView84, 23);
        sViewsWithIds.put(R.id.textView86, 24);
        sViewsWithIds.put(R.id.button16, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The three click forwarders are built once in the constructor with source ids 3, 2 and 1 for
     * mCallback6, mCallback5 and mCallback4; the source id, not the field, decides which listener
     * method a tap reaches.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Resolves all 26 view slots of the layout in one pass (root, tagged views and id-only views)
     * before handing them to the private constructor.
     */
    public ItemListMyIteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemListMyIteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Bound views carry layout tags used to locate them; once mapBindings has placed them in
        // the array, those tags are cleared.
        this.button10.setTag(null);
        this.button20.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView8.setTag(null);
        this.recyclerView9.setTag(null);
        this.switch4.setTag(null);
        this.textView65.setTag(null);
        this.textView79.setTag(null);
        this.textView81.setTag(null);
        this.textView83.setTag(null);
        this.textView85.setTag(null);
        this.textView87.setTag(null);
        // Links the root view to this binding so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 3);
        // Source id 2 ends in onSuccess and id 1 in onFail, per the switch in
        // _internalCallbackOnClick.
        mCallback5 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 1);
        // Marks the bindings dirty so the first executeBindings fills every view and wires the
        // click forwarders.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is part of every mask that guards a view update (0x40, 0x42, 0x50,
     * 0x60, 0x68), so one pass refreshes everything; any bits set earlier are replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True between any setter or invalidateAll and the next executeBindings, since only that
     * method clears the bits.
     */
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
     * Routes a value to its setter by binding id; an unknown id returns false so the caller knows
     * this layout lacks the variable, and a value of the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((com.solbevo.tradopay.volley.Interfaces.ListAdapterInterface) variable);
        }
        else if (28 == variableId) {
            setSwitchposition((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setContext((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (6 == variableId) {
            setDailyAutoUpdate((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setStoreProduct((com.solbevo.tradopay.volley.models.StoreProductsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind. The listener's bit 0x1 is in no
     * mask executeBindings tests, because the click callbacks read mClickListener at tap time.
     */
    @Override
    public void setClickListener(@Nullable com.solbevo.tradopay.volley.Interfaces.ListAdapterInterface ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x42, so a new value re-applies the checked state of switch4 and
     * nothing else.
     */
    @Override
    public void setSwitchposition(@Nullable java.lang.Boolean Switchposition) {
        this.mSwitchposition = Switchposition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * The position's bit 0x4 is likewise in no view mask; the value only travels with clicks.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * The context bit 0x8 belongs only to mask 0x68, so a new activity redoes the recycler view
     * setup without re-applying the product's text fields.
     */
    @Override
    public void setContext(@Nullable androidx.fragment.app.FragmentActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only in mask 0x50, so only textView81 is refreshed.
     */
    @Override
    public void setDailyAutoUpdate(@Nullable java.lang.String DailyAutoUpdate) {
        this.mDailyAutoUpdate = DailyAutoUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20 lies in both 0x60 and 0x68, so a new product refreshes its text fields and the
     * recycler view setup together.
     */
    @Override
    public void setStoreProduct(@Nullable com.solbevo.tradopay.volley.models.StoreProductsItem StoreProduct) {
        this.mStoreProduct = StoreProduct;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields (the local field count passed up is 0),
     * so only the setters can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes: it snapshots and clears the dirty bits under the lock, copies the
     * six variables into locals, computes the derived values and then updates each view group
     * whose mask intersects the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setter that runs afterwards sets a fresh bit and
            // causes another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        com.solbevo.tradopay.volley.Interfaces.ListAdapterInterface clickListener = mClickListener;
        java.lang.Boolean switchposition = mSwitchposition;
        java.lang.Integer position = mPosition;
        androidx.fragment.app.FragmentActivity context = mContext;
        java.lang.String dailyAutoUpdate = mDailyAutoUpdate;
        com.solbevo.tradopay.volley.models.StoreProductsItem storeProduct = mStoreProduct;
        java.lang.String textViewAndroidTextStoreProductNameJava = null;
        java.lang.String storeProductGetName = null;
        java.lang.String storeProductGetStock = null;
        java.lang.String textViewAndroidTextStoreProductStockJava = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSwitchposition = false;
        boolean storeProductSizeStockPriceJavaLangObjectNull = false;
        int storeProductSizeStockPriceSize = 0;
        int recyclerView8Cw = 0;
        java.lang.String storeProductGetProductStatus = null;
        java.lang.String storeProductGetStockType = null;
        java.util.List<com.solbevo.tradopay.volley.models.DeliveryTimesItem> storeProductGetDeliveryTimes = null;
        java.util.List<com.solbevo.tradopay.volley.models.SizeStockPriceItem> storeProductSizeStockPrice = null;
        java.util.List<com.solbevo.tradopay.volley.models.SpotTimesItem> storeProductGetSpotTimes = null;

        // Runs for bit 0x2 (switchposition) or 0x40 (invalidateAll); safeUnbox turns a null
        // Boolean into false, so an unset value leaves the switch unchecked.
        if ((dirtyFlags & 0x42L) != 0) {
                // read safeUnbox(switchposition)
                androidxDatabindingViewDataBindingSafeUnboxSwitchposition = androidx.databinding.ViewDataBinding.safeUnbox(switchposition);
        }
        // Mask 0x68 covers context, storeProduct and invalidateAll, the inputs of the recycler
        // view setup; the inner 0x60 test limits the text field reads to product changes and
        // invalidateAll.
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null product every one of these locals stays null, and the views below
                // receive null.
                if (storeProduct != null) {
                    // read storeProduct.spotTimes
                    storeProductGetSpotTimes = storeProduct.getSpotTimes();
                    // read storeProduct.name
                    storeProductGetName = storeProduct.getName();
                    // read storeProduct.deliveryTimes
                    storeProductGetDeliveryTimes = storeProduct.getDeliveryTimes();
                    // read storeProduct.productStatus
                    storeProductGetProductStatus = storeProduct.getProductStatus();
                    // read storeProduct.stock
                    storeProductGetStock = storeProduct.getStock();
                }


                if (storeProductGetName != null) {
                    // read storeProduct.name.toString()
                    textViewAndroidTextStoreProductNameJava = storeProductGetName.toString();
                }
                if (storeProductGetStock != null) {
                    // read storeProduct.stock.toString()
                    textViewAndroidTextStoreProductStockJava = storeProductGetStock.toString();
                }
            }

            // Read even when only the context changed, because the item count and the stock type
            // passed to recyclerView9 depend on them.
            if (storeProduct != null) {
                // read storeProduct.sizeStockPrice
                storeProductSizeStockPrice = storeProduct.getSizeStockPrice();
                // read storeProduct.stockType
                storeProductGetStockType = storeProduct.getStockType();
            }


                // read storeProduct.sizeStockPrice != null
                storeProductSizeStockPriceJavaLangObjectNull = storeProductSizeStockPrice != null;
                // Records which branch of the item count applies by adding 0x100 (list present) or
                // 0x80 (list absent) to the local snapshot only; mDirtyFlags is not touched.
                if(storeProductSizeStockPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // size() is only called when the list exists; for example a list of 3 entries gives
        // recyclerView8Cw 3, and a missing list gives 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (storeProductSizeStockPrice != null) {
                    // read storeProduct.sizeStockPrice.size()
                    storeProductSizeStockPriceSize = storeProductSizeStockPrice.size();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read storeProduct.sizeStockPrice != null ? storeProduct.sizeStockPrice.size() : 0
                recyclerView8Cw = storeProductSizeStockPriceJavaLangObjectNull ? storeProductSizeStockPriceSize : 0;
        }
            // The click wiring runs only after invalidateAll, since the three forwarders never
            // change after construction.
            if ((dirtyFlags & 0x40L) != 0) {

                // button10 reaches source id 2 (onSuccess), button20 id 3 (onUpdate) and switch4
                // id 1 (onFail).
                this.button10.setOnClickListener(mCallback5);
                this.button20.setOnClickListener(mCallback6);
                this.switch4.setOnClickListener(mCallback4);
            }
            // Example: setStoreProduct alone sets 0x20, which matches this mask and 0x68 but not
            // 0x42, so the switch keeps its checked state.
            if ((dirtyFlags & 0x60L) != 0) {

                com.solbevo.tradopay.helpers.Instances.customVisibility(this.linearLayout, storeProductGetStockType, "1");
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, textViewAndroidTextStoreProductNameJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, textViewAndroidTextStoreProductStockJava);
                // The status is compared through Instances.isActive with the string form of 1, and
                // the last two arguments are the labels it may show.
                com.solbevo.tradopay.helpers.Instances.isActive(this.textView83, storeProductGetProductStatus, String.valueOf(1), "Active", "Pending");
                com.solbevo.tradopay.helpers.Instances.setSpot(this.textView85, storeProductGetSpotTimes);
                com.solbevo.tradopay.helpers.Instances.setSlot(this.textView87, storeProductGetDeliveryTimes);
            }
            // Both recycler views get the same item count and activity; recyclerView9 also
            // receives the stock type.
            if ((dirtyFlags & 0x68L) != 0) {

                com.solbevo.tradopay.helpers.Instances.setLayoutManager(this.recyclerView8, context, recyclerView8Cw, 2);
                com.solbevo.tradopay.helpers.Instances.recyclerView9Visibility(this.recyclerView9, context, recyclerView8Cw, 2, storeProductGetStockType);
            }
            if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch4, androidxDatabindingViewDataBindingSafeUnboxSwitchposition);
            }
            // Runs for bit 0x10 (dailyAutoUpdate) or 0x40; a null string reaches setText
            // unchanged.
            if ((dirtyFlags & 0x50L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView81, dailyAutoUpdate);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id fixed at construction picks the listener method; each case reads the
        // listener, product and position current at tap time and does nothing when no listener is
        // set.
        switch(sourceId) {
            case 1: {
                // clickListener
                com.solbevo.tradopay.volley.Interfaces.ListAdapterInterface clickListener = mClickListener;
                // storeProduct
                com.solbevo.tradopay.volley.models.StoreProductsItem storeProduct = mStoreProduct;
                // position
                java.lang.Integer position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // Passes the tapped view along with the product and position, either of which
                    // may be null if never set.
                    clickListener.onFail(callbackArg_0, storeProduct, position);
                }
                break;
            }
            case 2: {
                // storeProduct
                com.solbevo.tradopay.volley.models.StoreProductsItem storeProduct = mStoreProduct;
                // position
                java.lang.Integer position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.solbevo.tradopay.volley.Interfaces.ListAdapterInterface clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // Same null guard as the other cases, so a tap on button10 before a listener
                    // is set has no effect.
                    clickListener.onSuccess(callbackArg_0, storeProduct, position);
                }
                break;
            }
            case 3: {
                // storeProduct
                com.solbevo.tradopay.volley.models.StoreProductsItem storeProduct = mStoreProduct;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // clickListener
                com.solbevo.tradopay.volley.Interfaces.ListAdapterInterface clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onUpdate(callbackArg_0, storeProduct, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): switchposition
        flag 2 (0x4L): position
        flag 3 (0x8L): context
        flag 4 (0x10L): dailyAutoUpdate
        flag 5 (0x20L): storeProduct
        flag 6 (0x40L): null
        flag 7 (0x80L): storeProduct.sizeStockPrice != null ? storeProduct.sizeStockPrice.size() : 0
        flag 8 (0x100L): storeProduct.sizeStockPrice != null ? storeProduct.sizeStockPrice.size() : 0
    flag mapping end*/
}
