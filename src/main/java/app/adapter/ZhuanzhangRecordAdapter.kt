/*
 * Shows ZhuanzhangRecord entries as order rows and opens ZhuanzhangDetailActivity for a record.
 * onBindViewHolder first sets a row click that looks the record up by the holder's current adapter
 * position. bindRecord then fills the status, name, remark, creation time and image, and sets a
 * separate click on the payment area that uses the record bound at that moment. Both paths send
 * the record id as a string under the "id" extra. Both methods are marked as needing API level 26.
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
import app.R
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.entity.ZhuanzhangRecord
import com.jaltevia.jaltevia.ui.ZhuanzhangDetailActivity
import app.databinding.OrderItemBinding
import utils.DateUtils as DateFormatter

class ZhuanzhangRecordAdapter : ListAdapter<ZhuanzhangRecord, ZhuanzhangRecordAdapter.ZhuanzhangRecordViewHolder>(ZhuanzhangDiffCallback()) {

    inner class ZhuanzhangRecordViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        fun bindRecord(item: ZhuanzhangRecord) {

            // Status is a string code. A value other than "0" to "3" matches no branch, so the
            // text keeps whatever an earlier record left in this recycled view.
            when(item.status){
                "0" -> binding.orderStatusText.text = itemView.resources.getString(R.string.order_status_pending)
                "1" -> binding.orderStatusText.text = itemView.resources.getString(R.string.order_status_completed)
                "2" -> binding.orderStatusText.text = itemView.resources.getString(R.string.order_status_canceled)
                "3" -> binding.orderStatusText.text = itemView.resources.getString(R.string.order_status_processing)
            }

            Log.d("test","img=" + item.img)
            binding.orderNameText.text = item.goods_name
            binding.remarkText.text = item.remark
            binding.createdTimeText.text = DateFormatter.format(item.created)
            Glide.with(binding.root)
                .load(item.img)
                .placeholder(R.drawable.loadimage)
                .into(binding.orderImage)
            // Only pending status "0" shows the payment area. INVISIBLE keeps its space, so rows
            // keep the same layout across statuses.
            if(item.status != "0"){
                binding.paymentLayout.visibility = View.INVISIBLE
            } else {
                binding.paymentLayout.visibility = View.VISIBLE
            }
            // The handler is replaced on each bind, so it sends the id of the record currently
            // bound to this holder.
            binding.paymentLayout.setOnClickListener {
                val intent = Intent(itemView.context, ZhuanzhangDetailActivity::class.java)
                intent.putExtra("id", item.id.toString())
                itemView.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZhuanzhangRecordViewHolder {
        val binding = OrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ZhuanzhangRecordViewHolder(binding)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ZhuanzhangRecordViewHolder, position: Int) {
        // The click reads the item again through the holder's current position.
        holder.itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the row is being removed or the list is being
            // updated; such taps are ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                openRecordDetail(currentPosition, it)
            }
        }
        // position is only valid during this call, which is why the row click reads
        // adapterPosition at tap time instead.
        val data = getItem(position)
        holder.bindRecord(data)

    }
    private fun openRecordDetail(position: Int, view: View){

        Log.d("test11", "data=" + getItem(position).toString())

        // The id is passed as text; for example, id 42 is sent as "42".
        var intent = Intent(view.context, ZhuanzhangDetailActivity::class.java)
        intent.putExtra("id", getItem(position).id.toString())
        view.context.startActivity(intent)


    }
}
