package com.jaltevia.jaltevia.entity

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textInit")
fun textInit(view: TextView, item: TextItem) {
    // item.color is looked up as a color resource id, so a raw ARGB value would fail lookup.
    view.setTextColor(view.resources.getColor(item.color))
}
