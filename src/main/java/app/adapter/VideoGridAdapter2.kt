/*
 * Shows videos in a grid. It extends ListAdapter, so lists are submitted and diffed with
 * VideoDiffCallback rather than held here. Each bind loads the cover thumbnail with Glide and sets
 * the title, and a tap opens the video detail through the item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import util.ImageUtils as ImageLoadHelper
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoGridAdapter2 : ListAdapter<VideoInfo, VideoGridAdapter2.VideoGridViewHolder>(VideoDiffCallback()) {
    @Override
    override fun onBindViewHolder(holder: VideoGridViewHolder, position: Int) {
        val item: VideoInfo? = getItem(position)
        // Views are looked up on every bind because VideoGridViewHolder keeps no references.
        val ivCover: ImageView = holder.itemView.findViewById(R.id.iv_cover)
        val tvTitle: TextView = holder.itemView.findViewById(R.id.tv_title)

        val options = ImageLoadHelper.getRoundOptions(holder.itemView.getContext(), 8)
        // Loaded as a bitmap with the rounding options; default_landse shows until the load
        // finishes.
        Glide.with(holder.itemView).asBitmap().load(item!!.thumb)
            .placeholder(R.mipmap.default_landse).apply(options).into(ivCover)

        tvTitle.setText(item.name)

        holder.itemView.setOnClickListener(View.OnClickListener { v: View -> onVideoClick(item, v) })
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGridViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(2131558830, parent, false)
        return VideoGridViewHolder(view)
    }

    class VideoGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Navigation is left to VideoInfo.goVideoDetail, which gets the tapped view.
         */
        private fun onVideoClick(item: VideoInfo?, view: View) {
            item!!.goVideoDetail(view)
        }
    }
}
