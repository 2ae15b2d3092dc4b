/*
 * Shows two tabs in a radio group above a pager holding a video shelf page and a book shelf page,
 * with swiping off so only tabs change pages. Checking a tab turns its position into a page index,
 * moves the pager there and gives the tab's tag to the application as a click record. Selecting a
 * page then resizes and recolors the tabs. Both listeners are attached before the first tab is
 * clicked, so that click already drives the pager and tab styling.
 */
package com.jaltevia.jaltevia.fragment.home

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import databinding.FragmentShouCangBinding
import pager.PagerFragmentAdapter
import viewmodel.ShouCangViewModel

/**
 * 收藏 Fragment
 * 展示用户收藏的视频和书籍，Tab切换布局
 */
class ShouCangFragment : BindingFragment<ShouCangViewModel, FragmentShouCangBinding>() {


    // 当前 fragment 中包含的子view
    var fragments: ArrayList<Fragment> = arrayListOf(VideoShelfFragment(), BookShelfFragment2())

    var currentPosition = 0

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shou_cang
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        (getBinding() as FragmentShouCangBinding).rgTab.addView(RadioButton(requireActivity()).also {
            // Tabs are added in the same order as fragments, because a tab's child index is used
            // directly as the page index.
            styleTab(it, getString(R.string.duan_ju))
        })
        (getBinding() as FragmentShouCangBinding).rgTab.addView(RadioButton(requireActivity()).also {
            styleTab(it, getString(R.string.auto_pay_all_book))
        })

        (getBinding() as FragmentShouCangBinding).viewPager.registerOnPageChangeCallback(pageChangeListener)
        (getBinding() as FragmentShouCangBinding).rgTab.setOnCheckedChangeListener(checkedChangeListener)

        (getBinding() as FragmentShouCangBinding).viewPager.adapter = PagerFragmentAdapter(requireActivity(), fragments)
        (getBinding() as FragmentShouCangBinding).viewPager.offscreenPageLimit = fragments.size
        (getBinding() as FragmentShouCangBinding).viewPager.isUserInputEnabled = false
        (getBinding() as FragmentShouCangBinding).rgTab.getChildAt(0).performClick()
        (getBinding() as FragmentShouCangBinding).viewPager.currentItem = 0
    }

    /**
     * 设置Radio按钮样式
     */
    fun styleTab(radio: RadioButton, title: String) {
        radio.tag = "$title 点击量"
        radio.text = title
        // A transparent button drawable hides the radio circle so only the text shows.
        radio.setButtonDrawable(ColorDrawable(Color.TRANSPARENT))
        radio.gravity = Gravity.CENTER
        radio.setPadding(30, 20, 30, 20)

        val mTextSize = 20f
        // This 20 sp size lasts only until a page is selected, which resets tabs to 16 or 19.
        radio.textSize = mTextSize
    }

    /**
     * Radio切换监听
     */
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onTabChecked(group, checkedId)
    }

    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        val radio = group.findViewById<RadioButton>(checkedId)
        // For example, checking the second tab gives index 1, so page 1, the book shelf, is shown.
        val index = group.indexOfChild(radio)

        (getBinding() as FragmentShouCangBinding).viewPager.setCurrentItem(index)
        // 将点击的 Tab 标签交给 Application 记录
        radio.tag?.let {
            // The click is recorded only when the tag is set; styleTab sets one on every tab added
            // here.
            MyApplication.getInstance().let { application ->
                application.recordClick(it.toString())
            }
        }
    }

    /**
     * ViewPage 切换监听
     */
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val layout = (getBinding() as FragmentShouCangBinding).rgTab
            currentPosition = position

            // With position 1, both tabs drop to 16 and then tab 1 is raised to 19.
            for (i in 0 until layout.childCount) {
                val button = layout.getChildAt(i) as RadioButton
                button.textSize = 16f
            }

            // Position is used as a child index, so the pager must not have more pages than the
            // group has tabs.
            val checkedButton = layout[position] as RadioButton
            checkedButton.textSize = 19f

            // Colors follow each tab's checked state, not the position; here they agree because
            // pages change through tab checks.
            updateTabColors()
        }

    }

    /**
     * 更新Tab项的颜色和样式
     */
    fun updateTabColors() {
        val radioGroup = (getBinding() as FragmentShouCangBinding).rgTab
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i) as RadioButton
            if (radioButton.isChecked) {
                radioButton.setTextColor(x0().getColor(R.color.c_0da680)) // 设置选中项的文字颜色
                radioButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗字体
            } else {
                radioButton.setTextColor(x0().getColor(R.color.c_1c1a1e)) // 设置未选中项的文字颜色
                radioButton.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
