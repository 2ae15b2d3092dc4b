/*
 * Binds VideoInfo items into video_rank_item rows through NovelListAdapter. The first three
 * positions get a distinct top-rank image. The remaining rows swap that image for the alternate
 * rank layout, and every row shows its one-based position.
 */
package app.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import app.base.NovelListAdapter
import app.databinding.VideoRankItemBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo

import java.util.ArrayList

 class VideoStatusAdapter :NovelListAdapter<VideoInfo> {
    // 6 is the data-binding variable id of the item
    constructor(list: ArrayList<VideoInfo>): super(6, R.layout.video_rank_item,list)
     override fun onBindItem(binding: ViewDataBinding, item: VideoInfo,position: Int) {
         val itemBinding = binding as VideoRankItemBinding
         // Both views are set in every branch, because recycled rows keep the visibility left by
         // their previous position.
         when (position) {
             0 -> {
                 showPlayIcon(itemBinding)
                 itemBinding.imgRankTop.setImageResource(R.mipmap.ic_icon_one)
             }
             1 -> {
                 showPlayIcon(itemBinding)
                 itemBinding.imgRankTop.setImageResource(R.mipmap.ic_icon_two)
             }
             2 -> {
                 showPlayIcon(itemBinding)
                 itemBinding.imgRankTop.setImageResource(R.mipmap.ic_icon_three)
             }
             else -> {
                 itemBinding.imgRankTop.visibility = View.GONE
                 itemBinding.rlRankOther.visibility = View.VISIBLE
             }
         }
         // Converts the zero-based index to the shown rank, so position 0 reads "1".
         itemBinding.tvPos.text = (position.plus(1)).toString()
     }
     /**
      * Makes the top image visible and hides the alternate layout again for recycled rows in the
      * first three positions.
      */
     fun showPlayIcon(itemBinding: VideoRankItemBinding) {
         itemBinding.imgRankTop.visibility = View.VISIBLE
         itemBinding.rlRankOther.visibility = View.GONE
     }
}
