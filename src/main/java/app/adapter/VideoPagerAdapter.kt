/*
 * Feeds a ViewPager2 six TopicView pages, one for each position from 0 to 5. Each page is built by
 * a factory lambda with a type id of position plus one.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import reader.ui.TopicView

class VideoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val tabOne = 1
    val tabTwo = 2
    val tabThree = 3
    val tabFour = 4
    val tabFive = 5
    var initialPage = 0
        private set

    /**
     * initialPage is still 0 when this map is built, so its key is 0. For example, position 3
     * calls createTabFragment(4).
     */
    private val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        initialPage to { createTabFragment(1) },
        1 to { createTabFragment(2) },
        2 to { createTabFragment(3) },
        3 to { createTabFragment(4) },
        4 to { createTabFragment(5) },
        5 to { createTabFragment(6) }
    )

    private fun createTabFragment(typeId: Int): Fragment {
        return TopicView.newInstance(typeId)
    }

    override fun createFragment(position: Int): Fragment {
        // A position that is not a key in the map throws IndexOutOfBoundsException instead of
        // returning null.
        return  fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int {
        return  fragmentFactories.size
    }
}
