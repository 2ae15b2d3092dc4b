/*
 * Binds NovelInfo items into rank_item rows through NovelListAdapter. The top three positions show
 * distinct rank images. Lower positions hide the image and show the alternate rank layout, and
 * every row shows its one-based position.
 */
package app.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo

import app.databinding.RankItemBinding

import app.base.NovelListAdapter

import java.util.ArrayList

class NovelStatusAdapter: NovelListAdapter<NovelInfo> {
    // 6 is the data-binding variable id of the item
    constructor(list: ArrayList<NovelInfo>): super(6, R.layout.rank_item,list)
    override fun onBindItem(binding: ViewDataBinding, item: NovelInfo,position: Int) {
        val itemBinding = binding as RankItemBinding
        // Each branch sets both views, because a recycled row may still hold the state from a
        // different position.
        when (position) {
            0 -> {
                showPlayIcon(itemBinding)
                itemBinding.rankImage.setImageResource(R.mipmap.ic_icon_one)
            }
            1 -> {
                showPlayIcon(itemBinding)
                itemBinding.rankImage.setImageResource(R.mipmap.ic_icon_two)
            }
            2 -> {
                showPlayIcon(itemBinding)
                itemBinding.rankImage.setImageResource(R.mipmap.ic_icon_three)
            }
            else -> {
                itemBinding.rankImage.visibility = View.GONE
                itemBinding.rankOtherLayout.visibility = View.VISIBLE
            }
        }
        // Shows the rank as the position plus one, so index 2 shows "3".
        itemBinding.positionText.text = (position.plus(1)).toString()
    }

    /**
     * Restores the image and hides the alternate layout for the top three rows.
     */
    fun showPlayIcon(itemBinding: RankItemBinding) {
        itemBinding.rankImage.visibility = View.VISIBLE
        itemBinding.rankOtherLayout.visibility = View.GONE
    }
}
