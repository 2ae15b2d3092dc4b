/*
 * Binds followed dramas from a diffed ListAdapter; each row shows a title and a Glide cover and,
 * in edit mode, a check icon. The mode flag, selectedVideos and each item's isSelect move
 * together: an edit-mode tap toggles the flag and the list, then reports the row position and the
 * current selection.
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
import app.bookshelf.VideoShelfFragment
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.entity.VideoInfo

/**
 * The followed dramas of the video shelf, one per row, with a multi-select edit mode. Outside edit
 * mode a row opens the player; in it a row toggles its selection, kept in selectedVideos.
 */
class VideoShelfLinearAdapter :
    ListAdapter<VideoInfo, VideoShelfLinearAdapter.ShelfViewHolder>(VideoDiffCallback()) {
    private var editMode = false
    /**
     * Both getters hand out this same list, so a caller sees later toggles and the clear when edit
     * mode ends.
     */
    private val selectedVideos = ArrayList<VideoInfo>()
    private var onSelection: ((Int, List<VideoInfo>) -> Unit)? = null

    /** Leaving edit mode drops the selection, and tells the listener that nothing is picked. */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        if (!edit) {
            selectedVideos.forEach { it.setSelect(false) }
            selectedVideos.clear()
            // NO_POSITION stands for no particular row, and the list passed is the now-empty
            // selection.
            onSelection?.invoke(RecyclerView.NO_POSITION, selectedVideos)
        }
    }

    fun getSelectedVideos(): ArrayList<VideoInfo> = selectedVideos

    fun getSelectedItems(): ArrayList<VideoInfo> = selectedVideos

    fun setOnSelectionChangedListener(listener: VideoShelfFragment.SelectionListener?) {
        // Keeps a bound reference to the listener's method; passing null removes it.
        onSelection = listener?.let { it::onSelectionChanged }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShelfViewHolder =
        ShelfViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_videoshelf_linear, parent, false))

    override fun onBindViewHolder(holder: ShelfViewHolder, position: Int) {
        val item = getItem(position)
        val selectIcon = holder.itemView.findViewById<ImageView>(R.id.shelf_select)
        holder.itemView.findViewById<TextView>(R.id.shelf_name).text = item.name
        Glide.with(holder.itemView).load(item.thumb).placeholder(R.drawable.default_video_cover)
            .into(holder.itemView.findViewById(R.id.shelf_cover))
        if (editMode) {
            selectIcon.visibility = View.VISIBLE
            updateCheckIcon(selectIcon, item.isSelect)
        } else {
            selectIcon.visibility = View.GONE
            // Outside edit mode each bound item has its flag reset, so a later edit session starts
            // unticked.
            item.setSelect(false)
        }
        holder.itemView.setOnClickListener {
            if (editMode) {
                item.isSelect = !item.isSelect
                // An item is removed by equality, which VideoInfo decides.
                if (item.isSelect) selectedVideos.add(item) else selectedVideos.remove(item)
                updateCheckIcon(selectIcon, item.isSelect)
                // bindingAdapterPosition can be NO_POSITION if the row is leaving the list when
                // tapped.
                onSelection?.invoke(holder.bindingAdapterPosition, selectedVideos)
            } else {
                item.goWatchActivity(it, true)
            }
        }
    }

    private fun updateCheckIcon(icon: ImageView, selected: Boolean) {
        icon.setImageResource(
            if (selected) R.drawable.ic_baseline_check_circle_24 else R.drawable.ic_baseline_radio_button_unchecked_24
        )
    }

    class ShelfViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
