/*
 * Shows a book's video chapters in a bottom sheet dialog, paged with tabs of 30 episodes each,
 * plus a button that adds the book to the user's library. Once the view exists, the fragment asks
 * the hosting VideoPlayerActivity's view model, cast to VideoApi, for episodes with a last
 * argument of 50. If the reported total exceeds 50, it asks again with that total, and the pager
 * and tabs are built only from the reply that arrives last. A follow flag is kept in KeyValueStore
 * under a key made of the user id, zhuiju and the book id. onViewCreated reads the flag and
 * onFollowSuccess writes it.
 */
package app.bookshelf

import app.api.VideoApi

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import app.config.UserInfoManager

import app.adapter.VideoChapterPagerAdapter

import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity

import storage.KeyValueStore

/**
 * Must be hosted by a VideoPlayerActivity, because every load and the add-to-library call cast
 * requireActivity() to it. The fragment manager, ids and both listeners are passed as given to
 * each VideoPagerAdapter it builds.
 */
class VideoBottomSheetFragment(
    private val fragmentManager: FragmentManager,
    private val bookId: Int,
    private val bookName: String?,
    private val outPageName:String?,
    private val videosFromActivity:ArrayList<VideoChapter>,
    private val currentChapterOid:Int?,
    private val onVideoPickedListener: VideoChapterPagerAdapter.OnVideoPickedListener?,
    private val onVideoPayedListener: VideoChapterPagerAdapter.OnVideoPayedListener
) : BottomSheetDialogFragment(){
    /**
     * Assigned in onViewCreated and read in onFollowSuccess, which is only reached by clicking a
     * view created after that assignment.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Episodes shown in the pager, filled by appending received items. Its size drives both the
     * header count and the last tab's upper bound.
     */
    private var chapters:ArrayList<VideoChapter> = ArrayList()

    private fun init(){
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    }
    private fun onFirstChaptersLoaded(view:View,activity: VideoPlayerActivity, data: BaseListInfo<VideoChapter>) {
        // Callbacks can arrive after the sheet is dismissed, when requireActivity and getString
        // would throw, so all work is guarded by isAdded.
        if(isAdded){
            // With more than 50 episodes, this reply's items are not kept. The second request
            // passes the total, for example 120, as its last argument, and only its items end up
            // in chapters.
            if(data.total > 50) {
                ((requireActivity() as VideoPlayerActivity).getViewModel() as VideoApi).fetchEpisodes(bookId,1,1,data.total) {
                        activity1, data1 -> onRemainingChaptersLoaded(view, activity1, data1)
                }
            }else{
                for(chapter in data.items){
                    chapters.add(chapter)
                }
                if(isAdded){
                    (view.findViewById<ProgressBar>(R.id.progressBar)).visibility = View.INVISIBLE
                    (view.findViewById<TextView>(R.id.bookName)).text = bookName+ " | "+getString(R.string.account_total)+chapters.size.toString()+getString(R.string.episode)
                    val viewPager2 = view.findViewById<ViewPager2>(R.id.bottomSheetviewpager)
                    val tabLayout = view.findViewById<TabLayout>(R.id.bottomsheettab)
                    // The adapter must be set before TabLayoutMediator.attach, which needs a pager
                    // that already has an adapter.
                    viewPager2.adapter = VideoPagerAdapter(this,bookId,outPageName,chapters,fragmentManager,this,currentChapterOid,onVideoPickedListener,onVideoPayedListener)

                    TabLayoutMediator(tabLayout,viewPager2){
                            tab,position -> setChapterRangeTabLabel(tab,position)
                    }.attach()
                }
            }
        }

    }
    private fun onRemainingChaptersLoaded(view:View,activity: VideoPlayerActivity, data:BaseListInfo<VideoChapter>) {
        // Items are appended even when the fragment is no longer added; only the view updates are
        // skipped then.
        for(chapter in data.items){
            chapters.add(chapter)
        }

        if(isAdded){
            (view.findViewById<ProgressBar>(R.id.progressBar)).visibility = View.INVISIBLE
            (view.findViewById<TextView>(R.id.bookName)).text = bookName+ " | "+getString(R.string.account_total)+chapters.size.toString()+getString(
                R.string.episode)
            val viewPager2 = view.findViewById<ViewPager2>(R.id.bottomSheetviewpager)
            val tabLayout = view.findViewById<TabLayout>(R.id.bottomsheettab)
            viewPager2.adapter = VideoPagerAdapter(this,bookId,outPageName,chapters,fragmentManager,this,currentChapterOid,onVideoPickedListener,onVideoPayedListener)

            TabLayoutMediator(tabLayout,viewPager2){
                    tab,position -> setChapterRangeTab(tab,position)
            }.attach()
        }
    }
    //tab的label,chapters.size为总集数
    private fun setChapterRangeTab(tab: TabLayout.Tab, position: Int) {
        // Each tab covers 30 episodes. Position 1 gives start 31 and end 60, and with 45 chapters
        // the else branch caps the label at 31-45. With exactly 60 chapters the else branch also
        // runs and prints 31-60.
        var start = position*30 + 1
        val end = position*30 + 30
        if(end < chapters.size){
            tab.setText(start.toString() + "-" + end)
        }else{
            tab.setText(start.toString() + "-" + chapters.size)
        }
    }
    /**
     * Builds the same labels as setChapterRangeTab; for example, position 0 with 12 chapters gives
     * 1-12.
     */
    private fun setChapterRangeTabLabel(tab: TabLayout.Tab, position: Int) {
        var start = position*30 + 1
        val end = position*30 + 30
        if(end < chapters.size){
            tab.setText(start.toString() + "-" + end)
        }else{
            tab.setText(start.toString() + "-" + chapters.size)
        }
    }
    private fun onPayButtonClick(view:View){
        // A user who is not logged in goes to SignInActivity and no request is sent. Otherwise a
        // shared progress dialog is raised, and the clicked view is carried to onFollowSuccess so
        // it can be hidden.
        if(UserInfoManager.isLoggedIn()){
            MyApplication.getSelf().dataViewModel.showProgressDialog.postValue(true)
            bookId?.let {
                ((requireActivity() as VideoPlayerActivity).getViewModel() as VideoApi)
                    .addToLibrary(it) { activity, result -> onFollowSuccess(view, activity, result) }
            }
        }else{
            startActivity(Intent(requireActivity(), SignInActivity::class.java))
        }
    }
    private fun onFollowSuccess(view: View,activity:VideoPlayerActivity,result: SimpleReturn) {
        // Clears the progress dialog raised in onPayButtonClick, then persists the flag that
        // onViewCreated checks, so the button stays hidden when the sheet is opened again.
        MyApplication.getSelf().dataViewModel.showProgressDialog.postValue(false)
        Toast.makeText(requireContext(), "追剧成功", Toast.LENGTH_LONG).show()
        val editor = KeyValueStore.getDefault()
        editor.encode("${userInfo.getId()}zhuiju$bookId", true)
        view.visibility = View.INVISIBLE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialog)
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        //dialog的高度设置为屏幕的3/5
        val dialog = getDialog()
        val window = dialog?.window
        val bottomSheet = window?.findViewById<ConstraintLayout>(R.id.parentPanel)
        var layoutParams = bottomSheet?.layoutParams
        // On a 2400 px tall screen this makes the panel 1440 px, while maxHeight below allows up
        // to 1800 px.
        layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels * 3 / 5
        bottomSheet?.layoutParams = layoutParams

        // Throws if the dialog window has no parentPanel view, since the lookup result is forced
        // non-null.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        //是否允许滑出界面
        behavior.isHideable = false
        //设置最大高度
        behavior.maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 3 / 4)
        //展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        (view.findViewById<ProgressBar>(R.id.progressBar)).visibility =View.VISIBLE
        userInfo = UserInfoManager.getUserInfo()

        // The progress bar shown above stays visible until a load callback hides it. The 50 passed
        // here matches the threshold checked in onFirstChaptersLoaded.
        bookId?.let {
            ((requireActivity() as VideoPlayerActivity).getViewModel() as VideoApi)
                .fetchEpisodes(it,1,1,50) { activity, data -> onFirstChaptersLoaded(view, activity, data) }
        }

        val mmkv = KeyValueStore.getDefault()
        val info = userInfo
        // A stored true from an earlier successful add hides the follow layout; the default false
        // leaves it shown.
        if(mmkv.decodeBool("${info.getId()}zhuiju$bookId", false)){
            view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.INVISIBLE
        }
        // Passes the layout itself, which onFollowSuccess hides once the add succeeds.
        view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).setOnClickListener {
            onPayButtonClick(it)
        }
    }

}
