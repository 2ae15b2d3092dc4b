/*
 * Supplies six ranking pages to a ViewPager2. Page position i is looked up in fragmentFactories
 * and builds RankListFragment.newInstance(i + 1). The page count is the map size, so adding a tab
 * needs both a key and a factory.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import reader.ui.RankListFragment

class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var tabType0: Int = 0
        private set
    val tabType1: Int = 1
    val tabType2: Int = 2
    val tabType3: Int = 3
    val tabType4: Int = 4

    /**
     * The fragmentFactories map must stay after these fields. Initializers run in declaration
     * order, and an earlier map would read these keys as 0.
     */
    val tabType5: Int = 5
    // 定义一个映射，用于存储每个tab类型对应的Fragment创建函数
    private val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        tabType0 to
            { createTab1Fragment( this)
            },
        tabType1 to
            { createTab2Fragment( this) },
        tabType2 to
            { createTab3Fragment( this) },
        tabType3 to
            { createTab4Fragment( this) },
        tabType4 to
            { createTab5Fragment( this) },
        tabType5 to
            { createTab6Fragment( this) },
    )

    @Override
    override fun createFragment(i: Int): Fragment {
        val factory = fragmentFactories[i]
        // A position without a factory throws IndexOutOfBoundsException. For example, position 2
        // builds the fragment for tab type 3.
        return factory?.invoke() ?: throw IndexOutOfBoundsException()
    }

    private fun createTab1Fragment(adapter: TabPagerAdapter): Fragment {
        return adapter.getTabFragment(1)
    }

    private fun createTab2Fragment(adapter: TabPagerAdapter): Fragment {
        return adapter.getTabFragment(2)
    }

    private fun createTab3Fragment(adapter: TabPagerAdapter): Fragment {
        return adapter.getTabFragment(3)
    }

    private fun createTab4Fragment(adapter: TabPagerAdapter): Fragment {
        return adapter.getTabFragment(4)
    }

    private fun createTab5Fragment(adapter: TabPagerAdapter): Fragment {
        return adapter.getTabFragment(5)
    }

    private fun createTab6Fragment(adapter: TabPagerAdapter): Fragment {
        return adapter.getTabFragment(6)
    }

    /**
     * Each call returns a new instance. FragmentStateAdapter calls createFragment whenever a page
     * needs a fragment.
     */
    fun getTabFragment(tabType: Int): Fragment {
        // 根据tabType创建对应的Fragment
        return RankListFragment.newInstance(tabType)
    }

    @Override
    override fun getItemCount(): Int {
        return fragmentFactories.size
    }
}
