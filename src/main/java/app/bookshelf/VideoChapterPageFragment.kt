/*
 * Builds one grid page of the chapter picker. It slices the 30 chapters for its page index out of
 * the full list and hands them to a `VideoChapterAdapter` shown in three columns. The page index
 * comes from the `"position"` argument set when the pager creates this fragment. The constructor's
 * own `page` value is passed on separately as the adapter's `chapterGroup`.
 */
package app.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.VideoChapterPagerAdapter
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.ui.VideoPlayerActivity

class VideoChapterPageFragment(
    private val videoType: Int,
    private val title: String?,
    private val videoList: ArrayList<VideoChapter>,
    private val fragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheetFragment,
    private val page: Int?,
    private val payListener: VideoChapterPagerAdapter.OnVideoPickedListener?,
    private val videoPayedListener: VideoChapterPagerAdapter.OnVideoPayedListener
) : Fragment() {

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from arguments so each page knows its index; if no arguments are set it is null and
        // the page stays empty.
        val page = arguments?.getInt("position")
        // 1-based chapter range of this page
        val start: Int? = page?.times(30)?.plus(1)
        // The range is 1-based and inclusive, e.g. page 2 covers chapters 61..90.
        val end = page?.times(30)?.plus(30)
        val chapterList = ArrayList<VideoChapter>()
        if(start != null && end != null) {
            for (i in start..end) {
                // Clips the last partial page, e.g. a 65-chapter list on page 2 adds only 61..65.
                if (i <= videoList.size) {
                    // Shifts back to a zero-based index into `videoList`.
                    chapterList.add(videoList[i - 1])
                }
            }
        }
        val rvVideoChapter = view.findViewById<RecyclerView>(R.id.rvVideoChapter)
        // The cast throws if the hosting activity is not a `VideoPlayerActivity`.
        val activity = requireActivity() as VideoPlayerActivity
        // The local `page` from arguments drives numbering, while `this.page` from the constructor
        // is passed in the `chapterGroup` slot.
        val chapterAdapter = VideoChapterAdapter(activity, title, videoList, chapterList, page, fragmentManager, bottomSheet, this.page, payListener, videoPayedListener)
        rvVideoChapter.layoutManager = GridLayoutManager(view.context, 3)
        rvVideoChapter.adapter = chapterAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_chapter_list, container, false)
    }
}
