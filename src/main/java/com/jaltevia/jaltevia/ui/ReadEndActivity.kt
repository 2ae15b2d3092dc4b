/*
 * Builds the screen shown at the end of a novel: it reads the novel and chapter ids from the
 * launching intent, lays out a one-column comment list and a three-column list of related books,
 * then asks the NovelRequests presenter for end-of-book info and reviews. The presenter answers
 * through ResultCallback lambdas that fill the bindings on success. Buttons route back through the
 * same presenter to load novel details for CommentActivity or to add the book to the shelf.
 * initState reads novelId, so it relies on register having run first.
 */
package com.jaltevia.jaltevia.ui

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CommentAdapter
import app.api.NovelRequests
import app.base.NovelListAdapter
import home.XiaoShuoFragment as NovelHomeFragment
import app.callback.ResultCallback
import app.databinding.ActivityReadEndBinding
import toast.ToastUtils
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.SimilarInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.comment.CommentActivity
import pay.BaseBindingActivity

class ReadEndActivity : BaseBindingActivity<NovelRequests<ReadEndActivity>, ActivityReadEndBinding>(R.layout.activity_read_end) {
    /**
     * Both ids fall back to 0 when the intent lacks the extra, and that value is then passed
     * unchanged to every presenter call.
     */
    var novelId: Int = 0
    var chapterId: Int = 0
    var similarBook: List<NovelInfo> = arrayListOf()
    /**
     * Starts empty; onSimilarInfoLoaded swaps in the related books through setData.
     */
    var adapter = NovelListAdapter(6, R.layout.item_tab_novel_channel, similarBook)
    val commentAdapter = CommentAdapter()
    var bookName:String?=""
    override fun register() {
        MyApplication.firebaseAnalytics.logEvent("\u5c0f\u8bf4\u5c3e\u9875\u66dd\u5149\u91cf")
        setStatus("")
        novelId = intent.getIntExtra("novel_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        // The book name is only looked up for language id "3"; elsewhere, or when the repository
        // has no such book, bookName keeps its initial value.
        if (getString(R.string.custom_language_id) == "3")
        {
            val book = MyApplication.getInstance().dataViewModel.bookRepository.getBook(novelId)
            if (book != null)
            {
                    bookName = book.name
            }

        }
        val mTextView = findViewById<TextView>(R.id.read_more)
        mTextView.text = getString(R.string.read_more)
        mTextView.setOnClickListener {   //去书城
            MyApplication.firebaseAnalytics.logEvent("\u5c0f\u8bf4\u5c3e\u9875-\u53bb\u4e66\u57ce\u70b9\u51fb\u91cf")
            // Other activities are closed first so that the main screen, when present, is the one
            // whose tab and channel get selected; the safe call skips the tab change if no
            // MainActivity instance is returned.
            MyApplication.getInstance().finishActivitiesExceptMain()
            //选中书城
            val bookcity = MainActivity.getInstance()
            bookcity?.selectTab(2)
            NovelHomeFragment.instance.selectChannel(0)
        }
        binding().commentRecyclerView.layoutManager = GridLayoutManager(this, 1)
        binding().commentRecyclerView.adapter = commentAdapter
        // Comment rows show no per-item actions; tapping any row opens the comment screen in read
        // mode, like the "more comments" view.
        commentAdapter.setHideActions(true)
        commentAdapter.setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(view: View, data: CommentInfo, i: Int) {
                requestNovelDetail(false)
            }
        })

        // Related books are shown three per row.
        val gridLayoutManager3 = GridLayoutManager(this, 3)
        binding().similarRecyclerView.layoutManager = gridLayoutManager3
        binding().similarRecyclerView.adapter = adapter
    }

    override fun initViewModel() {
    }

    override fun initState(savedInstanceState: Bundle?) {
        presenter().loadFinishedParts(novelId, ResultCallback { _, info ->
            onSimilarInfoLoaded(info)
        })

        presenter().loadReviews(novelId, ResultCallback { _, info ->
            onCommentsLoaded(info)
        })
    }

    override fun initListener() {
        // Writing a comment opens the comment screen with the editor shown (default true); "more"
        // passes false.
        binding().writeCommentButton.setOnClickListener { requestNovelDetail() }
        binding().moreCommentView.setOnClickListener { requestNovelDetail(false) }
        binding().urgeUpdateButton.setOnClickListener {   //催更
            MyApplication.firebaseAnalytics.logEvent("\u5c0f\u8bf4\u5c3e\u9875-\u50ac\u66f4\u70b9\u51fb\u91cf")
            // Disabling the button keeps a second tap from logging again while this activity
            // lives.
            binding().urgeUpdateButton.isEnabled = false
            ToastUtils.show(getString(R.string.urgent_has_been_sent))
        }
        binding().addShelfTextView.setOnClickListener { addToShelfAndRead() }//加入书架
        // Screen width and half the height are computed only for the log line below.
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val x1 = point.x
        val y1 = point.y / 2
        Log.i(logTag(), "x = $x1,y = $y1")
    }

    /**
     * Detail is fetched on every tap rather than cached, so the comment screen always gets the
     * latest info.
     */
    fun requestNovelDetail(isShowEdit: Boolean = true) {
        presenter().loadInformation(novelId, ResultCallback { caller: ReadEndActivity, info: NovelDetailInfo? ->
            onNovelDetailLoaded(isShowEdit, info)
        })
    }

    private fun onNovelDetailLoaded(
        isShowEdit: Boolean,
        info: NovelDetailInfo?
    ) {
        // A null detail opens nothing.
        info?.let {
            CommentActivity.start(this, it, isShowEdit)
        }
    }

    private fun onAddShelfSuccess(sr: SimpleReturn?) {
        // Both label and toast use the success text, and the button is disabled so the book cannot
        // be added twice from this screen.
        binding().addShelfTextView.setText(R.string.addInShelfSuccess)
        ToastUtils.show(getString(R.string.addInShelfSuccess))
        binding().addShelfTextView.isEnabled = false
    }

    private fun onSimilarInfoLoaded(info: SimilarInfo) {
        binding().setSimilarInfo(info)
        val mOverInfo = info.over_info
        if (mOverInfo != null) {
            val finish = mOverInfo.finish
            // finish 2 shows the promotion texts and hides the urge button; any other value, for
            // example 0 or 1, shows the button with the finished and follow-more texts. With no
            // over_info, neither branch runs and the layout defaults stay.
            if (finish == 2) {
                binding().finishTitleTextView.setText(R.string.promotion_over)
                binding().finishHintTextView.setText(R.string.promotion)
                binding().urgeUpdateButton.visibility = View.GONE
            } else {
                binding().urgeUpdateButton.visibility = View.VISIBLE
                binding().finishTitleTextView.setText(R.string.finish)
                binding().finishHintTextView.setText(R.string.followMore)
            }
            // A book already on the shelf (bookshelf 1) starts in the same disabled state
            // onAddShelfSuccess sets.
            if (mOverInfo.bookshelf == 1) {
                binding().addShelfTextView.setText(R.string.addInShelfSuccess)
                binding().addShelfTextView.isEnabled = false
            }
        }
        val books = info.relevant_book
        // A null relevant_book list leaves the adapter's current items in place.
        books?.let {
            adapter.setData(it)
        }
    }

    private fun onCommentsLoaded(info: BaseListInfo<CommentInfo>) {
        val items = info.items
        // A null or empty list shows only the empty view; otherwise the header, more link and
        // count appear and the empty view is hidden.
        if (items != null && !items.isEmpty()) {
            binding().commentHeader.visibility = View.VISIBLE
            binding().moreCommentView.visibility = View.VISIBLE
            binding().commentCountTextView.visibility = View.VISIBLE
            binding().emptyCommentView.visibility = View.GONE
            val language = getString(R.string.custom_language_id)
            // With count 12, language id "2" gives "(12)"; other languages add a suffix character
            // after the number inside the brackets.
            if (language == "2")
                binding().commentCountTextView.setText("(" + info.count + ")")
            else
                binding().commentCountTextView.setText("(" + info.count + "\u689d)")
            commentAdapter.setData(items)
        } else {
            binding().emptyCommentView.visibility = View.VISIBLE
            binding().commentHeader.visibility = View.GONE
            binding().moreCommentView.visibility = View.GONE
            binding().commentCountTextView.visibility = View.GONE
        }

    }


    fun addToShelfAndRead() {
        MyApplication.firebaseAnalytics.logEvent("\u5c0f\u8bf4\u5c3e\u9875-\u52a0\u5165\u4e66\u67b6\u5e76\u9605\u8bfb\u70b9\u51fb\u91cf")
        // The current chapter id is sent with the novel id; the shelf UI changes only when the
        // callback fires.
        presenter().addToLibrary(novelId, chapterId, ResultCallback { _, sr ->
            onAddShelfSuccess(sr)
        })
    }
}
