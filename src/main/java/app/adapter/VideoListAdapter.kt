/*
 * Lists VideoInfo items in video_item rows through ListAdapter and VideoDiffCallback. All binding
 * happens in onBindViewHolder, because the holder is only a bare wrapper around the inflated row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import util.ImageUtils as ImageOptionsUtil

import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoListAdapter : ListAdapter<VideoInfo, VideoListAdapter.VideoViewHolder>(VideoDiffCallback()) {
    override fun onBindViewHolder(
        holder: VideoViewHolder,
        position: Int
    ) {
        val item =  getItem(position)

        // Both views are looked up again on each bind, since the holder stores nothing.
        val ivImage: ImageView =  holder.itemView.findViewById(R.id.image_view)
        val tvName: TextView =  holder.itemView.findViewById(R.id.tv_title)
        // Glide request options built by ImageOptionsUtil and applied to the thumbnail load below.
        val radius = ImageOptionsUtil.roundedCorners(holder.itemView.context, 8)

        // asBitmap decodes the thumbnail as a single bitmap, and the launcher icon shows until it
        // arrives.
        Glide.with(holder.itemView)
            .asBitmap()
            .load(item.thumb)
            .placeholder(R.mipmap.ic_launcher)
            .apply(radius)
            .into(ivImage)
        tvName.text = item.name

        // Rebound each time, so a recycled row opens the detail of its current item.
        holder.itemView.setOnClickListener {
            item.goVideoDetail(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.video_item, parent, false)
        return VideoViewHolder(itemView)
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
