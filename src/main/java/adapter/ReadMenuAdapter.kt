/*
 * Feeds a list view with the reader menu's labels as plain TextViews made in code, recoloured for
 * night mode. Only the entry at bookmarkPosition reacts to the bookmark flag. Both setters redraw
 * the whole list, so callers only change the state.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The reader's top-right menu (download, bookmarks, report). With downloads off the list has no
 * download entry, so the bookmark entry is the first one; once the page is bookmarked that entry
 * is shown ticked and dimmed.
 */
class ReadMenuAdapter(
    private val context: Context,
    private val items: List<String>,
    downloadDisabled: Boolean
) : BaseAdapter() {

    /**
     * The index is 0 when downloads are off and 1 otherwise, so the items list must be ordered to
     * match.
     */
    private val bookmarkPosition = if (downloadDisabled) 0 else 1
    private var bookmarked = false
    private var nightMode = false

    fun setBookmarked(bookmarked: Boolean) {
        this.bookmarked = bookmarked
        notifyDataSetChanged()
    }

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused only if it is a TextView. A new one gets 12dp of padding in
        // pixels, for example 36 at density 3.
        val view = convertView as? TextView ?: TextView(context).apply {
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        val marked = position == bookmarkPosition && bookmarked
        view.text = if (marked) "\u2713 " + items[position] else items[position]
        view.setBackgroundColor(if (nightMode) Color.parseColor("#2B2B2B") else Color.WHITE)
        view.setTextColor(
            when {
                // The bookmarked look wins over night mode, so a ticked entry stays grey in both
                // themes.
                marked -> Color.parseColor("#999999")
                nightMode -> Color.parseColor("#CCCCCC")
                else -> Color.parseColor("#1A1A1A")
            }
        )
        return view
    }
}
