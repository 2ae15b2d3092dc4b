package app.adapter

import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo

/** Told that a drama's automatic episode buying was switched: 1 on, 2 off. */
interface OnAutoBuyClickListener {
    fun onAutoBuyClick(videoId: Int, on: Int)
}

/** The dramas that buy their episodes automatically, each with its switch. */
class AutoPayVideoAdapter(list: ArrayList<VideoInfo>) :
    NovelListAdapter<VideoInfo>(6, R.layout.item_video_autopay_list, list) {

    private var autoBuyListener: OnAutoBuyClickListener? = null

    fun setOnAutoBuyClickListener(listener: OnAutoBuyClickListener) {
        autoBuyListener = listener
    }

    override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        super.onBindItem(binding, item, position)
        binding.root.findViewById<TextView>(R.id.video_name).text = item.name
        val switch = binding.root.findViewById<CompoundButton>(R.id.switch_auto_pay)
        // Every listed drama buys automatically until it is switched off here.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = true
        switch.setOnCheckedChangeListener { _, isChecked -> autoBuyListener?.onAutoBuyClick(item.id, if (isChecked) 1 else 2) }
    }
}
