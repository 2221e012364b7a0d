/*
 * Binds a ChatsViewModel to a chat attachment preview made of a root RelativeLayout, the preview
 * and play ImageViews, a clickable ImageView and a file-name TextView. The view model's
 * chatMessageFile and chatMessageUri LiveData are observed as local fields 0 and 1. A change to
 * either, or a new view model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views that depend on them, while a click
 * on the clickable ImageView goes through mCallback15 to resetChatMessageUri.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChatAttachedFilePreviewBindingImpl extends ViewChatAttachedFilePreviewBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback15;

    public ViewChatAttachedFilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps 5 views, at indexes 0 to 4, which are used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatAttachedFilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Receives the views found by mapBindings, indexed as in the layout: indexes 1 and 2 go to
        // the base class as ivChatAttachedFilePreview and ivMediaPlay, and the count 2 is the
        // number of LiveData fields observed.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Each view's lookup tag is cleared once the view is held in a field, and the root then
        // gets this binding as its tag so it can be found again from the view.
        this.ivChatAttachedFilePreview.setTag(null);
        this.ivMediaPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with flag 3
                // alone; that bit is inside both the 0xf and 0xe masks and is the only one that
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 16 is the id of the chatsViewModel variable
        if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // Flag 2 lies in both masks, so swapping the view model refreshes the preview, both
            // visibilities and the file name together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is the file LiveData and 1 the URI LiveData, while any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelChatMessageFile((androidx.lifecycle.LiveData<java.io.File>) object, fieldId);
            case 1 :
                return onChangeChatsViewModelChatMessageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelChatMessageFile(androidx.lifecycle.LiveData<java.io.File> ChatsViewModelChatMessageFile, int fieldId) {
        // 0 means that the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is in the 0xf mask but not in 0xe, so a new file value refreshes only
                    // the preview image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelChatMessageUri(androidx.lifecycle.LiveData<android.net.Uri> ChatsViewModelChatMessageUri, int fieldId) {
        // 0 means that the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is in 0xe as well, so a new URI also redoes the root visibility, play
                    // icon and file name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso viewModelGetPicasso = null;
        androidx.lifecycle.LiveData<java.io.File> viewModelChatMessageFile = null;
        boolean viewModelGetChatMessageUriJavaLangObjectNull = false;
        int viewModelGetChatMessageUriJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelIsFileVideoIvMediaPlayAndroidVisibleIvMediaPlayAndroidInvisible = 0;
        java.io.File viewModelGetChatMessageFile = null;
        android.net.Uri viewModelGetChatMessageUri = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelChatMessageUri = null;
        boolean viewModelIsFileVideo = false;
        java.lang.String getFileNameViewModelChatMessageUri = null;
        de.gartania.share.base.viewmodel.ChatsViewModel viewModel = mChatsViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // With no view model every value stays at its default: a null URI makes the root GONE
            // and a false isFileVideo makes the play icon INVISIBLE.
            if (viewModel != null) {
                // read viewModel.chatMessageFile
                viewModelChatMessageFile = viewModel.getChatMessageFile();
                // read viewModel.picasso
                viewModelGetPicasso = viewModel.getPicasso();
                // read viewModel.chatMessageUri
                viewModelChatMessageUri = viewModel.getChatMessageUri();
            }
            // Registration follows whichever LiveData objects the current view model returns,
            // including null ones when no view model is bound.
            updateLiveDataRegistration(0, viewModelChatMessageFile);
            updateLiveDataRegistration(1, viewModelChatMessageUri);


            if (viewModelChatMessageFile != null) {
                // read viewModel.chatMessageFile.getValue()
                viewModelGetChatMessageFile = viewModelChatMessageFile.getValue();
            }
            if (viewModelChatMessageUri != null) {
                // read viewModel.chatMessageUri.getValue()
                viewModelGetChatMessageUri = viewModelChatMessageUri.getValue();
            }


            // Example: dirtyFlags 0x1 (file only) gives 0x1 & 0xe == 0, so this block is skipped
            // and only the preview call below runs; 0x2, 0x4 or 0x8 each enter it.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.chatMessageUri.getValue() == null
                    viewModelGetChatMessageUriJavaLangObjectNull = (viewModelGetChatMessageUri) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelGetChatMessageUriJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.chatMessageUri.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelGetChatMessageUriJavaLangObjectNullViewGONEViewVISIBLE = (viewModelGetChatMessageUriJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read getFileName(viewModel.chatMessageUri.getValue())
                    getFileNameViewModelChatMessageUri = de.gartania.share.base.utility.UtilityKt.getFileName(viewModelGetChatMessageUri);
                // INVISIBLE rather than GONE keeps the play icon's layout space when the file is
                // not a video.
                if (viewModel != null) {
                    // read viewModel.isFileVideo(viewModel.chatMessageUri.getValue())
                    viewModelIsFileVideo = viewModel.isFileVideo(viewModelGetChatMessageUri);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsFileVideo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isFileVideo(viewModel.chatMessageUri.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsFileVideoIvMediaPlayAndroidVisibleIvMediaPlayAndroidInvisible = (viewModelIsFileVideo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The URI and file values read above, along with the view model's Picasso instance, go
            // to the preview adapter, and any of them may be null.
            de.gartania.share.mobile.utils.DataBindingAdapters.setChatAttachedFilePreview(this.ivChatAttachedFilePreview, viewModelGetChatMessageUri, viewModelGetChatMessageFile, viewModelGetPicasso);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation, since the callback reads mChatsViewModel at click
            // time rather than capturing it here.
            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivMediaPlay.setVisibility(viewModelIsFileVideoIvMediaPlayAndroidVisibleIvMediaPlayAndroidInvisible);
            // GONE on the root hides the whole preview, including the file name and the clickable
            // image.
            this.mboundView0.setVisibility(viewModelGetChatMessageUriJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, getFileNameViewModelChatMessageUri);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback15, with id 1, is the only callback here; with
        // no view model bound, a click does nothing.
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        if (chatsViewModel != null) {
            chatsViewModel.resetChatMessageUri();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatsViewModel.chatMessageFile
        flag 1 (0x2L): chatsViewModel.chatMessageUri
        flag 2 (0x4L): chatsViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): chatsViewModel.chatMessageUri == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): chatsViewModel.chatMessageUri == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): chatsViewModel.isFileVideo(chatsViewModel.chatMessageUri) ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): chatsViewModel.isFileVideo(chatsViewModel.chatMessageUri) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
