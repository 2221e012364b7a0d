/*
 * Feeds an ordered, caller-built list of group-chat creation pages to ViewPager2. A page's
 * position is its index in the list, and createFragment returns the fragment already stored for
 * that page rather than building a new one. Pages can also be found by their type.
 */
package de.gartania.share.mobile.adapter.chat

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.ChatsViewModel

class CreateGroupChatPagerAdapter(
    val fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val createGroupChatPages : ArrayList<CreateGroupChatPage> = ArrayList()

    /**
     * Pages are appended in call order, and duplicates are not rejected.
     */
    fun addPage(createGroupChatPage: CreateGroupChatPage) : Boolean {
        return this.createGroupChatPages.add(createGroupChatPage)
    }

    /**
     * An out-of-range position throws from the list lookup.
     */
    fun getItem(position: Int) : CreateGroupChatPage {
        return this.createGroupChatPages[position]
    }

    override fun getItemCount(): Int {
        return this.createGroupChatPages.count()
    }

    override fun createFragment(position: Int): BaseFragment {
        return this.getItem(position).fragment
    }

    // Index of the first page with the given type, or null if there is none
    fun getItem(type: ChatsViewModel.CreateGroupChatPageType): Int? {
        // This is a linear scan, so if two pages share a type, the earlier index wins.
        this.createGroupChatPages.forEachIndexed { id, item ->
            if (type == item.pageType)
                return id
        }
        return null
    }
}
