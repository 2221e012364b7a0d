/*
 * Binds a chat message edit row (a text field, an attach icon with its caption, a language
 * selection icon and a translation indicator) to a ChatsViewModel. Setting the model, or a change
 * in any of its seven observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, moves the observers to the current LiveData objects and updates the views. Text
 * typed into the field flows back into the model's message content through an inverse listener,
 * and the two icon clicks reach the model through _internalCallbackOnClick.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

/**
 * Implementing the Listener interface lets the two OnClickListener instances built in the
 * constructor send clicks back here, tagged with source id 1 or 2.
 */
public class ViewChatMessageEditFieldBindingImpl extends ViewChatMessageEditFieldBinding implements de.gartania.share.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so there are no included layouts and no views found by id;
     * mapBindings locates all six views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The caption's visibility always follows ivChatAttachedFile, because both are set from the
     * same value: whether a message Uri is present.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor with source id 1 (attach icon, opens the file picker). It is
     * attached to its view only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Source id 2 (language icon, opens the language selection dialog), attached alongside
     * mCallback60.
     */
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etChatContentAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in etChatContent changes, once the text watcher has been installed on
        // a full rebind. It copies the current text into the model's message content. With a null
        // model or a null LiveData the edit is dropped without error. setValue fires the slot 1
        // observer, which sets bit 1, so the next rebind passes the same string back through
        // TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of chatsViewModel.getChatMessageContent().getValue()
            //         is chatsViewModel.getChatMessageContent().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChatContent);
            // chatsViewModel
            de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
            // chatsViewModel.getChatMessageContent()
            androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelChatMessageContent = null;
            // chatsViewModel != null
            boolean chatsViewModelJavaLangObjectNull = false;
            // chatsViewModel.getChatMessageContent() != null
            boolean chatsViewModelChatMessageContentJavaLangObjectNull = false;



            chatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
            if (chatsViewModelJavaLangObjectNull) {


                chatsViewModelChatMessageContent = chatsViewModel.getChatMessageContent();

                chatsViewModelChatMessageContentJavaLangObjectNull = (chatsViewModelChatMessageContent) != (null);
                if (chatsViewModelChatMessageContentJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the text watcher that calls
                    // this listener runs there.
                    chatsViewModelChatMessageContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: bits 0-6 observed live data, bit 7 chatsViewModel, bit 8 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Public entry point for an inflated root. It collects the view slots and hands them to the
     * private constructor, which ends with invalidateAll so the first pass binds every value.
     */
    public ViewChatMessageEditFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six view slots: bindings[0] is the root RelativeLayout, bindings[1] to [4] are the
        // three icons and the EditText, and bindings[5] is the attach icon's word.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewChatMessageEditFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per observed LiveData; they match cases 0 to 6 of
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // mapBindings has already located each view by its tag, so the tags are cleared on every
        // bound view, including the root and the caption below.
        this.etChatContent.setTag(null);
        this.ivChatAttachedFile.setTag(null);
        this.ivChatSelectLanguage.setTag(null);
        this.ivTranslationIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback60 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 1);
        mCallback61 = new de.gartania.share.mobile.generated.callback.OnClickListener(this, 2);
        // Runs last so that the click listeners exist before the first pass installs them. It
        // replaces the initial -1 flags with the full rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but every mask tested in executeBindings includes 0x100, so
                // this single bit drives every branch, including the listener setup that checks
                // bit 8 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; setChatsViewModel reports that same id through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A
        // non-ChatsViewModel value passed with id 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatsViewModel(de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // Bit 7 is part of every per-value mask (0x181, 0x182 through 0x1c1), so a new model
            // makes the next pass re-read all seven values and move every observer to the new
            // model's LiveData. With a null model every registration is cleared and the views fall
            // back to defaults: empty text and no hint, disabled field and icons, attach icon
            // shown, and the translation indicator shown, because null differs from NONE.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case sets the bit 1
        // << slot: slot 0 web socket ready sets 0x1, content 0x2, attachment flag 0x4, Uri 0x8,
        // chat group 0x10, language 0x20 and uploading 0x40. Returning true asks the base class to
        // rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelWebSocketViewModelWebSocketReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChatsViewModelChatMessageContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChatsViewModelHasChatMessageAttachmentFile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChatsViewModelChatMessageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 4 :
                return onChangeChatsViewModelChatGroup((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ChatGroupEntity>) object, fieldId);
            case 5 :
                return onChangeChatsViewModelLanguageCode((androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.TranslatedMessageEntity.LanguageCode>) object, fieldId);
            case 6 :
                return onChangeChatsViewModelIsUploadingMessageFile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelWebSocketViewModelWebSocketReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatsViewModelWebSocketViewModelWebSocketReady, int fieldId) {
        // Only a fieldId of 0 counts; any other value returns false and leaves the flags alone.
        // The bit is OR-ed in under the lock, so changes arriving from other callbacks merge with
        // the bits still pending for executeBindings. The same pattern holds for the six handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelChatMessageContent(androidx.lifecycle.MutableLiveData<java.lang.String> ChatsViewModelChatMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelHasChatMessageAttachmentFile(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelHasChatMessageAttachmentFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelChatMessageUri(androidx.lifecycle.LiveData<android.net.Uri> ChatsViewModelChatMessageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelChatGroup(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ChatGroupEntity> ChatsViewModelChatGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatsViewModelLanguageCode(androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.TranslatedMessageEntity.LanguageCode> ChatsViewModelLanguageCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds only the 0x1c1 mask, which also holds bit 0, because the attach icon's state
     * depends on both the upload state and the web socket state.
     */
    private boolean onChangeChatsViewModelIsUploadingMessageFile(androidx.lifecycle.LiveData<java.lang.Boolean> ChatsViewModelIsUploadingMessageFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive whenever the model, a
        // LiveData or its value is null.
        int colorStateListBlackColorStateListDisabledGrey = 0;
        de.gartania.share.base.viewmodel.WebSocketViewModel chatsViewModelWebSocketViewModel = null;
        int isEnabledColorBlackColorDisabledGrey = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatsViewModelChatMessageContent = null;
        java.lang.String chatsViewModelChatMessageContentE = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelWebSocketViewModelWebSocketReady = null;
        androidx.lifecycle.LiveData<android.net.Uri> chatsViewModelChatMessageUri = null;
        android.net.Uri chatsViewModelChatMessageUriE = null;
        boolean chatsViewModelChatMessageUriEJavaLangObjectNull = false;
        int chatsViewModelChatMessageUriEJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelHasChatMessageAttachmentFile = null;
        java.lang.Boolean chatsViewModelHasChatMessageAttachmentFileE = null;
        java.lang.Boolean chatsViewModelWebSocketViewModelWebSocketReadyBoxed = null;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.ChatGroupEntity> chatsViewModelChatGroup = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelChatGroupEIsParticipant = false;
        androidx.lifecycle.LiveData<de.gartania.share.base.data.room.entity.TranslatedMessageEntity.LanguageCode> chatsViewModelLanguageCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chatsViewModelIsUploadingMessageFile = null;
        de.gartania.share.base.data.room.entity.ChatGroupEntity chatsViewModelChatGroupE = null;
        boolean chatsViewModelLanguageCodeENotNone = false;
        int chatsViewModelLanguageCodeEJavaLangObjectNullViewVISIBLEViewGONE = 0;
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatsViewModelHasChatMessageAttachmentFile = false;
        java.lang.String etChatContentAndroidHintChatsViewModelHasChatMessageAttachment = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        de.gartania.share.base.data.room.entity.TranslatedMessageEntity.LanguageCode chatsViewModelLanguageCodeE = null;
        java.lang.Boolean chatsViewModelIsUploadingMessageFileBoxed = null;
        boolean notChatsViewModelIsUploadingMessageFile = false;
        boolean ivChatAttachedFileEnabled = false;
        java.lang.Boolean chatsViewModelChatGroupEIsParticipantBoxed = null;
        // 0x1ff covers bits 0 to 8. When none of these is set, no later check can match, because
        // the higher bits are only ever set inside this block, and the pass changes no view.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when the content changes (bit 1), the model is replaced (bit 7) or a full
            // rebind is pending (bit 8).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.getChatMessageContent()
                        chatsViewModelChatMessageContent = chatsViewModel.getChatMessageContent();
                    }
                    // The slot 1 observer moves to the current LiveData; passing null only drops
                    // the old registration.
                    updateLiveDataRegistration(1, chatsViewModelChatMessageContent);


                    if (chatsViewModelChatMessageContent != null) {
                        // read chatsViewModel.getChatMessageContent().getValue()
                        chatsViewModelChatMessageContentE = chatsViewModelChatMessageContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.getHasChatMessageAttachmentFile()
                        chatsViewModelHasChatMessageAttachmentFile = chatsViewModel.getHasChatMessageAttachmentFile();
                    }
                    updateLiveDataRegistration(2, chatsViewModelHasChatMessageAttachmentFile);


                    if (chatsViewModelHasChatMessageAttachmentFile != null) {
                        // read chatsViewModel.getHasChatMessageAttachmentFile().getValue()
                        chatsViewModelHasChatMessageAttachmentFileE = chatsViewModelHasChatMessageAttachmentFile.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.getHasChatMessageAttachmentFile().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxChatsViewModelHasChatMessageAttachmentFile = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelHasChatMessageAttachmentFileE);
                if((dirtyFlags & 0x184L) != 0) {
                    // The outcome is also recorded in a higher bit of the local copy only; such
                    // bits never reach mDirtyFlags.
                    if(androidxDatabindingViewDataBindingSafeUnboxChatsViewModelHasChatMessageAttachmentFile) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.getHasChatMessageAttachmentFile().getValue()) ? @string/add_description : null
                    etChatContentAndroidHintChatsViewModelHasChatMessageAttachment = ((androidxDatabindingViewDataBindingSafeUnboxChatsViewModelHasChatMessageAttachmentFile) ? (etChatContent.getResources().getString(R.string.add_description)) : (null));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.getChatMessageUri()
                        chatsViewModelChatMessageUri = chatsViewModel.getChatMessageUri();
                    }
                    updateLiveDataRegistration(3, chatsViewModelChatMessageUri);


                    if (chatsViewModelChatMessageUri != null) {
                        // read chatsViewModel.getChatMessageUri().getValue()
                        chatsViewModelChatMessageUriE = chatsViewModelChatMessageUri.getValue();
                    }


                    // read chatsViewModel.getChatMessageUri().getValue() == null
                    chatsViewModelChatMessageUriEJavaLangObjectNull = (chatsViewModelChatMessageUriE) == (null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(chatsViewModelChatMessageUriEJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read chatsViewModel.getChatMessageUri().getValue() == null ? View.VISIBLE : View.GONE
                    chatsViewModelChatMessageUriEJavaLangObjectNullViewVISIBLEViewGONE = ((chatsViewModelChatMessageUriEJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The web socket state lives on a nested WebSocketViewModel. A null model or nested
            // model leaves the LiveData null, which unboxes to false below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.getWebSocketViewModel()
                        chatsViewModelWebSocketViewModel = chatsViewModel.getWebSocketViewModel();
                    }


                    if (chatsViewModelWebSocketViewModel != null) {
                        // read chatsViewModel.getWebSocketViewModel().getWebSocketReady()
                        chatsViewModelWebSocketViewModelWebSocketReady = chatsViewModelWebSocketViewModel.getWebSocketReady();
                    }
                    updateLiveDataRegistration(0, chatsViewModelWebSocketViewModelWebSocketReady);


                    if (chatsViewModelWebSocketViewModelWebSocketReady != null) {
                        // read chatsViewModel.getWebSocketViewModel().getWebSocketReady().getValue()
                        chatsViewModelWebSocketViewModelWebSocketReadyBoxed = chatsViewModelWebSocketViewModelWebSocketReady.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.getWebSocketViewModel().getWebSocketReady().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelWebSocketViewModelWebSocketReadyBoxed);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.getWebSocketViewModel().getWebSocketReady().getValue()) ? @color/share_black : @color/share_disabled_grey
                    isEnabledColorBlackColorDisabledGrey = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabled) ? (getColorFromResource(ivChatSelectLanguage, R.color.share_black)) : (getColorFromResource(ivChatSelectLanguage, R.color.share_disabled_grey)));
            }
            // The text field is enabled only when a chat group is loaded and its isParticipant
            // value unboxes to true; a missing group or a null flag gives false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.getChatGroup()
                        chatsViewModelChatGroup = chatsViewModel.getChatGroup();
                    }
                    updateLiveDataRegistration(4, chatsViewModelChatGroup);


                    if (chatsViewModelChatGroup != null) {
                        // read chatsViewModel.getChatGroup().getValue()
                        chatsViewModelChatGroupE = chatsViewModelChatGroup.getValue();
                    }


                    if (chatsViewModelChatGroupE != null) {
                        // read chatsViewModel.getChatGroup().getValue().isParticipant()
                        chatsViewModelChatGroupEIsParticipantBoxed = chatsViewModelChatGroupE.isParticipant();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.getChatGroup().getValue().isParticipant())
                    androidxDatabindingViewDataBindingSafeUnboxChatsViewModelChatGroupEIsParticipant = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelChatGroupEIsParticipantBoxed);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.getLanguageCode()
                        chatsViewModelLanguageCode = chatsViewModel.getLanguageCode();
                    }
                    updateLiveDataRegistration(5, chatsViewModelLanguageCode);


                    if (chatsViewModelLanguageCode != null) {
                        // read chatsViewModel.getLanguageCode().getValue()
                        chatsViewModelLanguageCodeE = chatsViewModelLanguageCode.getValue();
                    }


                    // read chatsViewModel.getLanguageCode().getValue() != NONE
                    chatsViewModelLanguageCodeENotNone = (chatsViewModelLanguageCodeE) != (de.gartania.share.base.data.room.entity.TranslatedMessageEntity.LanguageCode.NONE);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(chatsViewModelLanguageCodeENotNone) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read chatsViewModel.getLanguageCode().getValue() != NONE ? View.VISIBLE : View.GONE
                    chatsViewModelLanguageCodeEJavaLangObjectNullViewVISIBLEViewGONE = ((chatsViewModelLanguageCodeENotNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Besides bits 7 and 8, this mask holds bit 6 (uploading) and bit 0 (socket ready),
            // because the attach icon's enabled state combines both.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (chatsViewModel != null) {
                        // read chatsViewModel.isUploadingMessageFile()
                        chatsViewModelIsUploadingMessageFile = chatsViewModel.isUploadingMessageFile();
                    }
                    updateLiveDataRegistration(6, chatsViewModelIsUploadingMessageFile);


                    if (chatsViewModelIsUploadingMessageFile != null) {
                        // read chatsViewModel.isUploadingMessageFile().getValue()
                        chatsViewModelIsUploadingMessageFileBoxed = chatsViewModelIsUploadingMessageFile.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.isUploadingMessageFile().getValue())
                    notChatsViewModelIsUploadingMessageFile = !androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelIsUploadingMessageFileBoxed);
                // Of the derived bits, 0x100000 is the one tested again later: it means no upload
                // is running and gates the socket read that follows.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(notChatsViewModelIsUploadingMessageFile) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // the web socket state is only needed for the attach button while no file is uploading
        if ((dirtyFlags & 0x100000L) != 0) {

                // The socket state is read again here because the 0x181 block runs only for bits
                // 0, 7 or 8. If only bit 6 is dirty, for example when an upload ends, the value
                // would otherwise still hold its false default.
                if (chatsViewModel != null) {
                    // read chatsViewModel.getWebSocketViewModel()
                    chatsViewModelWebSocketViewModel = chatsViewModel.getWebSocketViewModel();
                }


                if (chatsViewModelWebSocketViewModel != null) {
                    // read chatsViewModel.getWebSocketViewModel().getWebSocketReady()
                    chatsViewModelWebSocketViewModelWebSocketReady = chatsViewModelWebSocketViewModel.getWebSocketReady();
                }
                // Registers slot 0 again; when the 0x181 block has already run, the target is the
                // same LiveData.
                updateLiveDataRegistration(0, chatsViewModelWebSocketViewModelWebSocketReady);


                if (chatsViewModelWebSocketViewModelWebSocketReady != null) {
                    // read chatsViewModel.getWebSocketViewModel().getWebSocketReady().getValue()
                    chatsViewModelWebSocketViewModelWebSocketReadyBoxed = chatsViewModelWebSocketViewModelWebSocketReady.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModel.getWebSocketViewModel().getWebSocketReady().getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(chatsViewModelWebSocketViewModelWebSocketReadyBoxed);
            if((dirtyFlags & 0x181L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // Example: with no upload running and the socket ready, the icon is enabled and tinted
            // black. While uploading, ivChatAttachedFileEnabled stays false whatever the socket
            // state, and the icon is grey.
            if (notChatsViewModelIsUploadingMessageFile) {
                ivChatAttachedFileEnabled = androidxDatabindingViewDataBindingSafeUnboxIsEnabled;
            }
            if ((dirtyFlags & 0x1c1L) != 0) {
                if (ivChatAttachedFileEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            colorStateListBlackColorStateListDisabledGrey = getColorFromResource(ivChatAttachedFile, ivChatAttachedFileEnabled ? R.color.share_black : R.color.share_disabled_grey);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Enables or disables typing according to the participant check computed under mask
            // 0x190.
            this.etChatContent.setEnabled(androidxDatabindingViewDataBindingSafeUnboxChatsViewModelChatGroupEIsParticipant);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.etChatContent.setHint(etChatContentAndroidHintChatsViewModelHasChatMessageAttachment);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChatContent, chatsViewModelChatMessageContentE);
        }
        // Bit 8 alone gates this, so the text watcher and click listeners are installed on full
        // rebinds, not on every model change. Each listener reads mChatsViewModel only when it
        // fires, so it acts on whichever model is current.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChatContent, null, null, null, etChatContentAndroidTextAttrChanged);
            this.ivChatAttachedFile.setOnClickListener(mCallback60);
            this.ivChatSelectLanguage.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            this.ivChatAttachedFile.setEnabled(ivChatAttachedFileEnabled);
            // ImageView.setImageTintList exists from API 21. On older versions the enabled state
            // still changes, but the tint does not.
            if (getBuildSdkInt() >= 21) {
                this.ivChatAttachedFile.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorStateListBlackColorStateListDisabledGrey));
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The attach icon and its caption always share one visibility value.
            this.ivChatAttachedFile.setVisibility(chatsViewModelChatMessageUriEJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(chatsViewModelChatMessageUriEJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivChatSelectLanguage.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
            if (getBuildSdkInt() >= 21) {
                this.ivChatSelectLanguage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isEnabledColorBlackColorDisabledGrey));
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ivTranslationIndicator.setVisibility(chatsViewModelLanguageCodeEJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 comes from mCallback60 on the attach icon, 2
        // from mCallback61 on the language icon. With no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // chatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
                // chatsViewModel != null
                boolean chatsViewModelJavaLangObjectNull = false;



                chatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (chatsViewModelJavaLangObjectNull) {


                    chatsViewModel.showFilePickerDialog();
                }
                break;
            }
            case 2: {
                // chatsViewModel
                de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
                // chatsViewModel != null
                boolean chatsViewModelJavaLangObjectNull = false;



                chatsViewModelJavaLangObjectNull = (chatsViewModel) != (null);
                if (chatsViewModelJavaLangObjectNull) {


                    chatsViewModel.showLanguageSelectionDialog();
                }
                break;
            }
        }
    }
}
