/*
 * Matches VideoInfo items across list updates by position_id, and counts a match as unchanged only
 * when the whole objects are equal.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoDiffCallback : DiffUtil.ItemCallback<VideoInfo>() {
    override fun areContentsTheSame(oldItem: VideoInfo, newItem: VideoInfo): Boolean {

        return  oldItem==newItem;
    }

    override fun areItemsTheSame(oldItem: VideoInfo, newItem: VideoInfo): Boolean {
        return oldItem.position_id == newItem.position_id
    }

}
