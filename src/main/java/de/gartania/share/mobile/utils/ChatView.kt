/*
 * Overlays recent chat messages in a list that ignores touches and hides itself after a period
 * without new messages. addMessage inserts into the inner adapter's SortedList, which keeps the
 * newest message first. Its callback notifies the RecyclerView of the change. addMessage then
 * cancels any running fade, shows the list, and starts a fresh timer that fades it out
 * FADE_WAIT_TIME (15000 ms) later over ANIMATION_TIME_FADE (1000 ms). Each bound row fades in its
 * own texts over ANIMATION_TIME_SHOWING (500 ms).
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.mobile.R

/**
 * Chat view
 *
 * Builds a simple chat overlay view. The chat fades out `FADE_WAIT_TIME` milliseconds after the last message was added.
 *
 */
class ChatView : RecyclerView {
    /**
     * Created in init and attached to the RecyclerView there; addMessage reaches the list through
     * this field.
     */
    private var adapter: ChatMessagesAdapter? = null
    var myContext : Context? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, i: Int): super(context, attrs, i) {
        init(context)
    }

    /**
     * Returning false means this view never consumes touch events, so the overlay cannot be
     * scrolled by the user.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    private fun init(context: Context) {
        myContext = context
        adapter = ChatMessagesAdapter(context)
        val layoutManager = LinearLayoutManager(context)
        // With a reversed layout, position 0 (the newest message under the descending sort) is
        // drawn at the bottom, and older messages stack upward.
        layoutManager.setReverseLayout(true)
        layoutManager.setStackFromEnd(true)
        setLayoutManager(layoutManager)
        super.setAdapter(adapter)
    }

    /**
     * The zero-length fade-in exists only for its end callback, which starts the delayed fade-out
     * and keeps the view visible meanwhile.
     */
    private fun showChat() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 0
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                hideChat()
                visibility = View.VISIBLE
                Log.e("onAnimationEnd", "onAnimationEnd")
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        startAnimation(animation)
    }

    /**
     * The start offset holds the chat fully visible for 15000 ms; the fade then takes 1000 ms, and
     * the view becomes GONE when it ends.
     */
    private fun hideChat() {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = ANIMATION_TIME_FADE.toLong()
        animation.startOffset = FADE_WAIT_TIME.toLong()
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        startAnimation(animation)
    }

    /**
     * Each new message restarts the hide timer, so the chat disappears only about 16 s after the
     * most recent message.
     */
    fun addMessage(message: MessageEntity) {
        adapter!!.add(message)
        interruptFadingAnimation()
        showChat()
        scrollToPosition(0)
    }

    /**
     * The listener is removed before the view's animation is cleared, so the cancelled fade-out
     * does not fire its end callback and set the view to GONE. Alpha and visibility are reset in
     * case a fade was partway done.
     */
    private fun interruptFadingAnimation() {
        if (animation != null) {
            animation.cancel()
            animation.setAnimationListener(null)
        }
        clearAnimation()
        alpha = 1.0f
        visibility = View.VISIBLE
    }

    fun getAdapter_2(): ChatMessagesAdapter? {
        return adapter
    }

    /**
     * This replaces only the field that addMessage and getAdapter_2 use; the adapter set on the
     * RecyclerView in init stays attached.
     */
    fun setAdapter(adapter: ChatMessagesAdapter?) {
        this.adapter = adapter
    }

    inner class ChatMessagesAdapter(private val context: Context) : RecyclerView.Adapter<ChatMessagesAdapter.ChatMessageViewHolder>() {
        private val inflater: LayoutInflater
        private val messages: SortedList<MessageEntity>
        /**
         * Insertion-ordered set of senders seen while binding, excluding the user whose id matches
         * loggedInUserId.
         */
        private val participants: LinkedHashSet<UserEntity>
        private var loggedInUserId: String? = null

        inner class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var personName: TextView = itemView.findViewById(R.id.chatmessage_sender_name)
            var messageText: TextView = itemView.findViewById(R.id.chatmessage_text)

        }

        /**
         * Walks the set in insertion order and matches by id rather than equality, returning the
         * zero-based position or -1 if absent.
         */
        private fun getIndexOfSet(set: java.util.LinkedHashSet<UserEntity>, entity: UserEntity): Int {
            var i = 0
            for (mE in set) {
                if (mE.id == entity.id) {
                    return i
                }
                i++
            }
            return -1
        }

        /**
         * Add a new Message
         *
         * @param message The Message to add.
         */
        fun add(message: MessageEntity) {
            messages.add(message)
        }

        /**
         * Add all messages at once
         *
         * @param list The messages to add; ignored if null.
         */
        fun addAll(list: List<MessageEntity>?) {
            // SortedList.addAll places each item by the comparator, so the order of the input list
            // does not matter.
            list?.let { messages.addAll(it) }
        }

        override fun getItemCount(): Int {
            return messages.size()
        }

        /**
         * Gets a message
         *
         * @param i Index
         * @return The message
         */
        fun getMessage(i: Int): MessageEntity {
            return messages.get(i)
        }

        override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
            val message = messages.get(position)
            // A sender is added only once and never when it is the logged-in user. The contains
            // check relies on UserEntity equality.
            if (message.sender != null && !participants.contains(message.sender) && !message.sender!!.id.equals(loggedInUserId)) {
                participants.add(message.sender!!)
            }
            messages?.let {
                holder.personName.text = message.sender?.getUsernameForList()
                if (message.contentType == null || message.contentType == ContentType.TEXT) {
                    holder.messageText.text = message.content
                } else {
                    // Non-text messages get a type prefix, one each for IMAGE and VIDEO and one
                    // for any other type. For example, an IMAGE with file name a.jpg and content
                    // hi renders as the image prefix followed by (a.jpg) hi.
                    val ci: String = when (message.contentType) {
                        ContentType.IMAGE -> "\uD83D\uDCF7"
                        ContentType.VIDEO -> "\uD83C\uDFA5"
                        else -> "\uD83D\uDCC4"
                    }
                    holder.messageText.text = "$ci (${message.fileName}) ${message.content}"
                }
            }

            // One animation instance is shared by both text views, so the name and the message
            // fade in together on every bind, including rebinds during scrolling.
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = ANIMATION_TIME_SHOWING.toLong()
            holder.messageText.setTextColor(Color.WHITE)
            holder.messageText.startAnimation(animation)
            holder.personName.setTextColor(Color.WHITE)
            holder.personName.startAnimation(animation)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
            val layout: View = inflater.inflate(R.layout.simple_chat_item, parent, false)
            return ChatMessageViewHolder(layout)
        }

        init {
            inflater = LayoutInflater.from(context)
            messages = SortedList(MessageEntity::class.java, object : SortedList.Callback<MessageEntity>() {
                override fun compare(o1: MessageEntity?, o2: MessageEntity?): Int {
                    // Returning 1 whenever either timestamp is null places such items without a
                    // consistent order. Otherwise, negating the comparison sorts newest first, so
                    // a message from 10:05 precedes one from 10:00.
                    if ( o1?.createdOn == null || o2?.createdOn == null) return 1
                    return o1.createdOn!!.compareTo(o2.createdOn!!) * -1
                }

                override fun onInserted(position: Int, count: Int) {
                    notifyItemRangeInserted(position, count)
                }

                override fun onChanged(position: Int, count: Int) {
                    notifyItemRangeChanged(position, count)
                }

                override fun onRemoved(position: Int, count: Int) {
                    notifyItemRangeRemoved(position, count)
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun areItemsTheSame(item1: MessageEntity?, item2: MessageEntity?): Boolean {
                    // Identity is the message id; a null first item is never treated as the same
                    // item.
                    return item1 != null && item1.id == item2?.id
                }

                override fun areContentsTheSame(oldItem: MessageEntity?, newItem: MessageEntity?): Boolean {
                    // Content equality uses the entity's equals, so an update with the same id but
                    // different fields produces an onChanged rebind.
                    return oldItem!! == newItem
                }

            })
            participants = LinkedHashSet()
        }
    }

    /**
     * All durations are in milliseconds.
     */
    companion object {
        private const val ANIMATION_TIME_SHOWING = 500
        private const val ANIMATION_TIME_FADE = 1000
        private const val FADE_WAIT_TIME = 15000
    }
}
