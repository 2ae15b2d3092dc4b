/*
 * Shows VideoInfo entries as update rows with a rounded thumbnail, the name and the latest episode
 * reached, diffed by VideoDiffCallback. onCreateViewHolder inflates video_update_item_view into a
 * holder that stores no views. onBindViewHolder finds the three views by id, loads the thumbnail
 * through Glide with ImageUtils.roundedCorners, fills both texts and sets a tap that opens the
 * video detail screen.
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

class VideoUpdateAdapter : ListAdapter<VideoInfo, VideoUpdateAdapter.VideoUpdateViewHolder>(VideoDiffCallback()) {

    /**
     * Keeps no view references, so lookups repeat on each bind.
     */
    class VideoUpdateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoUpdateViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.video_update_item_view, parent, false)
        return VideoUpdateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoUpdateViewHolder, position: Int) {
        val videoInfo = getItem(position)

        val thumbImageView = holder.itemView.findViewById<ImageView>(R.id.thumbView)
        val itemName = holder.itemView.findViewById<TextView>(R.id.name)
        // All three ids must exist in video_update_item_view; a missing one gives null and a
        // failing call below.
        val bookTotal = holder.itemView.findViewById<TextView>(R.id.book_total)

        // Используем Glide для загрузки изображения
        Glide.with(holder.itemView)
            .asBitmap()
            .load(videoInfo.thumb)
            .placeholder(R.drawable.loadimage) // Плейсхолдер
            .apply(ImageUtils.roundedCorners(holder.itemView.context, 8)) // Обработка изображения
            .into(thumbImageView)

        // Устанавливаем текст
        itemName.text = videoInfo.name
        // Built from total; for example, total 24 shows 更新至第24集.
        bookTotal.text = "更新至第${videoInfo.total}集"

        // Установка обработчика кликов
        holder.itemView.setOnClickListener { v ->
            openDetail(videoInfo, v)
        }
    }

    private fun openDetail(videoInfo: VideoInfo, view: View) {
        // Forwards to the entity's navigation with the tapped view, the same as in
        // VideoListAdapter3.
        videoInfo.goVideoDetail(view)
    }
}
