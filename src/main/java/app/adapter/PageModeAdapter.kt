/*
 * Binds a row of radio-style page mode options with a single selection. Bind derives the selected,
 * checked and pressed flags from selectedPosition and picks the background by theme mode. A tap
 * marks the tapped button directly, tells listener, and refreshes only the previously selected row
 * so that it clears its state.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.PageModeBindingBase
import util.ThemeHelper
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.PageModeInfo
import com.jaltevia.jaltevia.entity.PageModeSelectListener

class PageModeAdapter(context: Context, selectedPosition: Int, list: List<PageModeInfo>, listener: PageModeSelectListener) : NovelListAdapter<PageModeInfo>(
    6,
    R.layout.item_read_setting_rb,
    list
) {
    /**
     * Overwritten with the constructor value in init, which runs after these initializers.
     */
    var selectedPosition = 0
    var previousPosition: Int = -1
    var listener: PageModeSelectListener? = null
    var context: Context?
    @Override
    override fun onBindItem(binding: ViewDataBinding, item: PageModeInfo, i: Int) {
        super.onBindItem(binding, item, i)
        val pageModeBinding: PageModeBindingBase? = binding as PageModeBindingBase?
        pageModeBinding!!.setItem(item)

        // 设置RadioButton的状态
        pageModeBinding.rbMode.setSelected(i == selectedPosition)
        pageModeBinding.rbMode.setChecked(i == selectedPosition)
        pageModeBinding.rbMode.setPressed(i == selectedPosition)

        // 设置点击事件
        pageModeBinding.rbMode.setOnClickListener(View.OnClickListener { v: View? ->
            onItemClick(pageModeBinding, this, item, i)
        })
        // Theme mode 1 uses my_switch_bg_selector; any other mode uses the dark variant.
        if (ThemeHelper.getThemeMode() == 1) {
            pageModeBinding.rbMode.setBackgroundResource(R.drawable.my_switch_bg_selector)
        } else {
            pageModeBinding.rbMode.setBackgroundResource(R.drawable.my_switch_bg_selector_dark)
        }
    }

    companion object {
        private fun onItemClick(
            binding: PageModeBindingBase,
            adapter: PageModeAdapter,
            item: PageModeInfo, position: Int
        ) {
            // The tapped button is updated in place rather than rebound, so only the old row needs
            // a refresh.
            binding.rbMode.setSelected(true)
            binding.rbMode.setChecked(true)
            binding.rbMode.setPressed(true)
            if (adapter.listener != null) {
                adapter.listener!!.selectListener(item)
            }
            // previousPosition must be saved before selectedPosition changes. Payload 0 rebinds
            // that row, which now fails the i == selectedPosition test and unchecks.
            adapter.previousPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(adapter.previousPosition, 0)
        }
    }

    init {
        this.listener = listener
        this.selectedPosition = selectedPosition
        this.context = context
    }
}
