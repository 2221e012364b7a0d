/*
 * Serves a list of fragments as ViewPager2 pages, returning the stored instance for each position.
 */
package de.gartania.share.mobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WorkflowDetailsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = arrayListOf<Fragment>()

    fun addFragment(fragment: Fragment?) {
        // A null fragment throws NullPointerException here.
        fragments.add(fragment!!)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // The page count is the list size, so a page exists only once its fragment has been added.
        return fragments.size
    }
}
