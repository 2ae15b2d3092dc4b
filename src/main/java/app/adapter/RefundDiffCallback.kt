/*
 * Lets ListAdapter match refund records by id, and counts a match as unchanged only when the whole
 * objects are equal.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaltevia.jaltevia.entity.RefundResult

class RefundDiffCallback: DiffUtil.ItemCallback<RefundResult>() {
    override fun areContentsTheSame(oldItem: RefundResult, newItem: RefundResult): Boolean {
        return oldItem==newItem
    }

    override fun areItemsTheSame(oldItem: RefundResult, newItem: RefundResult): Boolean {
        return  oldItem.id==newItem.id
    }
}
