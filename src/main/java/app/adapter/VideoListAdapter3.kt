/*
 * Shows VideoInfo entries as rows with a rounded thumbnail and a name, diffed by
 * VideoDiffCallback. onCreateViewHolder inflates the style3 layout into a plain holder.
 * onBindViewHolder looks up the views on each bind, loads the thumbnail through Glide with
 * ImageUtils.roundedCorners, sets the name and makes a tap open the video detail screen.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.entity.VideoInfo
import util.ImageUtils

class VideoListAdapter3 : ListAdapter<VideoInfo, VideoListAdapter3.VideoViewHolder>(VideoDiffCallback()) {

    /**
     * The holder keeps no view references, so every bind repeats its findViewById lookups.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.video_item_view_style3, parent, false)
        return VideoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoInfo = getItem(position)

        // These lookups use numeric ids that must match views in the inflated layout; a mismatch
        // gives null and the later calls on these views fail.
        val thumbImageView = holder.itemView.findViewById<ImageView>(2131362441)
        val itemName = holder.itemView.findViewById<TextView>(2131363387)

        // Используем Glide для загрузки изображения
        Glide.with(holder.itemView)
            .asBitmap()
            .load(videoInfo.thumb)
            .placeholder(R.drawable.loadimage) // Плейсхолдер
            .apply(ImageUtils.roundedCorners(holder.itemView.context, 8)) // Обработка изображения
            .into(thumbImageView)

        // Устанавливаем текст
        itemName.text = videoInfo.name


        // Установка обработчика кликов
        holder.itemView.setOnClickListener { v ->
            openDetail(videoInfo, v)
        }
    }

    private fun openDetail(videoInfo: VideoInfo, view: View) {
        // Forwards to the entity's own navigation, passing the tapped view.
        videoInfo.goVideoDetail(view)
    }
}
