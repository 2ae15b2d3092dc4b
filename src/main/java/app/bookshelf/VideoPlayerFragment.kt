/*
 * Plays a video's chapters as swipeable pages in a ViewPager2, with an overlay holding the title,
 * the episode label, a back button, a purchase button and a follow toggle. onViewCreated does all
 * the wiring: it reads the follow flag, builds VideoChapterPagerAdapter with three listeners and
 * jumps to the requested chapter. Each page selection saves progress and records history through
 * VideoPlayerActivity's view model. isFavorited is shared state: it is reloaded from KeyValueStore
 * in onResume, on player taps and on payment, and written by the follow button and the exit
 * dialog. The host activity must be VideoPlayerActivity, because several handlers cast
 * requireActivity() to it.
 */
package app.bookshelf

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.adapter.VideoChapterPagerAdapter
import app.config.UserInfoManager
import app.databinding.FragmentVideoPlayerBinding
import app.dialog.YesNoDialog

import storage.KeyValueStore
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity


import toast.ToastUtils as ToastHelper

/**
 * Every value comes through the constructor; built with no arguments, the fragment gets an empty
 * list, blank strings, zero ids and false flags.
 */
class VideoPlayerFragment(
    private var videos:ArrayList<VideoChapter> = arrayListOf(),
    private var thumb:String = "",
    private var title:String = "",
    private var videoId:Int = 0,
    private var chapterId:Int = 0,
    private var isGoFromVideoshelf:Boolean = false,
    private var isGoFromDeeplink:Boolean = false,
) : Fragment() {

    
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var viewBinding: FragmentVideoPlayerBinding

    private var isPendingRefresh = false
    private var isInitialized = false
    /**
     * Starts at 0, so the first purchase click always passes the 2000 ms gap check.
     */
    private var lastClickTime: Long = 0


    /**
     * Its id prefixes every KeyValueStore key written here, so a change of user also changes every
     * key.
     */
    private lateinit var userInfo:UserInfo
    /**
     * Assigned near the end of onViewCreated; the listeners that call notifyDataSetChanged only
     * run after the adapter is attached, so it is set by then.
     */
    private lateinit var adapter: VideoChapterPagerAdapter
    /**
     * Mirrors the stored flag "${userInfo.id}zhuiju$videoId" and decides both the back-button
     * behaviour and the follow button's action.
     */
    private var isFavorited = false

    /**
     * One-based: page position 0 is stored as 1.
     */
    private var currentChapterNumber = 0


    /**
     * Holds the most recently built purchase sheet so the purchase callback can dismiss it.
     */
    private var buyDialog:VideoBottomSheetFragment? = null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        viewBinding = FragmentVideoPlayerBinding.inflate(inflater,container,false)
            return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {



        super.onViewCreated(view, savedInstanceState)
        val videoViewPager = view.findViewById<ViewPager2>(R.id.vp)

        userInfo = UserInfoManager.getUserInfo()
        // For user id 12 and video 34 the key is "12zhuiju34"; a missing key reads as false.
        isFavorited = KeyValueStore.getDefault().decodeBool("${userInfo.id}zhuiju$videoId",false)

        // zhuiJuTag is not read; both views are found by id under the given view and made
        // INVISIBLE, which keeps their layout space.
        fun hideOverlay(view: View, zhuiJuTag: Boolean) {
            view.findViewById<ConstraintLayout>(R.id.control_overlay).visibility =
                View.INVISIBLE
            view.findViewById<ConstraintLayout>(R.id.favorite_button).visibility =
                View.INVISIBLE
        }

        // Makes the overlay visible, then shows the filled star and the followed label when the
        // flag is true, or the empty star and the other label when false.
        fun refreshFavoriteButton(view: View,zhuijuTag:Boolean){
            viewBinding.favoriteButton.visibility = View.VISIBLE
            viewBinding.controlOverlay.visibility = View.VISIBLE
            if (zhuijuTag) {
                viewBinding.favoriteIcon.setImageResource(R.drawable.star_fill)
                viewBinding.favoriteLabel.text = getString(R.string.zhuiju_already_followed)
            } else {
                viewBinding.favoriteIcon.setImageResource(R.drawable.star_unfill)
                viewBinding.favoriteLabel.text = getString(R.string.zhuiju_not_followed)
            }
        }

        view.findViewById<TextView>(R.id.title).text = title
        // When the video is not followed, leaving goes through the dialog that offers to follow it
        // first; otherwise the activity closes at once.
        view.findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener {
            if (!isFavorited) {
                showChapterOptions()
            } else {
                requireActivity().finish()
            }
        }
        // The overlay starts visible and is hidden by the delayed post below.
        refreshFavoriteButton(view,isFavorited)

        // Hide overlay after 2 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            val zhuijuTag = isFavorited
            hideOverlay(view, zhuijuTag)
        }, 2000)



        // A new bottom sheet is built on every click, using the current fields and the same pager.
        view.findViewById<ConstraintLayout>(R.id.purchase_button).setOnClickListener {
            val buyFragmentManager =  parentFragmentManager
            val videoId =  videoId
            val videoTitle =  title
            val videoThumbUrl =  thumb
            val videoList =  videos
            val onVideoPicked = object : VideoChapterPagerAdapter.OnVideoPickedListener{
                override fun onVideoPicked(position: Int?, id: Int?) {
                    position?.let { videoViewPager.setCurrentItem(it, false) }
                }
            }
            val onVideoPayed = object : VideoChapterPagerAdapter.OnVideoPayedListener {
                override fun onVideoPayed(id: Int, isPayed: Boolean) {
                    // id is used as an index into videoList, so it must be a position within the
                    // list.
                    videoList[id]._is_buy = 1
                    adapter.notifyDataSetChanged()

                    if (isPayed){
                        buyDialog?.dismiss()
                        videoViewPager.setCurrentItem(id, false)
                    }
                }
            }
            // thumb is passed as outPageName, and currentChapterOid is null.
            val videoChapterSheetFragment = VideoBottomSheetFragment(
                fragmentManager = buyFragmentManager,
                bookId = videoId,
                bookName = videoTitle,
                outPageName = videoThumbUrl,
                videosFromActivity = videoList,
                currentChapterOid =  null,
                onVideoPickedListener = onVideoPicked,
                onVideoPayedListener = onVideoPayed
            )
            buyDialog = videoChapterSheetFragment
            // buyDialog has just been set to a fresh instance, so the time gap decides the
            // outcome: a click at 0 ms shows the sheet, one at 1500 ms is ignored, and one at 2500
            // ms shows it again.
            if (!buyDialog!!.isAdded && System.currentTimeMillis() - lastClickTime > 2000) {
                lastClickTime = System.currentTimeMillis()
                videoChapterSheetFragment.show(parentFragmentManager, null)
            }

        }

        val onVideoPickedListener = object : VideoChapterPagerAdapter.OnVideoPickedListener {
            override fun onVideoPicked(position: Int?, id: Int?) {
                position?.let {
                    videoViewPager.setCurrentItem(it, false)
                }
            }

        }

        // After a payment the chapter is marked bought, the list is redrawn and the follow flag is
        // reloaded before the overlay is toggled.
        val onVideoPayedListener = object : VideoChapterPagerAdapter.OnVideoPayedListener {
            override fun onVideoPayed(id: Int, isPayed: Boolean) {
                videos[id]._is_buy = 1
                adapter.notifyDataSetChanged()
                isFavorited =KeyValueStore.getDefault().decodeBool("${userInfo.id}zhuiju${videoId}",false)

                // A visible overlay is hidden at once; a hidden one is shown and hidden again 2000
                // ms later.
                if (view.findViewById<View>(R.id.control_overlay).visibility == View.VISIBLE) {
                    hideOverlay(view, isFavorited)
                } else {
                    // Show overlay
                    refreshFavoriteButton(view, isFavorited)

                    // Hide overlay after 2 seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideOverlay(view, isFavorited)
                    }, 2000)

                }
            }
        }

        // Tapping the player toggles the overlay in the same way and reloads the flag first, so
        // the star matches the store.
        val onPlayerViewClickListener = object : VideoChapterPagerAdapter.OnPlayerViewClickListener {
            override fun onPlayerViewClick() {
                isFavorited =KeyValueStore.getDefault().decodeBool("${userInfo.id}zhuiju${videoId}",false)
                if (view.findViewById<View>(R.id.control_overlay).visibility == View.VISIBLE) {
                    hideOverlay(view,isFavorited)
                } else {
                    refreshFavoriteButton(view, isFavorited)


                    // Hide overlay after 2 seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideOverlay(view, isFavorited)
                    }, 2000)

                }
            }

        }

        adapter = VideoChapterPagerAdapter(
            this,
            videoId,
            title,
            thumb,
            videos,
            onVideoPickedListener,
            onVideoPayedListener,
            onPlayerViewClickListener,
            videoViewPager
        )
        videoViewPager.adapter = adapter

        // With chapterId 0 the pager stays on page 0, and the label is only filled when
        // onPageSelected fires.
        if (chapterId != 0){
            // With chapter ids [5, 9, 14] and chapterId 9, index is 1 and the label shows episode
            // 2; an id that is not found gives -1, which is raised to 0.
            val index = videos.indexOfFirst {
                it.id == chapterId
            }.coerceAtLeast(0)
            // If chapterId is not in videos, the first episode is used.
            videoViewPager.setCurrentItem(index, false)
            view.findViewById<TextView>(R.id.page_label).text = getString(R.string.video_player_episode) + (index +1) + getString(R.string.video_player_chapter)
        }

        // The scroll overrides only call super; all the work happens in onPageSelected.
        videoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view.findViewById<TextView>(R.id.page_label).text = getString(R.string.video_player_episode) + (position +1) + getString(R.string.video_player_chapter)
                currentChapterNumber = (position + 1)
                // For user 12 and video 34 the key is "1234chapterNum".
                KeyValueStore.getDefault().encode("${userInfo.id}${videoId}chapterNum", currentChapterNumber)

                // sysId defaults to 0 and is passed as a string with the chapter id of the
                // selected page.
                val sysId = KeyValueStore.getDefault().decodeInt("sysId", 0)
                (requireActivity() as  VideoPlayerActivity).getViewModel().recordViewHistoryBySysId(sysId.toString(), videos[position].id)
                // Last-read keys are written only for signed-in users, and last_read_book is set
                // to false for a video.
                if (userInfo.isLogin) {
                    KeyValueStore.getDefault().encode("${userInfo.id}last_read_book", false)
                    KeyValueStore.getDefault().encode("${userInfo.id}last_read_id", videos[position].video_id)
                    KeyValueStore.getDefault().encode("${userInfo.id}last_read_chapter_id", videos[position].id)
                }
                // The key keeps a space before "chapterId", for example "1234 chapterId", and
                // stores the selected chapter's id.
                KeyValueStore.getDefault()?.let {
                    it.encode(
                        "${userInfo.id}${videos[position].video_id} chapterId",
                        videos[position].id
                    )
                }
                // Swiping is disabled for 1000 ms after each selection, so each swipe moves at
                // most one page in that window.
                videoViewPager.isUserInputEnabled = false


                Handler(Looper.getMainLooper()).postDelayed({
                    videoViewPager.isUserInputEnabled = true

                }, 1000)

            }

        })

        // Toggle following the video
        view.findViewById<ConstraintLayout>(R.id.favorite_button).setOnClickListener {
            // A guest is sent to SignInActivity; onResume then reloads the user and flag when they
            // return.
            if (UserInfoManager.isLoggedIn()){
                // The progress dialog is hidden again inside each callback below.
                MyApplication.getInstance().dataViewModel.showProgressDialog.postValue(true)
                if (isFavorited){
                    // Already added to bookshelf, so we should remove it
                    (requireActivity() as VideoPlayerActivity).getViewModel().removeFromLibrary(videoId.toString()){ simpleReturn ->

                        MyApplication.getInstance().dataViewModel.showProgressDialog.postValue(false)
                        // On failure the server's desc is shown and the flag, store and button are
                        // left unchanged.
                        if (simpleReturn.status != "success") {
                            Toast.makeText(requireContext(), simpleReturn.desc, Toast.LENGTH_LONG).show()
                            return@removeFromLibrary
                        }

                        viewBinding.favoriteLabel.text = getString(R.string.zhuiju_not_followed)
                        viewBinding.favoriteIcon.setImageResource(R.drawable.star_unfill)
                        // The store and the field are updated together so that later reloads
                        // agree.
                        KeyValueStore.getDefault().encode("${userInfo.id}zhuiju$videoId", false)
                        isFavorited = false
                        Toast.makeText(requireContext(), "取消追劇", Toast.LENGTH_LONG).show()

                    }
                }else {
                    (requireActivity() as VideoPlayerActivity).getViewModel()
                        .addToLibrary(videoId) { it, simpleReturn ->
                            if (simpleReturn.status == "success") {

                                MyApplication.getInstance().dataViewModel.showProgressDialog.postValue(false)

                                Toast.makeText(requireContext(), "追劇成功", Toast.LENGTH_LONG).show()
                                KeyValueStore.getDefault().encode("${userInfo.id}zhuiju$videoId", true)
                                isFavorited = true
                                viewBinding.favoriteIcon
                                    .setImageResource(R.drawable.star_fill)

                                viewBinding.favoriteLabel.text =
                                    getString(R.string.zhuiju_already_followed)
                            } else {
                                // On failure the empty star is shown again and the toast adds the
                                // server's desc.
                                MyApplication.getInstance().dataViewModel.showProgressDialog.postValue(false)
                                viewBinding.favoriteIcon
                                    .setImageResource(R.drawable.star_unfill)

                                viewBinding.favoriteLabel.text =
                                    getString(R.string.zhuiju_not_followed)

                                Toast.makeText(requireContext(), "追劇失敗" + simpleReturn.desc, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                }
            }else{
                startActivity(Intent(requireActivity(), SignInActivity::class.java))

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up a sign-in or a follow change made in another screen before the
        // overlay is next used.
        userInfo = UserInfoManager.getUserInfo()
        isFavorited = KeyValueStore.getDefault().decodeBool("${userInfo.id}zhuiju$videoId", false)
    }

    /**
     * The dialog result "0" closes the player; "1" follows the video at chapterId and closes only
     * on success, so on failure the player stays open. Any other result does nothing.
     */
    private fun showChapterOptions() {
        YesNoDialog.show(context){
            when(it){
                "0" -> requireActivity().finish()
                "1" ->{
                    if (UserInfoManager.isLoggedIn()){
                        (requireActivity() as VideoPlayerActivity).getViewModel().addToLibrary(videoId, chapterId){ _:VideoPlayerActivity , simpleReturn:SimpleReturn ->
                            if (simpleReturn.status =="success"){

                                KeyValueStore.getDefault().encode("${userInfo.id}zhuiju$videoId",true)
                                ToastHelper.show(getString(R.string.zhuiju_add_to_bookshelf))
                                requireActivity().finish()
                            }
                        }
                    }else{
                        requireActivity().startActivity(  Intent(requireActivity(), SignInActivity::class.java))
                    }

                }
            }
        }

    }
}
