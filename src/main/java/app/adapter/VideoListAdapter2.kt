/*
 * A video list adapter that leaves all rendering to the data-binding layout. Each holder keeps its
 * binding, and bind only sets the item variable. Items come from ListAdapter and are diffed with
 * VideoDiffCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoListItemBinding
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoListAdapter2 : ListAdapter<VideoInfo, VideoListAdapter2.VideoViewHolder>(VideoDiffCallback()) {
    @Override
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item: VideoInfo? = getItem(position)
        holder.bindItem(item!!)
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // DataBindingUtil.bind returns null when the inflated layout is not a data-binding layout,
        // and the !! below turns that into an exception.
        val binding: VideoListItemBinding? = androidx.databinding.DataBindingUtil.bind(
            LayoutInflater.from(parent.getContext()).inflate(2131558689, parent, false)
        )
        return VideoViewHolder(binding!!)
    }

    class VideoViewHolder(val binding: VideoListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: VideoInfo) {
            binding.setItem(item)
        }
    }
}
