/*
 * Shows VideoInfo items as cards in a RecyclerView, and ListAdapter diffs submitted lists through
 * VideoDiffCallback. Each card is inflated from custom_video_view. bind then fills in the name, a
 * cropped and rounded thumbnail loaded by Glide, and a click that opens the item's detail.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoGridAdapter: ListAdapter<VideoInfo, VideoGridAdapter.VideoCardViewHolder>(VideoDiffCallback()) {
    /**
     * getItem reads from the list that was last submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: VideoCardViewHolder, position: Int) {
        val dataBean =  getItem(position)
        holder.bind(dataBean, holder.itemView,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.custom_video_view, parent, false)
        return VideoCardViewHolder(view)
    }

    class VideoCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(videoData: VideoInfo, itemView: View,index:Int) {
            // Views are looked up on every bind, because the holder keeps no references to them.
            val videoNameTextView = itemView.findViewById<TextView>(R.id.video_name)
            videoNameTextView.text = videoData.name
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, // 设置单位为DP
                4f,
                itemView.resources.displayMetrics // 使用当前应用的显示度量
            )
            val thumbImageView = itemView.findViewById<ImageView>(R.id.video_thumb)
            // 加载图片
            Glide.with(itemView).load(videoData.thumb).placeholder(R.mipmap.ic_launcher).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                RoundedCorners(16)
            ).into(thumbImageView)

            // The listener is set on every bind, so a recycled card opens the item it now shows
            // rather than the one it showed before.
            itemView.setOnClickListener {
                videoData.goVideoDetail(it)
            }
        }
    }

}
