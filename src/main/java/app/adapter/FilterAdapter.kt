package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.R
import com.jaltevia.jaltevia.entity.ClassifyLabel
import com.jaltevia.jaltevia.util.view.flowlayout.FlowLayout
import com.jaltevia.jaltevia.util.view.flowlayout.TagAdapter

/** One filter group's labels (category, status, pay type) as the tags of a TagFlowLayout. */
class FilterAdapter(labels: List<ClassifyLabel>) : TagAdapter<ClassifyLabel>(labels) {
    override fun getView(parent: FlowLayout, position: Int, t: ClassifyLabel?): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        view.findViewById<TextView>(R.id.item_tag_tv).text = t?.title
        return view
    }
}
