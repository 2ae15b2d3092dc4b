/*
 * Binds bookmark rows in a NovelListAdapter that starts with an empty list. On every bind it
 * recolors each row's title, time, summary and divider line according to the nightMode flag.
 */
package app.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.BookmarkItemBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.BookmarkInfo

class BookmarkAdapter : NovelListAdapter<BookmarkInfo>(
    6,
    R.layout.item_bookmark,
    ArrayList<BookmarkInfo>()
) {
    /**
     * This flag is read only inside onBindItem, so changing it affects a row the next time that
     * row is bound.
     */
    var nightMode: Boolean = false
    override fun onBindItem(binding: ViewDataBinding, item: BookmarkInfo, position: Int) {
        val b = binding as BookmarkItemBinding
        // Both branches set all four views, so a recycled row never keeps the other mode's colors.
        if (nightMode) {
            b.titleText.setTextColor(Color.parseColor("#656565"))
            b.timeText.setTextColor(Color.parseColor("#656565"))
            b.summaryText.setTextColor(Color.parseColor("#656565"))
            b.line.setBackgroundColor(Color.parseColor("#393939"))
        } else {
            b.titleText.setTextColor(Color.parseColor("#1A1A1A"))
            b.timeText.setTextColor(Color.parseColor("#B3B3B3"))
            b.summaryText.setTextColor(Color.parseColor("#B3B3B3"))
            b.line.setBackgroundColor(Color.parseColor("#F2F2F2"))
        }
    }
}
