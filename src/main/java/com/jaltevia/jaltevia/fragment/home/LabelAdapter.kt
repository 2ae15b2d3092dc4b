/*
 * Inflates item_table for each ClassifyLabel in a flow layout, shows the label's title (empty when
 * the label is null) and picks a VIP or plain text color from that title.
 */
package com.jaltevia.jaltevia.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.ClassifyLabel
import com.jaltevia.jaltevia.util.view.flowlayout.TagAdapter
import com.jaltevia.jaltevia.util.view.flowlayout.FlowLayout

class LabelAdapter(list: List<ClassifyLabel>, private val inflater: LayoutInflater) : TagAdapter<ClassifyLabel>(
    list
) {


    override fun getView(parent: FlowLayout?, position: Int, t: ClassifyLabel?): View {
        val inflated = inflater.inflate(R.layout.item_table, parent, false)
        val text: TextView = inflated.findViewById(R.id.text)
        text.text = t?.title
        // The match is case-sensitive on exactly "vip" or "VIP", so "VIP pass" gets table_text_vip
        // while "Vip pass" falls back to table_text.
        if (text.text.contains("vip") || text.text.contains("VIP")) {
            text.setTextColor(text.resources.getColorStateList(R.color.table_text_vip))
        } else {
            text.setTextColor(text.resources.getColorStateList(R.color.table_text))
        }
        return inflated
    }
}
