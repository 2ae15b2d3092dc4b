/*
 * Builds a dialog with an optional title, message and up to two buttons from constructor values,
 * and offers companion shortcuts that fill them from string resources and show it. Each view is
 * looked up with a null-safe call, so a subclass layout from getLayoutResId may omit any of them.
 * Empty or absent texts hide their views. Every button click dismisses first and then runs its
 * optional listener with the clicked view.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jaltevia.jaltevia.R
import app.base.BaseLayoutDialog

/**
 * Open so subclasses can supply another layout through getLayoutResId while keeping the same
 * binding rules.
 */
open class SimpleDialog(
    context: Context,
    val title: String? = null,
    val message: String? = null,
    val leftButtonText: String? = null,
    val rightButtonText: String? = null,
    val leftClickListener: View.OnClickListener? = null,
    val rightClickListener: View.OnClickListener? = null
) : BaseLayoutDialog(context) {

    override fun inflateView(layoutInflater: LayoutInflater): View {
        val view = layoutInflater.inflate(getLayoutResId(), null)

        // The title is hidden when null or only whitespace, so a title of "  " is not shown.
        view.findViewById<TextView>(R.id.txtTitle)?.let { txtTitle ->
            if (title != null && !title.isBlank()) {
                txtTitle.text = title
            } else {
                txtTitle.visibility = View.GONE
            }
        }

        // Unlike the title, an empty message leaves the layout's own text and visibility
        // untouched.
        if (message != null && !message.isBlank()) {
            view.findViewById<TextView>(R.id.txtMsg)?.let { txtMsg ->
                txtMsg.text = message
            }
        }

        val txtLeft = view.findViewById<TextView>(R.id.txtLeft)
        // Only null or "" hides the left button; a whitespace-only label still shows it.
        if (leftButtonText.isNullOrEmpty()) {
            txtLeft?.visibility = View.GONE
        }
        leftButtonText?.let { txtLeft?.text = it }
        // The click handler is attached even to a hidden button; dismissing before calling the
        // listener means the listener runs after the dialog is closing.
        txtLeft?.setOnClickListener {
            dismiss()
            leftClickListener?.onClick(txtLeft)
        }

        val txtRight = view.findViewById<TextView>(R.id.txtRight)
        // The right button uses the same rules as the left: text is set only when non-null, and
        // null or "" hides it.
        rightButtonText?.let { txtRight?.text = it }
        if (rightButtonText.isNullOrEmpty()) {
            txtRight?.visibility = View.GONE
        }

        txtRight?.setOnClickListener {
            dismiss()
            rightClickListener?.onClick(txtRight)
        }

        return view
    }

    /**
     * Subclasses override this to swap the layout; the ids looked up in inflateView still decide
     * what gets bound.
     */
    open fun getLayoutResId(): Int = R.layout.dlg_simple_layout

    companion object {
        /**
         * Asks to confirm deleting a comment: the right button deletes (runs the listener), the
         * left one only dismisses.
         */
        fun show(context: Context, rightClickListener: View.OnClickListener): SimpleDialog {
            val dialog = SimpleDialog(
                context,
                null,
                context.getString(R.string.delete_comment_confirm),
                context.getString(R.string.cancel),
                context.getString(R.string.delete),
                null,
                rightClickListener
            )
            dialog.show()
            return dialog
        }

        /**
         * Title from app_name; the right button runs the listener and the left one only dismisses.
         */
        fun showWithRightAction(context: Context, rightClickListener: View.OnClickListener): SimpleDialog {
            val dialog = SimpleDialog(
                context,
                context.getString(R.string.app_name),
                context.getString(R.string.lb_please_enable_wifi),
                context.getString(R.string.lb_exit),
                context.getString(R.string.open_wifi_btn),
                null,
                rightClickListener
            )
            dialog.show()
            return dialog
        }

        /**
         * The parameter named rightClickListener is passed as the left listener, so it runs on the
         * left button labelled with txt_buy_coins_btn, while the right button only dismisses.
         */
        fun showWithLeftAction(context: Context, rightClickListener: View.OnClickListener): SimpleDialog {
            val dialog = SimpleDialog(
                context,
                context.getString(R.string.txt_store_no_data),
                context.getString(R.string.txt_store_no_data_msg),
                context.getString(R.string.txt_buy_coins_btn),
                context.getString(R.string.txt_exit_btn),
                rightClickListener,
                null
            )
            dialog.show()
            return dialog
        }

        /**
         * As in showWithLeftAction, the given listener is bound to the left button, here the yes
         * button, and the no button only closes.
         */
        fun showWithLeftActionVariant(context: Context, rightClickListener: View.OnClickListener): SimpleDialog {
            val dialog = SimpleDialog(
                context,
                context.getString(R.string.txt_purchases),
                context.getString(R.string.lb_watch_ad_the_get_free),
                context.getString(R.string.txt_yes_btn),
                context.getString(R.string.txt_no_btn),
                rightClickListener,
                null
            )
            dialog.show()
            return dialog
        }

        /**
         * Same as showWithLeftActionVariant except for the title; the listener again runs from the
         * left, yes, button.
         */
        fun showWithLeftActionVariantTwo(context: Context, rightClickListener: View.OnClickListener): SimpleDialog {
            val dialog = SimpleDialog(
                context,
                context.getString(R.string.txt_purchase_downloads),
                context.getString(R.string.lb_watch_ad_the_get_free),
                context.getString(R.string.txt_yes_btn),
                context.getString(R.string.txt_no_btn),
                rightClickListener,
                null
            )
            dialog.show()
            return dialog
        }
    }
}
