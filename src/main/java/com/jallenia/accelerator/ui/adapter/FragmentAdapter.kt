/*
 * ViewPager2 adapter over a caller-filled fragment list, with a separate position-to-id map that
 * supplies stable item ids. The page count, the pages and their ids all come from these two
 * collections, which addFragment fills.
 */
package com.jallenia.accelerator.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)

    /** For a pager inside a fragment, whose pages are that fragment's children. */
    constructor(fragment: Fragment) : super(fragment)

    val fragments = ArrayList<Fragment>()
    val itemIds = HashMap<Int, Long>()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // Throws if no id was registered for this position.
        return itemIds[position]!!
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.containsValue(itemId)
    }

    /**
     * The position is only the key for the id, while the fragment is appended, so positions must
     * be passed in order from zero to keep both collections aligned.
     */
    fun addFragment(fragment: Fragment, position: Int, id:Long) {
        itemIds[position] = id
        fragments.add(fragment)
    }
}
