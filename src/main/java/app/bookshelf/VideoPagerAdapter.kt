/*
 * Pages through a video's chapters in groups of 30 for a `ViewPager2`. Each page is a
 * `VideoChapterPageFragment` that receives the full list plus its page index, and it cuts out its
 * own slice.
 */
package app.bookshelf

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapter.VideoChapterPagerAdapter
import com.jaltevia.jaltevia.db.entity.VideoChapter

class VideoPagerAdapter(
    fragment: Fragment,
    private val videoType: Int,
    private val title: String?,
    private val videoList: ArrayList<VideoChapter>,
    private val fragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheetFragment,
    private val page: Int?,
    private val payListener: VideoChapterPagerAdapter.OnVideoPickedListener?,
    private val videoPayedListener: VideoChapterPagerAdapter.OnVideoPayedListener
) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Every page gets the whole `videoList`; slicing happens in the fragment using the index
        // set below.
        val fragment = VideoChapterPageFragment(videoType, title, videoList, fragmentManager, bottomSheet, page, payListener, videoPayedListener)
        val args = Bundle()
        // Read back as `"position"` in `VideoChapterPageFragment.onViewCreated` to choose the
        // chapter range.
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }

    // one page per 30 chapters
    override fun getItemCount(): Int {
        // Rounds up, so 65 chapters give 2 + 1 = 3 pages, 60 give exactly 2, and an empty list
        // gives 0.
        return if(videoList.size %30 == 0){
            videoList.size/30
        }else{
            videoList.size/30+1
        }
    }
}
