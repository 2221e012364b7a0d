/*
 * Declares the chat list screen binding. It holds public references to the group chat list, to the
 * three floating buttons for creating a chat, a direct chat and a group chat with two text labels,
 * and to a container layout. It also holds the ChatsViewModel slot that subclasses fill through
 * setChatsViewModel. The static inflate and bind factories use DataBindingUtil's default component
 * and delegate to deprecated overloads that take the component explicitly and work on
 * R.layout.fragment_chats.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentChatsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabCreateChat;
    @NonNull
    public final FloatingActionButton fabCreateDirectChat;
    @NonNull
    public final FloatingActionButton fabCreateGroupChat;
    @NonNull
    public final ConstraintLayout rlTmp;
    @NonNull
    public final ShareRecyclerView rvGroupChats;
    @NonNull
    public final TextView tvCreateDirectChat;
    @NonNull
    public final TextView tvCreateGroupChat;

    /**
     * The view model last handed to setChatsViewModel and returned by getChatsViewModel; it is
     * null until one is set.
     */
    protected ChatsViewModel mChatsViewModel;

    /**
     * Subclasses pass the views they resolved from the layout; _localFieldCount is the number of
     * fields the subclass observes.
     */
    protected FragmentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabCreateChat,
        FloatingActionButton fabCreateDirectChat,
        FloatingActionButton fabCreateGroupChat,
        ConstraintLayout rlTmp,
        ShareRecyclerView rvGroupChats,
        TextView tvCreateDirectChat,
        TextView tvCreateGroupChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabCreateChat = fabCreateChat;
        this.fabCreateDirectChat = fabCreateDirectChat;
        this.fabCreateGroupChat = fabCreateGroupChat;
        this.rlTmp = rlTmp;
        this.rvGroupChats = rvGroupChats;
        this.tvCreateDirectChat = tvCreateDirectChat;
        this.tvCreateGroupChat = tvCreateGroupChat;
    }
    public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);
    @Nullable
    public ChatsViewModel getChatsViewModel() {
        return mChatsViewModel;
    }

    @NonNull
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root; root may also be null.
        return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentChatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_chats layout for the cast to hold.
        return (FragmentChatsBinding)bind(component, view, R.layout.fragment_chats);
    }
}
