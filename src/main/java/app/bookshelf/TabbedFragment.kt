/*
 * Builds a two-tab screen where radio buttons, not swipes, pick the ViewPager2 page. initView adds
 * the buttons, wires the listeners and adapter, then clicks the first tab. A checked tab moves the
 * pager to its child index and reports its tag as an event; each page change then resizes and
 * restyles every button by its checked state.
 */
package app.bookshelf

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.api.CoreApi
import app.databinding.BookCityBinding
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import app.base.BaseFragment

class TabbedFragment: BaseFragment<CoreApi, BookCityBinding>() {
    /**
     * Holds the last position passed to onPageSelected.
     */
    var selectedIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_shou_cang
    }

    override fun initData() {

    }

    override fun initView() {
        (requireBinding() as BookCityBinding).run {

            RadioButton(requireActivity()).let {
                configureTabButton(it, getString(R.string.books))
                rgTab.addView(it)
            }
            RadioButton(requireActivity()).let {
                configureTabButton(it, getString(R.string.notes))
                rgTab.addView(it)
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Must be set before the performClick below, or the initial click would neither move
            // the pager nor report an event.
            rgTab.setOnCheckedChangeListener(checkedChangeListener)
            viewPager.adapter = TabFragmentAdapter(requireActivity(), fragments)
            // With two pages this keeps both created, so switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.isUserInputEnabled = false
            rgTab.getChildAt(0).performClick()
            viewPager.setCurrentItem(0)
        }

    }
    /**
     * Initialized at construction, so it exists by the time initView reads it; its order maps page
     * i to tab i.
     */
    var fragments: ArrayList<Fragment> = arrayListOf(
        VideoShelfFragment(),
        BookShelfFragment()
    )
    fun configureTabButton(button: RadioButton, title: String) {
        // The tag is reported as an event name when the tab gets checked
        button.tag = "$title 点击量"
        button.apply {
            text = title
            // A transparent drawable hides the radio circle, leaving only text.
            setButtonDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            gravity = android.view.Gravity.CENTER
            setPadding(30, 20, 30, 20)
            textSize = 20f
        }
    }
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (requireBinding() as BookCityBinding).rgTab.let { tabGroup ->
                selectedIndex = position
                // All tabs drop to 16 and then the selected one rises to 19, e.g. selecting page 1
                // leaves tab 0 at 16 and tab 1 at 19.
                for (i in 0 until tabGroup.childCount) {
                    (tabGroup.getChildAt(i) as RadioButton).textSize =
                        16f
                }
                (requireBinding() as BookCityBinding).rgTab[position].let {
                    (it as RadioButton).textSize = 19f
                }
                updateTabStyles()
            }

        }
    }
    fun updateTabStyles() {
        for (i in 0 until (requireBinding() as BookCityBinding).rgTab.childCount) {
            (requireBinding() as BookCityBinding).rgTab.getChildAt(i).apply {

                val radioButton = this as RadioButton
                // Colors and weight follow the checked state, which RadioGroup sets before
                // onTabChecked moves the pager.
                if (radioButton.isChecked) {
                    // Stylings for checked button
                    radioButton.setTextColor(requireContext().getColor(R.color.tab_text_checked))
                    radioButton.textSize.compareTo(16f)
                    radioButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    // Stylings for unchecked button
                    radioButton.setTextColor(requireContext().getColor(R.color.tab_text_unchecked))
                    radioButton.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }
    val checkedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onTabChecked(group, checkedId)
        }

    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        // RadioGroup gives id-less children generated ids, so the checked id finds a button
        // created in initView.
        val il = group.findViewById<View>(checkedId)
        // Checking the second button gives index 1, showing page 1.
        val index: Int = group.indexOfChild(il)
        (requireBinding() as BookCityBinding).viewPager.setCurrentItem(index)
        il.tag?.let {
            MyApplication.instance().trackEvent(it.toString())
        }
    }
}

/** The tab radio group, bound as tabGroup. */
private val BookCityBinding.rgTab get() = tabGroup
