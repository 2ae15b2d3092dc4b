/*
 * Shows image URLs as center-cropped thumbnails loaded with Glide and opens ImageDialog with the
 * tapped URL. ListAdapter diffs each submitted list through StringDiffCallback, so only changed
 * rows are rebound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ImageDialog
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.R

class ImageAdapter : ListAdapter<String, ImageAdapter.ImageViewHolder>(StringDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageAdapter.ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.image, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageAdapter.ImageViewHolder, position: Int) {
        // imgUrl is captured by the click lambda, so the dialog opens the URL this row was last
        // bound with.
        val imgUrl = getItem(position)
        // Loading into the same ImageView on rebind replaces any earlier Glide request for that
        // view.
        Glide.with(holder.itemView).load(imgUrl).centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
        holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
            ImageDialog.createAndShow(
                holder.itemView.context,
                imgUrl
            )
        })
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
