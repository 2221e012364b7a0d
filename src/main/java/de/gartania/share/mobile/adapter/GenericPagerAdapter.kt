/*
 * Feeds a ViewPager2 from a list of fragments added in order; each position returns the stored
 * instance, and adding null throws.
 */
package de.gartania.share.mobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GenericPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val fragments = arrayListOf<Fragment>()

    fun addFragment(fragment: Fragment?) {
        fragments.add(fragment!!)
    }

    override fun createFragment(position: Int): Fragment = fragments.get(position)

    override fun getItemCount(): Int = fragments.size

}
