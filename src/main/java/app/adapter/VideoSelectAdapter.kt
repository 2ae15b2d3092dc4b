/*
 * Binds video rows that switch between playback and multi-select. In select mode a tap toggles the
 * item's isSelect, keeps selectedMap and selectedCount in step, redraws the icon and reports the
 * totals to listener. Outside select mode a tap opens the watch screen. Binding while selectMode
 * is false clears the bound item's flag and resets the map and the count, so leaving select mode
 * takes a rebind.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.config.UserInfoManager
import app.databinding.VideoItemBaseBinding
import storage.KeyValueStore
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoSelectAdapter(list: ArrayList<VideoInfo>) : NovelListAdapter<VideoInfo>(
    6,
    R.layout.video_item_base,
    list
) {
    var selectMode: Boolean = false
    /**
     * Keys are item ids; values are their video_id.
     */
    var selectedMap: HashMap<Int, Int> = HashMap()
    var listener: OnSelectionChangedListener? = null
    var selectedCount: Int = 0

    public override fun onBindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        // Each bind also stores 1 under a key made of the user id, the video_id and "chapterNum".
        val itembinding: VideoItemBaseBinding? = binding as VideoItemBaseBinding?


        KeyValueStore.getDefault()
            .putInt(UserInfoManager.getUserId().toString() + item.video_id + "chapterNum", 1)

        if (selectMode) {
            itembinding!!.imgSel.setVisibility(View.VISIBLE)
            updateSelectIcon(itembinding.imgSel, item.isSelect)
        } else {
            itembinding!!.imgSel.setVisibility(View.GONE)
            item.isSelect = false
            selectedCount = 0
            selectedMap.clear()
        }

        itembinding.itemLayout.setOnClickListener(View.OnClickListener { v: View? ->
            onItemClick(this, item, itembinding)
        })

        // VIP wins over SVIP when both flags are set.
        if (item.isVip) {
            itembinding.tvVipTag.setText("VIP")
            itembinding.tvVipTag.setVisibility(View.VISIBLE)
        } else if (item.isSVip) {
            itembinding.tvVipTag.setText("SVIP")
            itembinding.tvVipTag.setVisibility(View.VISIBLE)
        } else {
            itembinding.tvVipTag.setVisibility(View.GONE)
        }
    }

    /**
     * 更新选择状态的图标
     */
    fun updateSelectIcon(imageView: ImageView, isSelected: Boolean) {
        if (isSelected) {
            imageView.setImageResource(R.mipmap.icon_choice)
        } else {
            imageView.setImageResource(R.mipmap.icon_unchoice)
        }
    }

    companion object {
        /**
         * 处理点击事件
         */
        private fun onItemClick(adapter: VideoSelectAdapter, item: VideoInfo, binding: VideoItemBaseBinding) {
            // selectedCount changes before the call. With 2 selected, selecting a third reports 3
            // and deselecting one reports 1. The first argument is the full data size.
            if (adapter.selectMode) {
                item.setSelect(!item.isSelect)
                if (item.isSelect) {
                    adapter.selectedMap.put(item.id, item.video_id)
                } else {
                    adapter.selectedMap.remove(item.id)
                }
                adapter.updateSelectIcon(binding.imgSel, item.isSelect)
                adapter.listener?.onSelectionChanged(
                    adapter.data.size,
                    if (item.isSelect) ++adapter.selectedCount else --adapter.selectedCount,
                    adapter.selectedMap
                )
            } else {
                item.goWatchActivity(binding.itemLayout, true)
            }
        }
    }
}
