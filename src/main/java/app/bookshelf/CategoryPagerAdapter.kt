/*
 * Supplies two fixed pages to a ViewPager2: page 0 builds AutoPayChapterFragment, and every other
 * position builds AutoPayVideoListFragment.
 */
package app.bookshelf

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CategoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AutoPayChapterFragment()
            else -> AutoPayVideoListFragment()
        }
    }
}
