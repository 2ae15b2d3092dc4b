/*
 * Tells ListAdapter how to diff ZhuanzhangRecord lists. Two records count as the same row when
 * their ids match, and the row is redrawn unless equals holds between them.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaltevia.jaltevia.entity.ZhuanzhangRecord

class ZhuanzhangDiffCallback : DiffUtil.ItemCallback<ZhuanzhangRecord>() {
    override fun areItemsTheSame(oldItem: ZhuanzhangRecord, newItem: ZhuanzhangRecord): Boolean {
        // Сравниваем уникальные идентификаторы элементов
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ZhuanzhangRecord, newItem: ZhuanzhangRecord): Boolean {
        // Сравниваем содержимое, используя equals()
        return oldItem == newItem
    }
}
