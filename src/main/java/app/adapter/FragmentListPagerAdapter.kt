/*
 * Pages a list of fragments in a FragmentPagerAdapter: the page count is the list size, and page i
 * is the fragment at index i.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class FragmentListPagerAdapter(fm: FragmentManager, mFragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm) {
    var fragments: ArrayList<Fragment> = ArrayList()

    init {
        // Keeps the caller's list itself rather than a copy.
        fragments = mFragments
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments.get(i)
    }
}
