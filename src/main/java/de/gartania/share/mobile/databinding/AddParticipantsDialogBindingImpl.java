/*
 * Binds the search field of add_participants_dialog both ways to a ParticipantViewModel.
 * searchQueryParticipants feeds etAddParticipants, and the inverse listener stores every edit back
 * into that LiveData. All other views are only resolved and exposed. A long dirty mask under
 * synchronized(this) carries the work: 0x1 means the LiveData changed, 0x2 a new model and 0x4 a
 * full invalidate. executeBindings consumes the mask, refreshes the text and attaches the watcher
 * on 0x4 passes. The constructor calls invalidateAll so that the first pass installs the watcher.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class AddParticipantsDialogBindingImpl extends AddParticipantsDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 to 11 of the bindings array. Slot 0, the root RelativeLayout, and slot
     * 1, etAddParticipants, are resolved through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_assignee, 3);
        sViewsWithIds.put(R.id.tv_assignee, 4);
        sViewsWithIds.put(R.id.v_remove_participant, 5);
        sViewsWithIds.put(R.id.sv_add_participants, 6);
        sViewsWithIds.put(R.id.iv_clear_text, 7);
        sViewsWithIds.put(R.id.hsv_add_participants, 8);
        sViewsWithIds.put(R.id.ll_add_participants, 9);
        sViewsWithIds.put(R.id.rv_add_participants, 10);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 11);
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddParticipantsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on user edits. The text reaches setValue(...) only when both the model and its search
        // LiveData are non-null; otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Writes the edited text back into participantViewModel.searchQueryParticipants
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddParticipants);
            // participantViewModel
            de.gartania.share.base.viewmodel.ParticipantViewModel participantViewModel = mParticipantViewModel;
            // participantViewModel.searchQueryParticipants != null
            boolean participantViewModelSearchQueryParticipantsJavaLangObjectNull = false;
            // participantViewModel.searchQueryParticipants
            androidx.lifecycle.MutableLiveData<java.lang.String> participantViewModelSearchQueryParticipants = null;
            // participantViewModel != null
            boolean participantViewModelJavaLangObjectNull = false;
            participantViewModelJavaLangObjectNull = (participantViewModel) != (null);
            if (participantViewModelJavaLangObjectNull) {

                participantViewModelSearchQueryParticipants = participantViewModel.getSearchQueryParticipants();

                participantViewModelSearchQueryParticipantsJavaLangObjectNull = (participantViewModelSearchQueryParticipants) != (null);
                if (participantViewModelSearchQueryParticipantsJavaLangObjectNull) {


                    // The new value reaches the LiveData observer, which raises 0x1 and schedules
                    // a rebind. That rebind writes the same string back, and
                    // TextViewBindingAdapter.setText returns early on equal text, so typing does
                    // not feed back on itself.
                    participantViewModelSearchQueryParticipants.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public AddParticipantsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots by walking the view tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddParticipantsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the search LiveData at index 0. The slots are then cast and passed in
        // the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        // The tag that let mapping find this field is cleared once the view is resolved.
        this.etAddParticipants.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Narrows the all-ones start value to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: previous bits are dropped, but 0x4 alone still
                // satisfies both the text check and the watcher check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 68 is the id for participantViewModel. For any other id false is returned and nothing
        // changes.
        if (68 == variableId) {
            setParticipantViewModel((de.gartania.share.base.viewmodel.ParticipantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantViewModel(de.gartania.share.base.viewmodel.ParticipantViewModel ParticipantViewModel) {
        // Stored before the flag is raised, so the next pass reads this model and re-registers the
        // observer on its LiveData.
        this.mParticipantViewModel = ParticipantViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners registered on this binding as an Observable that participantViewModel
        // changed.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is observed; changes at other indexes trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeParticipantViewModelSearchQueryParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParticipantViewModelSearchQueryParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> ParticipantViewModelSearchQueryParticipants, int fieldId) {
        // A LiveData update reports field id 0, meaning the whole value changed. Returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets bits raised during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> participantViewModelSearchQueryParticipants = null;
        java.lang.String participantViewModelSearchQueryParticipantsLivedataValue = null;
        de.gartania.share.base.viewmodel.ParticipantViewModel participantViewModel = mParticipantViewModel;

        // Any of the three bits re-reads the query. Example: a LiveData update alone gives
        // dirtyFlags 0x1, and 0x1 & 0x7 is 1, so the text refreshes, while 0x1 & 0x4 is 0, so the
        // watcher is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (participantViewModel != null) {
                    // read participantViewModel.searchQueryParticipants
                    participantViewModelSearchQueryParticipants = participantViewModel.getSearchQueryParticipants();
                }
                // null unregisters index 0 when there is no model or no LiveData. A different
                // LiveData takes over the slot from the old one.
                updateLiveDataRegistration(0, participantViewModelSearchQueryParticipants);


                if (participantViewModelSearchQueryParticipants != null) {
                    // read participantViewModel.searchQueryParticipants.getValue()
                    participantViewModelSearchQueryParticipantsLivedataValue = participantViewModelSearchQueryParticipants.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears a field that still holds text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddParticipants, participantViewModelSearchQueryParticipantsLivedataValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, so the watcher is not re-added on ordinary updates.
            // The inverse listener is the only callback supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddParticipants, null, null, null
            , etAddParticipantsAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participantViewModel.searchQueryParticipants
        flag 1 (0x2L): participantViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
