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
 * a tag, the value unless given (the locale's country for the language list); the listeners act
 * on a row with a non-empty tag, so a cancel row has an empty value.
 */
class TextItem(
    var text: String,
    var listener: TextItemClickListener?,
    var value: String,
    textColor: Int = android.R.color.black,
    var tag: String? = value,
) {
    var color: Int = textColor
}
