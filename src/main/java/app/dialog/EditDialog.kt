/*
 * Shows a text-input dialog. Title, button labels, default text, length limit and layout come from
 * constructor arguments. While the user types, a watcher updates a character counter and shows or
 * hides a clear button. Either button dismisses the dialog and then calls its click listener with
 * the button view. Callers read the entered text through inputText.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseLayoutDialog
import com.jaltevia.jaltevia.R

class EditDialog(
    context: Context,
    val title: String? = null,
    val defaultText: String? = null,
    val confirmText: String? = null,
    val cancelText: String? = null,
    val maxLength: Int = 0,

    val confirmListener: View.OnClickListener? = null,
    val cancelListener: View.OnClickListener? = null,

    val layoutId: Int = R.layout.dialog_edit_text
) : BaseLayoutDialog(context) {

    var editText : EditText? = null
    /**
     * This reads the field's current text each time it is accessed. The field is kept after
     * dismissal, so a confirm callback can still read the input.
     */
    val inputText : String
        get() = editText?.text.toString()

    override fun inflateView(layoutInflater: LayoutInflater): View {
        val rootView = layoutInflater.inflate(layoutId, null)

        val titleView = rootView!!.findViewById<TextView>(R.id.edit_title)
        // A null or whitespace-only title hides the title view instead of showing an empty line.
        if (null == title || title.isBlank()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
        }

        setupViews(rootView)

        val confirmButton = rootView.findViewById<TextView>(R.id.edit_confirm)
        // The buttons are looked up null-safely, so a custom layoutId that leaves out a button
        // still inflates without error.
        if (null != confirmText && null != confirmButton) {
            confirmButton.text = confirmText
        }
        confirmButton?.setOnClickListener {onConfirmClicked(confirmButton, it)}

        val cancelButton = rootView.findViewById<TextView>(R.id.edit_cancel)
        if (null != cancelText && null != cancelButton) {
            cancelButton.text = cancelText
        }
        cancelButton?.setOnClickListener {onCancelClicked(cancelButton, it)}


        return rootView
    }

    fun setupViews(rootView : View) {
        val clearBtn = rootView.findViewById<ImageView>(R.id.edit_input_clear)
        val countView = rootView.findViewById<TextView>(R.id.text_count)

        // The clear button starts invisible; the watcher shows it once the field holds any text.
        clearBtn?.visibility = View.INVISIBLE

        editText = rootView.findViewById(R.id.edit_input)
        editText?.setText(defaultText)
        editText?.addTextChangedListener(CountingWatcher(clearBtn, countView))
        clearBtn?.setOnClickListener {clearText(it)}
        // A maxLength of zero or less adds no limit. A positive value replaces the field's filters
        // with a single LengthFilter.
        if (maxLength > 0) {
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun onConfirmClicked(view: TextView?, it: View) {
        // Dismissal comes first, and the listener receives the button's TextView rather than the
        // clicked view parameter.
        dismiss()
        this.confirmListener?.onClick(view)
    }

    private fun onCancelClicked(view: TextView?, it: View) {
        dismiss()
        this.cancelListener?.onClick(view)
    }

    private fun clearText(it: View) {
        editText?.setText("")
    }

    class CountingWatcher(private val clearButton: ImageView?, private val countView: TextView?) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // Empty or null text hides the clear button. For example, "abc" makes it visible and
            // sets the counter to "3".
            clearButton?.visibility = if (null == p0 || 0 == p0.length) View.INVISIBLE else View.VISIBLE
            countView?.text = p0?.length.toString()
        }

    }
}
