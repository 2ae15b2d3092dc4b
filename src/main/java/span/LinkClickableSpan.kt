package span

import android.text.style.ClickableSpan
import android.view.View

/** A link in a text; a tap on it goes to onLinkClick. */
abstract class LinkClickableSpan : ClickableSpan() {
    abstract fun onLinkClick(v: View)

    override fun onClick(widget: View) = onLinkClick(widget)
}
