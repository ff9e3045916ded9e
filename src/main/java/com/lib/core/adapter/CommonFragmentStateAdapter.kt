/*
 * A ViewPager2 adapter backed by a list the caller fills: addFragment appends to it, and both the
 * item count and createFragment read that same list, so pages follow insertion order.
 */
package com.lib.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentStateAdapter(fragmentActivity:FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    val fragments:MutableList<Fragment> = mutableListOf()

     fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun getFragment(pos:Int): Fragment {
        return fragments[pos]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance instead of building a new one; an out-of-range position throws.
     */
    override fun createFragment(position: Int): Fragment  {
        return fragments[position]
    }

}
