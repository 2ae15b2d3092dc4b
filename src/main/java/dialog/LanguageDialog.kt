package dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseDialog
import com.jaltevia.jaltevia.entity.TextItem

/**
 * A list of choices, one row per TextItem: its text in its colour; a tap hands the item to the
 * item's listener, which decides what happens (the settings screen's language list closes the
 * dialog and, for a language, switches to it).
 */
class LanguageDialog(context: Context, private val items: List<TextItem>) : BaseDialog(context) {

    override fun inflateView(): View {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        for (item in items) {
            val row = TextView(context)
            row.text = item.text
            row.textSize = 16f
            row.gravity = Gravity.CENTER
            row.setPadding(padding, padding, padding, padding)
            row.setTextColor(ContextCompat.getColor(context, item.color))
            row.setOnClickListener { item.listener?.click(item) }
            layout.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return layout
    }
}
