package novel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.CategoryBinding
import app.dialog.SignInRewardDialog
import app.config.UserInfoManager
import app.ranking.NovelHomeFragment
import app.ranking.NovelTypeFragment
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.forbid.Forbid18Activity
import home.XiaoShuoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/** The novel tab: Recommend, the Male and Female channels, the restricted list and the check-in popup. */
@RunWith(RobolectricTestRunner::class)
class NovelTabTest {
    private fun nextNovel() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity.getIntExtra("novel_id", 0)

    private fun signInPopups() = ShadowDialog.getShownDialogs().filterIsInstance<SignInRewardDialog>().filter { it.isShowing }

    /** Opens the main screen, runs [meanwhile] on it, then switches to the novel tab. */
    private fun novelTab(meanwhile: () -> Unit = {}): Pair<MainActivity, XiaoShuoFragment> {
        val main = AppDriver.launch(MainActivity::class.java, 1500)
        meanwhile()
        main.selectTab(2)
        AppDriver.settle(2500)
        return main to main.supportFragmentManager.fragments.filterIsInstance<XiaoShuoFragment>().single()
    }

    @Test
    fun recommendAndChannelsListNovelsAndTheRestrictedSectionOpensItsList() {
        val (_, tab) = novelTab()
        val bar = tab.getBinding()
        val selected = bar.rgTab.findViewById<android.widget.RadioButton>(bar.rgTab.checkedRadioButtonId)
        assertNotEquals(AppDriver.backgroundColor(selected), selected.currentTextColor)
        // Search has its own icon in the top bar, shown at the top of the list.
        assertTrue(bar.searchLayout.isShown && bar.searchLayout.height > 0)
        bar.searchLayout.performClick()
        assertEquals(com.jaltevia.jaltevia.ui.search.SearchActivity::class.java, AppDriver.next()!!.javaClass)
        val recommend = AppDriver.texts(tab.fragments[0].requireView())
        assertTrue(recommend.toString(), recommend.containsAll(listOf("All", "Male", "Female", "Iron Harbor")))

        val female = tab.fragments[2] as NovelHomeFragment
        val shown = AppDriver.texts(female.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Must-read", "Letters from Saltmere")))
        val male = tab.fragments[1] as NovelHomeFragment
        assertTrue(AppDriver.texts(male.requireView()).containsAll(listOf("Must-read", "Iron Harbor")))
        val sections = male.adapter!!
        // A next page is announced as rows added after the old last row, which is bound again.
        val changes = ArrayList<String>()
        sections.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int) { changes.add("changed $start $count") }
            override fun onItemRangeInserted(start: Int, count: Int) { changes.add("inserted $start $count") }
        })
        val before = sections.itemCount
        sections.appendData(sections.items.filter { it.datatype == 0 }.take(2))
        assertEquals(listOf("changed ${before - 1} 1", "inserted $before 2"), changes)
        // A book of the Must-read grid, and a plain row below the sections, open their detail.
        val mustRead = sections.items.first { it.datatype == 5 }.list!![0]
        AppDriver.clickText(male.requireView(), mustRead.name)
        assertEquals(mustRead.book_id, nextNovel())
        val plain = sections.items.indexOfFirst { it.datatype == 0 }
        sections.onCreateViewHolder(male.binding.femaleList, sections.getItemViewType(plain)).also { sections.onBindViewHolder(it, plain) }.itemView.performClick()
        assertEquals(sections.items[plain].book_id, nextNovel())
        val restricted = sections.items.indexOfFirst { it.datatype == 7 }
        val list = male.binding.femaleList
        val row = sections.onCreateViewHolder(list, sections.getItemViewType(restricted)).also { sections.onBindViewHolder(it, restricted) }
        (row.getViewDataBinding() as CategoryBinding).goRankLayout.performClick()
        val forbid = AppDriver.next(1500) as Forbid18Activity
        val restrictedList = forbid.supportFragmentManager.fragments.filterIsInstance<NovelTypeFragment>().first()
        assertEquals(listOf("Midnight Contract"), restrictedList.items.map { it.name })
        AppDriver.clickText(restrictedList.requireView(), "Midnight Contract")
        assertEquals(restrictedList.items[0].book_id, nextNovel())

        // The ranking's audience tags (the screen is started by name only).
        AppDriver.clickText(AppDriver.launch(com.jaltevia.jaltevia.ui.rank.RankActivity::class.java, 1000), "Female")
        assertEquals(2, com.jaltevia.jaltevia.ui.rank.RankActivity.selectedTab.value)
    }

    @Test
    fun checkInPopupCreditsTheDaysCoins() {
        // A guest's drama tab offers no check-in; the novel tab, reached after signing in, does.
        val (main, _) = novelTab { AppDriver.signIn() }
        val popup = signInPopups().single()
        // The popup spans the screen, and its help icon opens the check-in rules.
        assertEquals(main.window.decorView.width, popup.window!!.decorView.width)
        popup.findViewById<View>(R.id.iv_help).performClick()
        val help = ShadowDialog.getLatestDialog()
        assertTrue(AppDriver.texts(help.window!!.decorView).contains(main.getString(R.string.sign_in_help)))
        help.dismiss()
        popup.findViewById<View>(R.id.tv_sign_in).performClick()
        AppDriver.settle(1500)
        assertEquals("10", UserInfoManager.getUserInfo().coins)
        assertTrue(!popup.isShowing)
    }
}
