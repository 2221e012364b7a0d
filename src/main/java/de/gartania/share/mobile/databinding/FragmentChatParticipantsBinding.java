/*
 * Declares the chat participants screen binding: public references to its participant list and
 * root layout, the ChatsViewModel slot that subclasses fill through setChatsViewModel, and static
 * inflate and bind factories. The short factories pass DataBindingUtil's default component to the
 * deprecated overloads, which take the component explicitly. Those overloads inflate or bind
 * R.layout.fragment_chat_participants and return the binding the data-binding runtime creates for
 * it.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentChatParticipantsBinding extends ViewDataBinding {

    @NonNull
    public final ShareRecyclerView listChatParticipants;
    @NonNull
    public final CoordinatorLayout rlChat;

    /**
     * The last view model given to setChatsViewModel; getChatsViewModel returns it, and it is null
     * until one is set.
     */
    protected ChatsViewModel mChatsViewModel;

    /**
     * Subclasses pass the views they resolved from the layout; _localFieldCount is the number of
     * fields the subclass observes.
     */
    protected FragmentChatParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShareRecyclerView listChatParticipants,
        CoordinatorLayout rlChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listChatParticipants = listChatParticipants;
        this.rlChat = rlChat;
    }
    public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);
    @Nullable
    public ChatsViewModel getChatsViewModel() {
        return mChatsViewModel;
    }

    @NonNull
    public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatParticipantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentChatParticipantsBinding>inflateInternal(inflater, R.layout.fragment_chat_participants, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<FragmentChatParticipantsBinding>inflateInternal(inflater, R.layout.fragment_chat_participants, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentChatParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_chat_participants layout for the cast
        // to hold.
        return (FragmentChatParticipantsBinding)bind(component, view, R.layout.fragment_chat_participants);
    }
}
