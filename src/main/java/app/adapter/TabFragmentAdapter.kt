/*
 * Provides the two pages of a ViewPager2: position 0 builds a VideoShelfFragment and position 1 a
 * BookShelfFragment. getItemCount must stay in step with the when branches, since any other
 * position throws.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bookshelf.BookShelfFragment
import app.bookshelf.VideoShelfFragment

class TabFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Called by FragmentStateAdapter when a page needs a new fragment, so each call creates a new
     * instance.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> VideoShelfFragment() // 视频 section
            1 -> BookShelfFragment()       // 小说 section
            else -> throw IllegalArgumentException("Invalid position:$position")
        }
        return fragment
    }
}
