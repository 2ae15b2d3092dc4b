/*
 * Supplies one VideoPlayerFragment2 page per VideoChapter to a ViewPager2. Every page gets the
 * same listeners and the same pager. Each fragment's argument bundle carries the shared video id,
 * title and thumbnail, plus that page's own position and chapter source path.
 */
package app.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.bookshelf.VideoPlayerFragment2

import com.jaltevia.jaltevia.db.entity.VideoChapter

import java.util.ArrayList

class VideoChapterPagerAdapter(
    fragment: Fragment,
    private val videoId: Int,
    private val title:String,
    private val thumb:String,
    private val videos: ArrayList<VideoChapter>,
    private val onVideoPickedListener: OnVideoPickedListener,
    private val onVideoPayedListener: OnVideoPayedListener,
    private val onPlayerViewClickListener: OnPlayerViewClickListener,
    private val viewPager2: ViewPager2
) : FragmentStateAdapter(fragment) {
    /**
     * FragmentStateAdapter calls this whenever a page has to be built or rebuilt, so each call
     * returns a new fragment. The position stays below videos.size because getItemCount reports
     * that size.
     */
    override fun createFragment(position: Int): Fragment {
        // 创建对应的Fragment实例
        val videoPlayerFragment = VideoPlayerFragment2(videos, onVideoPickedListener, onVideoPayedListener,onPlayerViewClickListener,viewPager2)
        val bundle = Bundle()
        bundle.putInt("videoId", videoId)
        bundle.putInt("position", position)
        // For example, page 2 gets the source_path of videos[2].
        bundle.putString("video_url", videos[position].source_path)
        bundle.putString("title", title)
        bundle.putString("thumb", thumb)

        videoPlayerFragment.arguments = bundle

        return videoPlayerFragment
    }

    override fun getItemCount(): Int = videos.size

    /**
     * Declaring these as fun interfaces lets callers pass a lambda for each listener.
     */
    fun interface OnVideoPickedListener {
        fun onVideoPicked(videoIndex: Int?,chapterIndex: Int?)
    }

    fun interface OnVideoPayedListener {
        fun onVideoPayed(videoId: Int, payed: Boolean)
    }

    fun interface OnPlayerViewClickListener {
        fun onPlayerViewClick()
    }
}
