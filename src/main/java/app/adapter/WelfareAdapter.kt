/*
 * Binds welfare task rows. The title comes from the language setting, and a progress bar appears
 * for multi-step tasks or task_identify 9. The action button either reports the task id or starts
 * the task.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.WelfareItemBinding
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.WelfareInfo

class WelfareAdapter(context: Context) : NovelListAdapter<WelfareInfo>(6, 2131558686) {
    var context: Context? = null

    var callback: ((Int) -> Unit)? = null

    @Override
    override fun onBindItem(binding: ViewDataBinding, item: WelfareInfo, i: Int) {
        super.onBindItem(binding, item, i)
        val welfareBinding: WelfareItemBinding? = binding as WelfareItemBinding?
        val language: String = MyApplication.getInstance().getLanguageContext().getString(R.string.active_language)
        // "2" 时显示英文标题
        if (language.equals("2")) {
            welfareBinding!!.tvTitle.setText(item.title_en)
        } else {
            welfareBinding!!.tvTitle.setText(item.title_tw)
        }
        welfareBinding.tvAction.setOnClickListener(View.OnClickListener { v: View? -> onItemClick(item, this) })
        // Multi-step tasks show speed out of times; for example times 3 with speed 1 fills a
        // third. task_identify 9 shows read_time out of unit_num instead, and other tasks hide the
        // bar.
        if (item.times > 1) {
            welfareBinding.llProgress.setVisibility(View.VISIBLE)
            welfareBinding.progressBar.setMax(item.times)
            welfareBinding.progressBar.setProgress(item.speed)
        } else if (item.task_identify == 9) {
            welfareBinding.llProgress.setVisibility(View.VISIBLE)
            welfareBinding.progressBar.setMax(item.unit_num)
            welfareBinding.progressBar.setProgress(item.read_time)
        } else {
            welfareBinding.llProgress.setVisibility(View.GONE)
        }
    }

    companion object {
        private fun onItemClick(item: WelfareInfo, adapter: WelfareAdapter) {
            // task_status 1 sends the task id to callback. Any other status calls goTask with the
            // context stored in init, which must be non-null here.
            if (item.task_status == 1) {
                adapter.callback?.invoke(item.id)
            } else {
                item.goTask(adapter.context!!)
            }
        }
    }

    init {
        this.context = context
    }
}
