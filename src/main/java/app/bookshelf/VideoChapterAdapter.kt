/*
 * Shows one page of up to 30 chapter tiles in a grid, and routes a tap either into a purchase or
 * into playback. Each tile gets a 1-based chapter number built from the page index, a cover that
 * Glide loads from `title`, and a lock overlay that is shown unless the chapter `isCanWatch`. The
 * click handler reads that overlay's visibility back to pick a branch. A locked tile is bought at
 * once through `VideoApi` when auto-pay is on and the balance allows, or else opens
 * `VideoPayDialog`. An unlocked tile closes the bottom sheet and reports the pick. After an
 * automatic purchase, `onVideoPurchased` clears the progress state and reports the chapter as
 * paid.
 */
package app.bookshelf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.VideoChapterPagerAdapter
import app.api.VideoApi
import app.config.UserInfoManager
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.VideoPlayerActivity

class VideoChapterAdapter(
    private val activity: VideoPlayerActivity?,
    private val title: String?,
    private val videos: ArrayList<VideoChapter>,
    private val chapters: ArrayList<VideoChapter>,
    private val page: Int?,
    private val fragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheetFragment,
    private val chapterGroup: Int?,
    private val payListener: VideoChapterPagerAdapter.OnVideoPickedListener?,
    private val videoPayedListener: VideoChapterPagerAdapter.OnVideoPayedListener
) : RecyclerView.Adapter<VideoChapterAdapter.ChapterViewHolder>(){

    /**
     * Holds no view references, so every bind looks its child views up again with `findViewById`.
     */
    inner class ChapterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface Callback {
        fun onComplete()
    }

    private fun onItemClick(i: Int?, chapter: VideoChapter, v: View){
        // 0 and 4 are `View.VISIBLE` and `View.INVISIBLE`, the only two values `onBindViewHolder`
        // sets, so a visible lock means the chapter is not yet watchable; any other visibility
        // does nothing.
        when(v.findViewById<ConstraintLayout>(R.id.cl_lock).visibility){
            0 -> {
                // 弹出付费dialog
                val useInfo = UserInfoManager.getUserInfo()
                // The auto-purchase needs the video's auto-pay record to exist with `isAuto == 1`
                // and the balance to be strictly greater than the price; with 50 coins and a
                // 50-coin chapter, or with no record found, the dialog opens instead.
                if(MyApplication.instance.autoPayVideoChapterRepository.findId(chapter.video_id)?.isAuto == 1 && useInfo.coins.toInt() > chapter.coins){
                    // Loading is shown before the request and hidden through `showProgressDialog`
                    // in `onVideoPurchased`.
                    activity?.showLoading()
                    activity?.getApi<VideoApi>()?.fetchSingleAcquisition(chapter.id) { activity, sr ->
                        onVideoPurchased(i,activity,sr)
                    }
                }else{
                    // 购买单集
                    bottomSheet.dismiss()
                    // `i?.minus(1)` turns the 1-based chapter number into a zero-based index, e.g.
                    // chapter 35 becomes 34; it stays null when the page index was null.
                    val payDialog = VideoPayDialog(chapter, payListener, videoPayedListener, chapterGroup, i?.minus(1), false, null, true)
                    payDialog.isCancelable = false
                    payDialog.show(fragmentManager, null)
                }
            }
            4 -> {
                bottomSheet.dismiss()
                if (payListener != null) {
                    // `i!!` throws if `chapterNum` was null, which happens when `page` is null.
                    payListener.onVideoPicked(i!! - 1, chapter.id)
                }
            }
        }
    }

    /**
     * Hides the progress dialog, refreshes `MyApplication.pay`, then reports the zero-based index
     * as paid, skipping the report when the number is null.
     */
    private fun onVideoPurchased(i: Int?, activity: VideoPlayerActivity, sr: SimpleReturn){
        MyApplication.instance.dataViewModel.showProgressDialog.postValue(false)
        MyApplication.pay.refresh()
        if (i != null) {
            videoPayedListener.onVideoPayed(i-1, true)
        }
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // Chapter number is page × 30 + position + 1, e.g. page 1, position 4 gives 35; it is null
        // when `page` is null.
        val chapterNum: Int? = page?.times(30)?.plus(position)?.plus(1)
        val tvChapterNum = holder.itemView.findViewById<TextView>(R.id.tvChapterNum)
        val str1 = activity?.getString(R.string.txt_video_chapter1)
        val str2 = activity?.getString(R.string.txt_video_chapter2)
        // The label is the two string resources wrapped around the chapter number.
        tvChapterNum.setText(str1+chapterNum+str2)
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.iv_cover)).load(title).placeholder(R.drawable.default_video_cover).into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
        // `chapters` holds only this page's slice, so `position` indexes it directly.
        val chapter = chapters[position]
        if(chapter.isCanWatch){
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lock).visibility = View.INVISIBLE
        }else{
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lock).visibility = View.VISIBLE
        }
        // The listener captures this bind's `chapterNum` and `chapter`, so a recycled holder is
        // re-bound with fresh values.
        holder.itemView.setOnClickListener {v->
            onItemClick(chapterNum, chapter, v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_chapter, parent,false)
        return ChapterViewHolder(view)
    }

    override fun getItemCount(): Int{
        // Counts the page slice, not the full `videos` list.
        return chapters.size
    }
}
