/*
 * Concrete binding for the contacts layout. It looks up the root RelativeLayout, the tab layout,
 * the ViewPager2 and the floating action button, and stores them. Its setters only keep the seven
 * variables in fields: they set no dirty bits and request no rebind. executeBindings only clears
 * mDirtyFlags, so no variable reaches any view through this class. hasPendingBindings is true from
 * construction until the first executeBindings pass.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.gartania.share.mobile.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views in slots 1 to 3 are found by id, and slot 0 is the root, so mapBindings is
        // given a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp_contacts, 2);
        sViewsWithIds.put(R.id.floating_action_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass, and 0x80 is what a full invalidate
                // stores here.
                mDirtyFlags = 0x80L;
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
        // Variable ids: 22 contact view model, 64 notification view model, 21 contact list
        // configuration, 3 auth view model, 36 filter flag, 55 list view model, 51 lifecycle
        // owner. Any other id returns false.
        if (22 == variableId) {
            setContactViewModel((de.gartania.share.base.viewmodel.ContactViewModel) variable);
        }
        else if (64 == variableId) {
            setNotificationViewModel((de.gartania.share.base.viewmodel.NotificationViewModel) variable);
        }
        else if (21 == variableId) {
            setContactListConfig((de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration) variable);
        }
        else if (3 == variableId) {
            setAuthViewModel((de.gartania.share.base.viewmodel.AuthViewModel) variable);
        }
        else if (36 == variableId) {
            setFilterMySelf((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setListViewModel((de.gartania.share.base.viewmodel.ListViewModel) variable);
        }
        else if (51 == variableId) {
            // Goes to this class's own setLifecycleOwner, which only stores the owner in a field.
            setLifecycleOwner((LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthViewModel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel AuthViewModel) {
        // Stores the value only: no dirty bit is set and no rebind follows. The same holds for
        // every setter below.
        this.mAuthViewModel = AuthViewModel;
    }
    @Override
    public void setContactListConfig(@Nullable de.gartania.share.mobile.listviews.ContactListView.ContactListConfiguration ContactListConfig) {
        this.mContactListConfig = ContactListConfig;
    }
    @Override
    public void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel ContactViewModel) {
        this.mContactViewModel = ContactViewModel;
    }
    @Override
    public void setFilterMySelf(@Nullable java.lang.Boolean FilterMySelf) {
        this.mFilterMySelf = FilterMySelf;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }
    @Override
    public void setListViewModel(@Nullable de.gartania.share.base.viewmodel.ListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
    }
    @Override
    public void setNotificationViewModel(@Nullable de.gartania.share.base.viewmodel.NotificationViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
