/*
 * Lists dramas through ListAdapter, which diffs each submitted list with VideoDiffCallback. Each
 * bind fills the title and a Glide-loaded cover, showing a placeholder until the image arrives.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.entity.VideoInfo

/** The video shelf's row of recently watched dramas; a card resumes the drama in the player. */
class VideoShelfHistoryAdapter :
    ListAdapter<VideoInfo, VideoShelfHistoryAdapter.HistoryViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_videoshelf_history, parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.shelf_name).text = item.name
        Glide.with(holder.itemView).load(item.thumb).placeholder(R.drawable.default_video_cover)
            .into(holder.itemView.findViewById(R.id.shelf_cover))
        // The listener is set again on each bind, so a reused holder opens the item it now shows,
        // with true passed to goWatchActivity.
        holder.itemView.setOnClickListener { item.goWatchActivity(it, true) }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
