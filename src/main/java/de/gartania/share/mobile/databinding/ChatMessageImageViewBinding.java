/*
 * Abstract binding for the chat_message_image_view layout. It holds final references to the
 * layout's card container, thumbnail, progress bar, root layout and status text, and to the
 * binding of the included circle loading layout. It also holds four variables, which only subclass
 * setters fill in and which the getters return. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.chat_message_image_view, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;

abstract public class ChatMessageImageViewBinding extends ViewDataBinding {


    public final CardView cvChatMessageImageViewContainer;
    public final ImageView ivChatMessageImageViewThumbnail;
    public final ProgressBar pbChatMessageImageViewLoading;
    public final RelativeLayout rlChatMessageImageViewContainer;
    public final TextView tvChatMessageImageViewLoadingStatus;
    /**
     * The binding of the included circle loading layout, through which callers reach its views and
     * variables.
     */
    public final  ChatMessageCircleLoadingViewBinding vChatMessageImageViewLoading;
    /**
     * Only subclass setters assign these fields; each getter returns the last value set, or null
     * before any call.
     */
    protected ChatsViewModel mChatsViewModel;
    protected FileViewModel mFileViewModel;
    protected MessageEntity mMessageEntity;
    protected SelfEntity mSelf;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the Impl passes
     * 2.
     */
    protected ChatMessageImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvChatMessageImageViewContainer, ImageView ivChatMessageImageViewThumbnail, ProgressBar pbChatMessageImageViewLoading, RelativeLayout rlChatMessageImageViewContainer, TextView tvChatMessageImageViewLoadingStatus,  ChatMessageCircleLoadingViewBinding vChatMessageImageViewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvChatMessageImageViewContainer = cvChatMessageImageViewContainer;
        this.ivChatMessageImageViewThumbnail = ivChatMessageImageViewThumbnail;
        this.pbChatMessageImageViewLoading = pbChatMessageImageViewLoading;
        this.rlChatMessageImageViewContainer = rlChatMessageImageViewContainer;
        this.tvChatMessageImageViewLoadingStatus = tvChatMessageImageViewLoadingStatus;
        this.vChatMessageImageViewLoading = vChatMessageImageViewLoading;
    }

    public static ChatMessageImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatMessageImageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageImageViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_image_view, null, false, component);
    }

    @Deprecated
    public static ChatMessageImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_image_view, root, attachToRoot, component);
    }

    @Deprecated
    public static ChatMessageImageViewBinding bind(View view, Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ChatMessageImageViewBinding)bind(component, view, R.layout.chat_message_image_view);
    }

    public static ChatMessageImageViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The setters are abstract, so the subclass decides which dirty bits each value marks and
     * whether it requests a rebind.
     */
    public abstract void setChatsViewModel(ChatsViewModel ChatsViewModel);
    public abstract void setFileViewModel(FileViewModel FileViewModel);
    public abstract void setMessageEntity(MessageEntity MessageEntity);
    public abstract void setSelf(SelfEntity Self);

    public ChatsViewModel getChatsViewModel() {
        return mChatsViewModel;
    }
    public FileViewModel getFileViewModel() {
        return mFileViewModel;
    }
    public MessageEntity getMessageEntity() {
        return mMessageEntity;
    }
    public SelfEntity getSelf() {
        return mSelf;
    }
}
