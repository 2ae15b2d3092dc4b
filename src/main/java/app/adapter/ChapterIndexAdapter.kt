/*
 * Numbers chapter-index rows starting from one and marks the first three positions with their own
 * icons. Every later row shows the badge view instead of an icon.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.ChapterIndexBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo

class ChapterIndexAdapter(data: ArrayList<NovelInfo>) :
    NovelListAdapter<NovelInfo>(6, R.layout.chapter_index, data) {
    override fun onBindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val b = binding as ChapterIndexBinding
        // Position 0 gets chapter_hot, 1 gets chapter_new and 2 gets chapter_recommend; from
        // position 3 on, the icon is hidden.
        when (position) {
            0 -> {
                showIconOnly(b)
                b.icon.setImageResource(R.mipmap.chapter_hot)
            }

            1 -> {
                showIconOnly(b)
                b.icon.setImageResource(R.mipmap.chapter_new)
            }

            2 -> {
                showIconOnly(b)
                b.icon.setImageResource(R.mipmap.chapter_recommend)
            }

            else -> {
                // Each branch sets both icon and badge visibility, because a recycled view can
                // move between the top three positions and lower ones.
                b.icon.setVisibility(View.GONE)
                b.badge.setVisibility(View.VISIBLE)
            }
        }

        // The shown number is one-based, so position 0 shows "1" and position 9 shows "10".
        b.indexText.setText("${position + 1}")
    }

    fun showIconOnly(b: ChapterIndexBinding) {
        b.icon.setVisibility(View.VISIBLE)
        b.badge.setVisibility(View.GONE)
    }

}
