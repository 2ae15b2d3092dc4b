/*
 * Binds ranking rows. The first three positions get a rank image instead of a number, and the
 * count column shows a statistic picked by sortType. sortType is read at bind time, so rows show a
 * new type only after they are rebound.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.TextItemBinding
import utils.NumberUtils
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo

class NovelRankAdapter(list: ArrayList<NovelInfo>) : NovelListAdapter<NovelInfo>(
    6,
    R.layout.text_item,
    list
) {
    var sortType: Int = 1

    /**
     * Swaps the numeric rank area for the image. The else branch in onBindItem does the reverse,
     * which recycled rows need.
     */
    fun showCoverView(binding: TextItemBinding) {
        binding.imgRank.setVisibility(View.VISIBLE)
        binding.llRankNum.setVisibility(View.GONE)
    }

    public override fun onBindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val textItemBinding: TextItemBinding? = binding as TextItemBinding?
        when (position) {
            0 -> {
                showCoverView(textItemBinding!!)
                textItemBinding.imgRank.setImageResource(R.mipmap.hot_ranking_first)
            }

            1 -> {
                showCoverView(textItemBinding!!)
                textItemBinding.imgRank.setImageResource(R.mipmap.hot_ranking_second)
            }

            2 -> {
                showCoverView(textItemBinding!!)
                textItemBinding.imgRank.setImageResource(R.mipmap.hot_ranking_third)
            }

            else -> {
                textItemBinding!!.imgRank.setVisibility(View.GONE)
                textItemBinding.llRankNum.setVisibility(View.VISIBLE)
            }
        }
        // Set for every row, even where llRankNum is hidden; position 0 shows "1".
        textItemBinding!!.tvRankNum.setText((position + 1).toString())
        // 根据排序类型显示对应的统计数
        when (sortType) {
            1 -> textItemBinding.tvCount.setText(item.must_read)
            // Values above 1000 go through formatThousands with a "k" suffix. Exactly 1000 stays
            // "1000" because the test is strict.
            3 -> if (item.total_favors > 1000L) {
                textItemBinding.tvCount.setText(NumberUtils.formatThousands(item.total_favors) + "k")
            } else {
                textItemBinding.tvCount.setText(item.total_favors.toString())
            }

            2, 5, 6 -> if (item.total_views > 1000L) {
                textItemBinding.tvCount.setText(NumberUtils.formatThousands(item.total_views) + "k")
            } else {
                textItemBinding.tvCount.setText(item.total_views.toString())
            }

            // A sortType outside 1 to 6 leaves tvCount unchanged.
            4 -> textItemBinding.tvCount.setText(item.score.toString())
        }
    }
}
