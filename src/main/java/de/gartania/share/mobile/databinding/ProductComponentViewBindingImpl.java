/*
 * Binds four values to a layout with a LinearLayout root, a list and three text views: a parent
 * path, a name, a no-items message and a has-items flag. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. invalidateAll runs at the end
 * of construction and sets a bit that every update mask includes, so the first pass fills all
 * views.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import de.gartania.share.mobile.R;

public class ProductComponentViewBindingImpl extends ProductComponentViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list view's id to slot 4 of the bindings array, so mapBindings finds it by id;
     * slots 0 to 3 are filled from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ProductComponentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root, three text views and the list; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductComponentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views; they are reset to null
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNoItems.setTag(null);
        this.tvParentPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags; 0x10 alone is enough because each mask in executeBindings contains
                // it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setParentPath((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setNoItemText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setHasItems((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentPath(java.lang.String ParentPath) {
        // All four setters follow this pattern: store the value, mark their own bit under the
        // lock, notify observers with the same id that setVariable matches, then schedule
        // executeBindings.
        this.mParentPath = ParentPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setNoItemText(java.lang.String NoItemText) {
        this.mNoItemText = NoItemText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHasItems(java.lang.Boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so there
     * is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter called while the
            // views are being updated marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parentPath = mParentPath;
        java.lang.String name = mName;
        java.lang.String noItemText = mNoItemText;
        java.lang.Boolean hasItems = mHasItems;
        int hasItemsViewGONEViewVISIBLE = 0;

        // Example: setHasItems(true) sets 0x8, 0x8 & 0x18 is nonzero, safeUnbox gives true and
        // tvNoItems becomes GONE; a null or false flag unboxes to false and makes the no-items
        // text VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasItems)
            boolean androidxDatabindingViewDataBindingSafeUnboxHasItems = androidx.databinding.ViewDataBinding.safeUnbox(hasItems);
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxHasItems ? 0x40L : 0x20L;
            hasItemsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxHasItems ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoItems, noItemText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvNoItems.setVisibility(hasItemsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParentPath, parentPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentPath
        flag 1 (0x2L): name
        flag 2 (0x4L): noItemText
        flag 3 (0x8L): hasItems
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.VISIBLE
        flag 6 (0x40L): android.view.View.GONE
    flag mapping end*/
}
