/*
 * Turns each tag string into a view for the flow layout; the detail screen passes the category and
 * tag names.
 */
package com.jaltevia.jaltevia.ui.detail

import com.jaltevia.jaltevia.util.view.flowlayout.FlowLayout as FlowParent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.util.view.flowlayout.TagAdapter as FlowAdapter

class TagAdapter(datas:List<String>,inflater:LayoutInflater ) : FlowAdapter<String>(datas) {
    private var inflater : LayoutInflater? = inflater;
    override fun getView(parent: FlowParent?, position: Int, t: String): View {
        // A fresh view is inflated for every position and gets its text from the tag string.
        val view: View = inflater?.inflate(R.layout.tag_item_layout, parent, false)!!
        view.findViewById<TextView>(R.id.tag_name).setText(t)
        return view
    }
}
