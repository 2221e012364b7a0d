/*
 * Supplies `ViewPager2` with pages from a list of fragments, kept in the order they were added.
 */
package de.gartania.share.mobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CaseDetailsPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment?){
        // `!!` throws on a null fragment. Each page position is the index at which its fragment
        // was added.
        fragments.add(fragment!!)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


}
