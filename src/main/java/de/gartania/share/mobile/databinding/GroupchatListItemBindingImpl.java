/*
 * Binds one group-chat list row to a ChatGroupEntity and a ChatsViewModel. The setters and a
 * LiveData observer raise bits in mDirtyFlags, and executeBindings later takes and clears those
 * bits, then writes only the views whose inputs changed. The row shows a direct or group icon, the
 * chat name, its update time, either the last message or a left-chat notice, and an unread badge
 * looked up by chat id in the view model's unread-counter map. The constructor ends with
 * invalidateAll so that the first pass writes every view.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.data.room.entity.ChatGroupEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;

import java.util.Map;

public class GroupchatListItemBindingImpl extends GroupchatListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots 6 to 9 in the
     * bindings array; slots 0 to 5 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_chat, 6);
        sViewsWithIds.put(R.id.rl_username, 7);
        sViewsWithIds.put(R.id.ll_user_name, 8);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 9);
    }
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    public GroupchatListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill a 10-slot array, then hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupchatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the unread-counter LiveData, is
        // ever registered. The remaining arguments pick base-class view fields out of the array by
        // slot index.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout left on each bound view, since it only served to locate the
        // view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGroupChatFragmentChatDate.setTag(null);
        this.tvLastMessage.setTag(null);
        this.tvNotificationBadge.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10, the full-refresh bit. Both the 0x17 and 0x14 tests
                // in executeBindings include it, and it overrides the all-ones start value of the
                // field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; each id matches the one its setter passes to
        // notifyPropertyChanged, with 108 going to setUser. An unknown id returns false so the
        // caller knows this layout has no such variable.
        if (16 == variableId) {
            setChatsViewModel((ChatsViewModel) variable);
        }
        else if (15 == variableId) {
            setChat((ChatGroupEntity) variable);
        }
        else if (108 == variableId) {
            setUser((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatsViewModel(ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // 0x2 only feeds the 0x17 test, so a new view model refreshes just the unread badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setChat(ChatGroupEntity Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // 0x4 is in both the 0x14 and 0x17 tests, so a new chat refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUser(UserEntity User) {
        // Only stores the user. Unlike the other setters it raises no dirty bit and requests no
        // rebind, and executeBindings reads no user.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the unread-counter LiveData registered in executeBindings; any other slot
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatsViewModelUnreadMessagesCounter((LiveData<Map<Integer, Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatsViewModelUnreadMessagesCounter(LiveData<Map<Integer, Integer>> ChatsViewModelUnreadMessagesCounter, int fieldId) {
        // fieldId 0 signals that the whole value changed. Bit 0x1 reaches only the badge block,
        // and returning true tells the base class the change matters.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatsViewModel chatsViewModel = mChatsViewModel;
        ChatGroupEntity chat = mChat;
        LiveData<Map<Integer, Integer>> chatsViewModelUnreadMessagesCounter = null;
        Map<Integer, Integer> unreadMessagesCounterValue = null;
        Integer chatUnreadCount = null;
        int chatId = 0;
        boolean hasUnreadMessages = false;
        String unreadCountText = null;
        int notificationBadgeVisibility = 0;
        Boolean chatIsDirect = null;
        Boolean chatIsParticipant = null;
        boolean chatIsDirectUnboxed = false;
        boolean chatIsParticipantUnboxed = false;
        String chatGetFormattedChatName = null;
        String chatGetFormatedUpdateOn = null;
        Drawable chatIcon = null;
        String chatGetLastMessage = null;
        boolean lastMessageEmpty = false;
        String lastMessageText = null;
        int lastMessageVisibility = 0;

        // The badge block runs for a counter change, a new view model, a new chat or a full
        // refresh.
        if ((dirtyFlags & 0x17L) != 0) {

                if (chatsViewModel != null) {
                    // read chatsViewModel.unreadMessagesCounter
                    chatsViewModelUnreadMessagesCounter = chatsViewModel.getUnreadMessagesCounter();
                }
            // Re-registering on every pass lets the observer follow a swapped view model; with a
            // null view model the slot observes nothing.
            updateLiveDataRegistration(0, chatsViewModelUnreadMessagesCounter);

                // A null chat looks up key 0 in the counter map.
                chatId = chat != null ? chat.getId() : 0;
                if (chatsViewModelUnreadMessagesCounter != null) {
                    // read chatsViewModelUnreadMessagesCounter.getValue()
                    unreadMessagesCounterValue = chatsViewModelUnreadMessagesCounter.getValue();
                }
                if (unreadMessagesCounterValue != null) {
                    // read (chatsViewModelUnreadMessagesCounter.getValue())[chatId]
                    chatUnreadCount = unreadMessagesCounterValue.get(chatId);
                }
                // Example: a counter map {7=3} with chat id 7 gives count 3, so hasUnreadMessages
                // is true, the text is "3" and the badge is VISIBLE. A chat absent from the map
                // yields null, which unboxes to 0, so the badge goes INVISIBLE and still keeps its
                // space.
                hasUnreadMessages = ViewDataBinding.safeUnbox(chatUnreadCount) > 0;
                unreadCountText = "" + chatUnreadCount;
            // Bits from 0x20 upward are set only on the local copy. They record which side of each
            // condition was taken, and later blocks test them.
            if((dirtyFlags & 0x17L) != 0) {
                if(hasUnreadMessages) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }
                // unread count > 0 ? View.VISIBLE : View.INVISIBLE
                notificationBadgeVisibility = hasUnreadMessages ? View.VISIBLE : View.INVISIBLE;
        }
        // With a null chat both Booleans stay null and safeUnbox turns them into false, so a
        // missing chat shows the group icon and the left-chat notice.
        if ((dirtyFlags & 0x14L) != 0) {

                if (chat != null) {
                    // read chat.isDirect()
                    chatIsDirect = chat.isDirect();
                    // read chat.isParticipant()
                    chatIsParticipant = chat.isParticipant();
                    // read chat.getFormatedUpdateOn()
                    chatGetFormatedUpdateOn = chat.getFormatedUpdateOn();
                    // read chat.getFormattedChatName()
                    chatGetFormattedChatName = chat.getFormattedChatName();
                }

                chatIsDirectUnboxed = ViewDataBinding.safeUnbox(chatIsDirect);
                chatIsParticipantUnboxed = ViewDataBinding.safeUnbox(chatIsParticipant);
            if((dirtyFlags & 0x14L) != 0) {
                if(chatIsDirectUnboxed) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {
                // A participant gets 0x40 and 0x400, which together open the last-message read
                // below; for a non-participant that read is skipped.
                if(chatIsParticipantUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
            }
                // read AppCompatResources.getDrawable(mboundView1.getContext(), chat.isDirect() ? R.drawable.ic_direct_chat : R.drawable.ic_group_black)
                chatIcon = AppCompatResources.getDrawable(mboundView1.getContext(), chatIsDirectUnboxed ? R.drawable.ic_direct_chat : R.drawable.ic_group_black);
        }
        // Holds only for a participant chat, in a pass that changed the chat or refreshed
        // everything.
        if ((dirtyFlags & 0x440L) != 0) {

                if (chat != null) {
                    // read chat.getLastMessage()
                    chatGetLastMessage = chat.getLastMessage();
                }
                // The emptiness check runs only on a non-null message, so a null message counts as
                // not empty and stays visible.
                if ((dirtyFlags & 0x400L) != 0 && chatGetLastMessage != null) {
                    // read chat.getLastMessage().isEmpty()
                    lastMessageEmpty = chatGetLastMessage.isEmpty();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // chat.isParticipant() ? chat.getLastMessage() : tvLastMessage.getResources().getString(R.string.left_chat_message)
                lastMessageText = chatIsParticipantUnboxed ? chatGetLastMessage : tvLastMessage.getResources().getString(R.string.left_chat_message);
                // A non-participant always sees the left-chat notice, so that line is never
                // hidden.
                if (!chatIsParticipantUnboxed) {
                    lastMessageEmpty = false;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(lastMessageEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }
                // GONE rather than INVISIBLE, so an empty last message gives up its space in the
                // row.
                lastMessageVisibility = lastMessageEmpty ? View.GONE : View.VISIBLE;
        }
        // These writes need a chat change or a full refresh; a counter change alone skips them.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, chatIcon);
            TextViewBindingAdapter.setText(this.tvGroupChatFragmentChatDate, chatGetFormatedUpdateOn);
            TextViewBindingAdapter.setText(this.tvLastMessage, lastMessageText);
            this.tvLastMessage.setVisibility(lastMessageVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, chatGetFormattedChatName);
        }
        // The badge is rewritten for any of the counter, view-model, chat or full-refresh bits.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotificationBadge, unreadCountText);
            this.tvNotificationBadge.setVisibility(notificationBadgeVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
