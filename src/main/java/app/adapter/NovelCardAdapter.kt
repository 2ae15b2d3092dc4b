/*
 * Shows NovelInfo entries as cards. ListAdapter computes list changes off the main thread through
 * NovelDiffCallback. onCreateViewHolder inflates the card layout through data binding, and
 * onBindViewHolder passes the current item to the holder. The holder sets the bound item, loads
 * the cover with rounded corners, sets the name and makes a tap open the reader for that novel.
 */
package app.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.entity.NovelInfo
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.R
import app.databinding.NovelCardItemBinding

class NovelCardAdapter :
    ListAdapter<NovelInfo, NovelCardAdapter.NovelCardViewHolder>(NovelDiffCallback()) {

    override fun onBindViewHolder(holder: NovelCardViewHolder, position: Int) {
        val item = getItem(position) // Получаем текущий элемент
        holder.bindNovel(item, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The generic inflate returns ViewDataBinding. The cast works only while novel_card_item
        // generates NovelCardItemBinding; otherwise holder creation throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.novel_card_item,
            parent,
            false
        ) as NovelCardItemBinding
        return NovelCardViewHolder(binding)
    }


    class NovelCardViewHolder(val binding: NovelCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindNovel(item: NovelInfo, position: Int, itemCount: Int) {
            binding.item = item // Привязываем данные

            // screenHeight holds the system display density, not a height. For example, density
            // 2.75 gives width 13.75, which toInt turns into 13 for RoundedCorners.
            val screenHeight = Resources.getSystem().displayMetrics.density
            val width = 5 * screenHeight


            // The Glide request is scoped to the item layout view, so it follows the lifecycle of
            // the screen hosting it. The placeholder shows until the cover arrives.
            Glide.with(binding.itemLayout)
                .load(item.thumb)
                .placeholder(R.drawable.loadimage)
                .transform(RoundedCorners(width.toInt()))
                .into(binding.coverImage)

            // Set on every bind because a recycled holder reuses the same views.
            binding.infoView.visibility = View.VISIBLE

            binding.nameText.setText(item.name)

            // The listener is replaced on each bind, so a recycled card opens the novel it now
            // shows rather than an earlier one.
            binding.itemLayout.setOnClickListener { openNovel(item, it) }

        }

        private fun openNovel(item: NovelInfo, view: View) {
            // The reader is started from itemView, not from the clicked view. The false argument
            // differs from the true passed by the grid and list adapters.
            item.goReadActivity(itemView, false)
        }
    }
}
