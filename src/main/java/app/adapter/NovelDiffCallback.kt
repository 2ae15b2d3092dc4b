package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaltevia.jaltevia.entity.NovelInfo

// DiffCallback для NovelInfo
class NovelDiffCallback : DiffUtil.ItemCallback<NovelInfo>() {
    /**
     * Rows are matched by name, so two novels with the same name count as one item.
     */
    override fun areItemsTheSame(oldItem: NovelInfo, newItem: NovelInfo): Boolean {
        // Проверяем, представляют ли элементы один и тот же объект
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: NovelInfo, newItem: NovelInfo): Boolean {
        // Проверяем, совпадает ли содержимое элементов
        return oldItem == newItem
    }
}
