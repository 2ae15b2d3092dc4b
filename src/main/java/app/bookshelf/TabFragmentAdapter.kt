/*
 * Feeds ViewPager2 one page per list entry, in list order.
 */
package app.bookshelf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(activity: FragmentActivity, val items: List<Any>): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every item must be a Fragment; anything else throws ClassCastException here.
        return items[position] as Fragment
    }
}
