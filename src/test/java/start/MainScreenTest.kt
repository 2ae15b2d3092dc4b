/*
 * Tests the main screen's four tabs, its deep links and stored referrer, the home popup with the
 * update dialog, and the refresh of a signed-in user on resume. Each test launches MainActivity
 * through main(), optionally with a link as the intent data. It then drains every started screen
 * with opened() to find the one it expects. The referrer tests write google_deep and sysId into
 * the default key-value store beforehand and read sysId afterwards. Server launch settings are
 * changed in place on the replacement server's JSON object and set back in a finally block, so
 * later tests see the defaults.
 */
package start

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.bookshelf.HomeFragment
import app.config.UserInfoManager
import app.bookshelf.MineFragment
import app.bookshelf.TabbedFragment
import com.google.android.material.tabs.TabLayout
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import dialog.HomePopupDialog
import home.XiaoShuoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStore
import testing.AppDriver

/** The main screen: its four tabs, deep links and the stored referrer, and the home popup. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = KeyValueStore.getDefault()

    /**
     * Each call launches a new MainActivity and gives it 2.5 s to settle. The data is set only
     * when a link is given.
     */
    private fun main(link: String? = null) = AppDriver.launch(MainActivity::class.java, 2500) { link?.let { data = Uri.parse(it) } }

    /** The screens the app asked for since the last call, by simple name. */
    private fun opened(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    /**
     * Simple class name after the last dot, or null when the intent has no component.
     */
    private fun Intent.name() = component?.className?.substringAfterLast('.')

    @Test
    fun opensOnDramasAndEachTabShowsItsPageWithTheSelectedIcon() {
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // The page shown is the fragment at the pager's current index in the activity's fragments
        // list.
        fun shown() = main.fragments[pager.currentItem]
        // createdFromResId gives the drawable resource the tab image was built from, so icon
        // states compare as resource ids.
        fun icon(i: Int) = shadowOf((tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.tab_image)).drawable).createdFromResId
        // The screen opens on tab 1, the home page, not on the first tab.
        assertEquals(1, pager.currentItem)
        assertTrue(shown() is HomeFragment && shown().isResumed)
        assertEquals(R.drawable.icon_plot_selected, icon(1))
        val pages = listOf(TabbedFragment::class, HomeFragment::class, XiaoShuoFragment::class, MineFragment::class)
        // Tabs 3, 2 and 0 are visited in turn; each must become current and resumed.
        for (i in listOf(3, 2, 0)) {
            tabs.getTabAt(i)!!.view.performClick()
            AppDriver.settle(300)
            assertEquals(i, pager.currentItem)
            assertTrue(pages[i].isInstance(shown()) && shown().isResumed)
        }
        val collection = main.fragments[0] as TabbedFragment
        // The Collection page has its own inner tabs, where "Novels" is index 1.
        AppDriver.clickText(collection.requireView(), "Novels")
        assertEquals("the shelf's own tabs switch", 1, collection.selectedIndex)
        // With tab 0 current, only its icon uses the selected art and the others show their
        // default art.
        assertEquals(R.drawable.icon_star_selected, icon(0))
        assertEquals(R.drawable.icon_plot_default, icon(1))
        assertEquals(R.drawable.icon_kind_default, icon(2))
    }

    @Test
    fun deepLinksOpenTheReaderTheBookOrThePlayerAndKeepTheFirstSource() {
        // A source that is no number is not kept, and the link is still followed.
        main("app://open?bookId=1&source=x")
        assertEquals(1, opened().single { it.name() == "NovelDetailActivity" }.getIntExtra("novel_id", 0))
        // decodeInt falls back to 0 here, so 0 means no sysId was stored.
        assertEquals(0, store.decodeInt("sysId", 0))

        main("app://open?bookId=1&chapterId=2&source=7")
        // With a chapter id, the link opens the reader instead of the detail screen, and the
        // numeric source 7 is stored as sysId.
        val reader = opened().single { it.name() == "ReadActivity" }
        assertEquals(1, reader.getIntExtra("novel_id", 0))
        assertEquals(2, reader.getIntExtra("chapter_id", 0))
        assertEquals(7, store.decodeInt("sysId", 0))

        main("app://open?bookId=1&source=9")
        assertEquals(1, opened().single { it.name() == "NovelDetailActivity" }.getIntExtra("novel_id", 0))
        // A second numeric source, 9, does not replace the first.
        assertEquals("a stored sysId is kept", 7, store.decodeInt("sysId", 0))

        main("app://open?videoId=11")
        val player = opened().single { it.name() == "VideoPlayerActivity" }
        assertEquals(11, player.getIntExtra("video_id", 0))
        // The player gets a flag saying that it was opened from a deep link.
        assertTrue(player.getBooleanExtra("is_go_from_deeplink", false))
    }

    @Test
    fun theStoredReferrerCountsOnlyWithoutASysIdAndAMalformedOneChangesNothing() {
        // The referrer's utm_content holds JSON. With no sysId stored, its sysId 5 is kept, and
        // bookId 2 with chapterId 0 opens the detail screen, not the reader.
        store.encode("google_deep", "utm_source=ads&utm_content={\"source\":{\"sysId\":5,\"bookId\":2,\"chapterId\":0}}")
        main()
        assertEquals(5, store.decodeInt("sysId", 0))
        assertEquals(2, opened().single { it.name() == "NovelDetailActivity" }.getIntExtra("novel_id", 0))

        store.encode("google_deep", "utm_content={\"source\":{\"sysId\":6,\"videoId\":11}}")
        main()
        // sysId 5 is already stored, so this referrer is ignored: its sysId 6 is not taken and its
        // video is not opened.
        assertEquals(5, store.decodeInt("sysId", 0))
        assertTrue(opened().none { it.name() == "VideoPlayerActivity" })

        store.encode("sysId", 0)
        // sysId is reset to 0 and the JSON is cut off mid-object, so parsing fails and sysId stays
        // 0.
        store.encode("google_deep", "utm_content={\"source\":{\"sysId\":8,")
        main()
        assertEquals(0, store.decodeInt("sysId", 0))
    }

    @Test
    fun theHomePopupShowsOnEveryLoadAtFrequencyZeroElseOnceADayAndTheUpdateDialogFollowsTheSettings() {
        // Counts every home popup shown since the test began, across all launched main screens.
        fun popups() = ShadowDialog.getShownDialogs().count { it is HomePopupDialog }
        main(); main()
        // At frequency 0, each launch shows the popup, so two launches give two.
        assertEquals(2, popups())
        assertNull("no newer version", ShadowAlertDialog.getLatestAlertDialog())
        val settings = serverSettings()
        // The live settings object is edited: frequency 1 limits the popup to once a day, and
        // version_code 2 with its url and text announces a newer version.
        settings.addProperty("home_popup_frequency", 1)
        settings.addProperty("version_code", 2)
        settings.addProperty("update_url", "market://details?id=app")
        settings.addProperty("update_content", "Version 2 is out")
        try {
            main()
            // The popup was already shown today, so the count stays at 2.
            assertEquals("already shown today", 2, popups())
            assertEquals("Version 2 is out", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        } finally {
            // Put back the default values, so that later tests in the same sandbox see the usual
            // popup and no update.
            settings.addProperty("home_popup_frequency", 0)
            settings.addProperty("version_code", 1)
            settings.addProperty("update_url", "")
            settings.addProperty("update_content", "")
        }
    }

    @Test
    fun aSignedInUsersInfoIsRefreshedFromTheServerOnResume() {
        AppDriver.signIn()
        // The server's name and coins, as stored right after sign-in.
        val server = UserInfoManager.getUserInfo().let { it.user_name to it.coins }
        // The stored copy is overwritten with stale values; resuming the main screen must replace
        // them with the server's.
        UserInfoManager.saveUserInfo(UserInfoManager.getUserInfo().apply { coins = "999"; user_name = "stale" })
        main()
        assertEquals(server, UserInfoManager.getUserInfo().let { it.user_name to it.coins })
    }

    /** The replacement server's launch settings (App.Launch.Settings), which the tests may vary. */
    private fun serverSettings(): com.google.gson.JsonObject {
        // Reads a field by reflection, including a private one, but only among the fields declared
        // on the receiver's own class, not its superclasses.
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        // Walks the server's fields down to its settings JSON. The returned object is the live
        // one, so edits take effect on the next launch.
        return AppDriver.server.field("api").field("st").field("seed").field("settings") as com.google.gson.JsonObject
    }
}
