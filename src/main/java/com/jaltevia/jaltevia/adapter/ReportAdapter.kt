/*
 * Each row is built in code as a centred 14sp text view, coloured from selectedPosition. A tap
 * stores the row, redraws the list, then calls the listener. The screen can then call
 * clearSelection on the other groups' adapters.
 */
package com.jaltevia.jaltevia.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One group of report reasons. A tap selects the reason (one per group) and tells the listener
 * the group and the reason's text, so the screen can clear the other groups.
 */
class ReportAdapter(private val items: List<String>, private val groupType: Int) :
    RecyclerView.Adapter<ReportAdapter.Holder>() {

    /** Told of the reason picked in a group. */
    interface Listener {
        fun onSelected(groupType: Int, content: String)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var listener: Listener? = null

    /**
     * -1 means nothing in this group is picked.
     */
    var selectedPosition = -1
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun clearSelection() {
        // Already empty, so the redraw is skipped.
        if (selectedPosition == -1) return
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 10dp in pixels, truncated: at density 2.75 this is 27.
        val padding = (10 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val selected = position == selectedPosition
        holder.text.text = items[position]
        holder.text.isSelected = selected
        holder.text.setTextColor(if (selected) Color.WHITE else Color.parseColor("#1A1A1A"))
        holder.text.setBackgroundColor(if (selected) Color.parseColor("#3F7CF5") else Color.parseColor("#F2F2F2"))
        holder.text.setOnClickListener {
            // Read at tap time, because the bound position may be stale after changes. NO_POSITION
            // means the row is leaving the list, so the tap is ignored.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = at
            // Redraws every row so the previously picked one loses its highlight.
            notifyDataSetChanged()
            listener?.onSelected(groupType, items[at])
        }
    }

    override fun getItemCount(): Int = items.size
}
