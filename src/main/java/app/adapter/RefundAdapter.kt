/*
 * Shows refund records in a ListAdapter that RefundDiffCallback diffs. Tapping a row opens
 * RefundDetailActivity and passes the record's id as the string extra "id". onBindViewHolder sets
 * the tap handler and leaves the visible fields to RefundViewHolder.bind. There, status codes "0",
 * "1" and "2" each get their own label, colored orange, green or red.
 */
package app.adapter

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefundItemBinding
import utils.DateUtils as DateFormatter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.RefundResult
import com.jaltevia.jaltevia.ui.RefundDetailActivity

class RefundAdapter : ListAdapter<RefundResult, RefundAdapter.RefundViewHolder>(RefundDiffCallback()) {
    private fun openRefundDetail(position: Int, view: View) {

        Log.d("test11", "data=" + getItem(position).toString());
        val keyValues = Intent(view.context, RefundDetailActivity::class.java)
        keyValues.putExtra("id", getItem(position).id.toString())
        view.context.startActivity(keyValues)
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RefundViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, because later
            // inserts or removals can make the bound position stale. NO_POSITION means the row is
            // no longer in the adapter.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) openRefundDetail(current, it)
        }
        holder.bind(getItem(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder {
        return RefundViewHolder(RefundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class RefundViewHolder(val binding: RefundItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: RefundResult) {
            // Status values other than these three set neither the text nor the color.
            when (item.status) {
                "0" -> {
                    binding.status.text = "審核中"
                    binding.status.setTextColor(itemView.context.getColor(R.color.orange));
                }
                "1" -> {
                    binding.status.text = "已通過"
                    binding.status.setTextColor(itemView.context.getColor(R.color.green));


                }
                "2" -> {
                    binding.status.text = "已駁回"
                    binding.status.setTextColor(itemView.context.getColor(R.color.red));
                }
            }
            binding.type.text = item.type
            binding.orderNo.text = item.order_no
            // add_time is turned into a Long and then formatted by DateFormatter.
            binding.addTime.text = DateFormatter.format(item.add_time.toLong())

        }

    }



}
