package com.jaltevia.jaltevia.entity

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textInit")
fun textInit(view: TextView, item: TextItem) {
    // item.color is looked up as a color resource id, so a raw ARGB value would fail lookup.
    view.setTextColor(view.resources.getColor(item.color))
}

/**
 * A row of a text list dialog: text shown, value handed to the listener, colour resource and
 * an optional tag (the locale's country for the language list).
 */
class TextItem(
    var text: String,
    var listener: TextItemClickListener?,
    var value: String,
    textColor: Int = android.R.color.black,
    var tag: String? = "",
) {
    var color: Int = textColor
}
