/*
 * Shows a static dialog whose content comes from the given layout resource,
 * R.layout.dialog_privacy by default; it adds no buttons or listeners of its own.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.BaseLayoutDialog
import com.jaltevia.jaltevia.R

class SimpleTextDialog(context: Context, val layoutRes: Int = R.layout.dialog_privacy) : BaseLayoutDialog(context) {

    override fun inflateView(inflater: LayoutInflater): View {
        val rootView = layoutInflater.inflate(layoutRes, null)
        val btnYes = rootView.findViewById<TextView>(R.id.web_text)
        return rootView
    }
}
