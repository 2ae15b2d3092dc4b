/*
 * Checks the Mine tab of the main screen under Robolectric, for a signed-in user and for a guest.
 * mine() launches MainActivity, taps the fourth tab, empties the queue of start requests, and
 * returns the one MineFragment. open() then taps one entry and returns the simple class name of
 * the next activity the app asked to start. Because mine() empties the queue first, each open()
 * call sees only the intent from its own tap, so the tap order lines up with the expected names.
 */
package start

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bookshelf.MineFragment
import app.config.UserInfoManager
import com.google.android.material.tabs.TabLayout
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** The Mine tab: the user from the server or the guest state, and the screens its entries open. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun mine(): MineFragment {
        val main = AppDriver.launch(MainActivity::class.java, 1500)
        // Index 3 is the fourth tab. getTabAt returns null when there are fewer tabs, and !! turns
        // that into a failure here.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        AppDriver.settle(1000)
        // generateSequence stops at the first null, so this pops and discards every start request
        // queued during launch and leaves only fresh ones for open().
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // single() fails if the tab shows no MineFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The screen that tapping the entry [id] opens, by simple name. */
    private fun MineFragment.open(id: Int): String {
        requireView().findViewById<View>(id).performClick()
        AppDriver.settle(100)
        // Returns "nothing" when the tap started no activity or the intent has no component, so a
        // dead entry shows up as a mismatch rather than a crash. Only the part of the class name
        // after the last dot is kept.
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.') ?: "nothing"
    }

    @Test
    fun aSignedInUserSeesNameIdCoinsAndVipFromTheServerAndEachEntryOpensItsScreen() {
        AppDriver.signIn()
        val user = UserInfoManager.getUserInfo()
        val mine = mine()
        val texts = AppDriver.texts(mine.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(user.user_name, "ID:${user.id}", "${user.coins} coins", "Not a VIP")))
        val title = mine.requireView().findViewById<android.widget.TextView>(R.id.top_title)
        assertEquals("Me", title.text.toString())
        // The title's text colour must differ from the colour behind it, as found by
        // backgroundColor, or the title would not be readable.
        assertNotEquals(AppDriver.backgroundColor(title), title.currentTextColor)
        assertEquals("no back arrow on a tab", null, mine.requireView().findViewById<android.widget.ImageView>(R.id.back_image).drawable)
        val entries = mapOf(R.id.account to "JinBiActivity", R.id.vip_entry to "VipActivity", R.id.coin_record to "JingBiRecordActivity",
            R.id.vip_record to "VipRecordActivity", R.id.check_in to "QianDaoActivity", R.id.setting to "SettingActivity",
            R.id.auto_pay to "AutoPayManagerActivity", R.id.help_feedback to "HelpAndFeedbackActivity", R.id.my_comment to "MyCommentActivity",
            R.id.transfer_record to "ZhuanzhangRecordActivity", R.id.refund_record to "RefundRecordActivity",
            R.id.user_info_entry to "UserInfoActivity", R.id.contribute to "AuthorWebActivity", R.id.feedback to "AuthorWebActivity")
        // mapOf keeps insertion order, so the expected names and the tap results line up entry by
        // entry. contribute and feedback both open AuthorWebActivity.
        assertEquals(entries.values.toList(), entries.keys.map { mine.open(it) })
        // Coming back to the tab shows what its refresh brought from the server.
        AppDriver.setField(AppDriver.serverUser(), "coins", 140)
        // The value is in seconds since the epoch (currentTimeMillis / 1000), set 30 days ahead
        // (86400 × 30 = 2,592,000 s), so after the refresh "Not a VIP" must be gone.
        AppDriver.setField(AppDriver.serverUser(), "vipExpires", System.currentTimeMillis() / 1000 + 86400 * 30)
        val tabs = mine.requireActivity().findViewById<TabLayout>(R.id.tab_layout)
        // Leaving the tab and selecting it again triggers the refresh. The settle below gives the
        // server's reply time to arrive.
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(3)!!.select()
        AppDriver.settle(1500)
        val shown = AppDriver.texts(mine.requireView())
        assertTrue(shown.toString(), "140 coins" in shown && "Not a VIP" !in shown)
    }

    @Test
    fun aGuestSeesTheGuestStateAndIsSentToSignInByTheEntriesThatNeedAUser() {
        val mine = mine()
        val texts = AppDriver.texts(mine.requireView())
        // A guest sees zero coins and no VIP next to the guest label.
        assertTrue(texts.toString(), texts.containsAll(listOf("Not signed in", "0 coins", "Not a VIP")))
        val needUser = listOf(R.id.user_name, R.id.coin_record, R.id.vip_record, R.id.auto_pay, R.id.help_feedback,
            R.id.my_comment, R.id.refund_record, R.id.contribute, R.id.feedback)
        // Each of these entries, tapped in turn, must send the guest to SignInActivity. The
        // settings entry, checked next, opens without a user.
        assertEquals(needUser.map { "SignInActivity" }, needUser.map { mine.open(it) })
        assertEquals("SettingActivity", mine.open(R.id.setting))
    }
}
