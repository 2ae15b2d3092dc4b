/*
 * Shows one book's detail screen: info, tags, stats, guess-you-like list, comments, shelf state
 * and buy discount. The book id from the intent drives the presenter requests, which run again on
 * every resume through loadData; each callback fills the binding. detailInfo stays null until the
 * first detail arrives, so most click handlers do nothing before then. The chapter list is a
 * fragment pushed onto the back stack, and chapterClickListener pops it before opening the reader.
 */
package com.jaltevia.jaltevia.ui.detail

import utils.NumberUtils
import utils.setSafeClickListener
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CommentAdapter
import app.api.NovelDetailRequests
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import app.databinding.NovelDetailBinding
import app.databinding.*
import app.dialog.BuyPercentDialog
import com.android.baselib.network.protocol.BaseListInfo
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.AutoPayLastChapterInfo
import com.jaltevia.jaltevia.entity.BuyPercent
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.NumInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.comment.CommentActivity
import com.jaltevia.jaltevia.ui.comment.ReportActivity
import com.jaltevia.jaltevia.ui.read.ReadActivity
import app.base.NovelListAdapter
import storage.KeyValueStore
import transform.ImageTransformation
import pay.BaseBindingActivity
import toast.ToastUtils
import reader.ui.ChapterContainerFragment
import java.text.SimpleDateFormat
import java.util.Date

class NovelDetailActivity : BaseBindingActivity<NovelDetailRequests, NovelDetailBinding>(R.layout.activity_novel_detail) {
    /**
     * Set by onDetailLoaded and read by the click handlers; it stays null until the first detail
     * request succeeds.
     */
    var detailInfo: NovelDetailInfo? = null


    /**
     * Local shelf flag: refreshShelfState overwrites it from the server value on each detail load,
     * and the add and remove callbacks flip it in between.
     */
    var addedToShelf = false
    var novelId: Int = 0
    var novelName = ""

    var guessLikeList: List<NovelInfo> = ArrayList()
    var guessLikeAdapter = NovelListAdapter(6, R.layout.book_shelf_item2, guessLikeList as ArrayList<NovelInfo>)
    val commentAdapter = CommentAdapter()


    /**
     * Shared by both ways of opening the chapter list, the catalog button and the auto-pay path,
     * so a chapter tap behaves the same in either.
     */
    val chapterClickListener =
        object : NovelListAdapter.OnItemClickListener<BookChapter> {
            override fun onItemClick(
                view: View,
                data: BookChapter,
                position: Int,
            ) {

                // Removes the chapter list fragment those paths pushed with addToBackStack, so
                // going back from the reader lands on the detail view.
                supportFragmentManager.popBackStack()
                var novelDetail = detailInfo
                novelDetail?.let {


                    ReadActivity.start(
                        this@NovelDetailActivity,
                        novelDetail.id,
                        data.id,
                        novelName,
                        addedToShelf,
                        novelDetail.is_vip
                    )
                }

            }

        }

    /**
     * Entry point for other screens; the book id travels as the "novel_id" extra that initData
     * reads.
     */
    companion object {
        fun start(
            context: Context?,
            novelId: Int = 0
        ) {
            // A missing context or a zero id opens nothing.
            if (context == null || novelId == 0) {
                return
            }
            val args = Intent(context, NovelDetailActivity::class.java)
            args.putExtra("novel_id", novelId)
            context.startActivity(args)
        }
    }

    /**
     * The detail and comment requests are independent, so they can complete in either order; each
     * callback touches only its own views.
     */
    fun loadData() {
        presenter.loadInformation(novelId) { activity, detail ->
            onDetailLoaded(activity, detail)
        }
        presenter.loadReviews(novelId) { activity, reviews ->
            onCommentsLoaded(activity, reviews)
        }
    }
    /**
     * The activity argument is not used; every update goes through this instance's binding.
     */
    private fun onDetailLoaded(activity: NovelDetailActivity?, detail: NovelDetailInfo) {

        binding.setNovelDetail(detail)
        this.detailInfo = detail
        binding.finishNumText.text =
            detail.finish_txt + " | " + getString(R.string.zishu) + " " + detail.word_txt
        binding.rbRatingBar.setNum(detail.intScore)
        this.novelName = detail.name
        // Only counts above 1000 go through NumberUtils.formatCount with a " k" suffix; 1000 and
        // below show the raw number.
        if (detail.total_favors > 1000) {
            binding.detailFavorText.text = NumberUtils.formatCount(detail.total_favors) + " k"
        } else {
            binding.detailFavorText.text = detail.total_favors.toString()
        }
        if (detail.total_views > 1000) {
            binding.detailReadText.text = NumberUtils.formatCount(detail.total_views) + " k"
        } else {
            binding.detailReadText.text = detail.total_views.toString()
        }

        var tag = detail.tag
        if (detail.isVip) {
            binding.bookshelfVipImage.setImageResource(R.mipmap.ic_payment_signs)
        }
        // Checked after the VIP flag, so when both flags are set the SVIP image is the one left
        // showing.
        if (detail.isSVip) {
            binding.bookshelfVipImage.setImageResource(R.mipmap.ic_vip_signs)
        }

        // The category is always the first chip, followed by the comma-separated tags with empty
        // pieces dropped; for example "a,,b" gives category, a, b.
        var tags: ArrayList<String> = ArrayList();
        tags.add(detail.category_name)
        if (!tag.isNullOrEmpty()) {
            tag.split(",").forEach { item ->
                if(!item.isNullOrEmpty()){
                    tags.add(item)
                }
            }
        }
        var inflater =  LayoutInflater.from(activityContext());
        if(tag != null && tag.length>0){
            binding.payTypeLayout.setAdapter(TagAdapter(tags,inflater));
        }
        // The server timestamp is multiplied by 1000 because Date expects milliseconds, so the
        // value is taken to be in seconds.
        binding.updateText.text =
            getString(R.string.updated) + " " + formatDate(detail!!.newest_chapter!!.updated * 1000)
        guessLikeAdapter.replaceItems(detail.guess_like)
        Glide.with(this).load(detail.thumb).transform(ImageTransformation(60))
            .into(binding.detailBgImage)
        refreshShelfState()
        // Saves the book entity from the detail response into the local repository on every load.
        MyApplication.instance.dataViewModel.bookRepository.insert(detail.book)


    }

    private fun onCommentsLoaded(
        activity: NovelDetailActivity?,
        comments: BaseListInfo<CommentInfo>,
    ) {
        // A null or empty list swaps the comment area for the empty placeholder and also hides the
        // read-all button and the count.
        if (comments.items.isNullOrEmpty()) {
            binding.commentsEmptyLayout.visibility = View.VISIBLE
            binding.commentListLayout.visibility = View.GONE
            binding.readComment.visibility = View.GONE
            binding.commentNumText.visibility = View.GONE
        } else {
            binding.commentListLayout.visibility = View.VISIBLE
            binding.readComment.visibility = View.VISIBLE
            binding.commentNumText.visibility = View.VISIBLE
            binding.commentsEmptyLayout.visibility = View.GONE

            // The language flag resource picks the count format: "2" shows a bare number in
            // brackets, and any other value adds a counter character after it.
            if (getString(R.string.language_flag) == "2") {
                binding.commentNumText.text = "(" + comments.count + ")"
            } else {
                binding.commentNumText.text = "(" + comments.count + "條)"
            }
            commentAdapter.replaceItems(comments.items)
        }
    }

    /**
     * Used when the screen is opened with the auto-pay extra; the chapter list opens at the last
     * bought chapter instead of the book's current chapter.
     */
    private fun showAutoPayFragment(
        activity: NovelDetailActivity?,
        lastChapterInfo: AutoPayLastChapterInfo,
    ) {
        var fragment =
            ChapterContainerFragment.newInstance(
                novelId,
                lastChapterInfo.last_buy_chapter_id,
                chapterClickListener)
        var tag = fragment.javaClass.simpleName
        var transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.chapter_container, fragment, tag).addToBackStack(tag).commit()
    }

    private fun showDiscount(info: NumInfo) {
        // The discount comes from the last purchase tier; for example, a last percent of 80 shows
        // "-20%".
        binding.offText.text = "-${100 - info.buy_percent[info.buy_percent.size - 1].percent}%"
    }

    private fun onAppBarOffsetChanged(
        layout: AppBarLayout,
        verticalOffset: Int,
    ) {
        val baseColor = resources.getColor(R.color.white)
        // verticalOffset is zero when the bar is expanded and grows in magnitude as it collapses,
        // so this fraction runs from 0 to 1; an offset of -150 in a 300 range gives 0.5.
        val alpha = Math.abs(verticalOffset * 1f) / layout.totalScrollRange
        binding.toolbar.setBackgroundColor(blendColor(baseColor, alpha))

        // The bar counts as fully collapsed only when the offset reaches the whole scroll range;
        // only then do the dark back arrow and the title appear.
        if (Math.abs(verticalOffset * 1f) >= layout.totalScrollRange) {
            binding.backImage.setImageResource(R.mipmap.ic_arrow_left_black)
            binding.novelTitleText.visibility = View.VISIBLE
        } else {
            binding.backImage.setImageResource(R.mipmap.ic_arrow_left)
            binding.novelTitleText.visibility = View.GONE
        }
    }

     /**
      * Guests are sent to login; logged-in users get the purchasable-chapter info and then the buy
      * dialog.
      */
     fun onBuyClick(view: View) {
        MyApplication.firebaseAnalytics.logEvent("小说阅读页-下载书籍点击量")
        if (UserInfoManager.isLoggedIn) {
            presenter.loadPurchasable(novelId) {
                showBuyDialog(it)
            }
        } else {
            openLogin()
        }
    }

    private fun showBuyDialog(info: NumInfo?) {
        var buyPercents = ArrayList<BuyPercent>()
        info?.let {
            // This return leaves showBuyDialog from inside the inline let, so the dialog is not
            // shown when nothing can be bought. A null info also shows nothing.
            if (info.can_buy_num == 0) {
                ToastUtils.showToast(getString(R.string.no_can_buy_tips))
                return
            }
            info.buy_percent.forEach {
                buyPercents.add(BuyPercent(it.chapter_num, it.percent, info.unit_price, info.can_buy_num))
            }
            // A default-constructed BuyPercent is added after the server tiers, so the dialog
            // always gets one more entry than buy_percent holds.
            buyPercents.add(BuyPercent())
            BuyPercentDialog.showDialog(this, buyPercents, novelId,0)
        }
    }

     fun onBackClick(view:View) {
        finish()
    }

      fun toggleSummary(view: View) {
       toggleSummaryLines(view)
    }

     fun toggleSummaryLines(view: View) {
        // Exactly three lines means the summary is collapsed. Any other value, including
        // unlimited, collapses it back to three and shows the expand arrow again.
        if (binding.detailDesText.maxLines == 3) {
            binding.detailDesText.maxLines = Int.MAX_VALUE
            binding.detailXlImage.visibility = View.GONE
        } else {
            binding.detailDesText.maxLines = 3
            binding.detailXlImage.visibility = View.VISIBLE
        }
    }

    fun onAuthorClick(view: View) {
        startActivity(Intent(this, AuthorActivity::class.java).putExtra("author_id", detailInfo?.author_id))
    }

    fun onReadClick(view:View) {
        MyApplication.firebaseAnalytics.logEvent("开始阅读/继续阅读点击量")
        detailInfo?.let {
            val mmkv = KeyValueStore.getDefault()
            // The key joins the user id, the book id and " chapterId"; user "7" and book 12 give
            // "712 chapterId".
            val key = "${UserInfoManager.userId}$novelId chapterId"

            // 从 MMKV 中获取值
            var chapterId: Int? = mmkv?.getInt(key, 0)
            // A stored 0 or a missing store means no saved position, so reading starts from the
            // detail's chapter_id.
            if (chapterId == 0 || chapterId == null) {
                chapterId = it.chapter_id
            }
            ReadActivity.start(
                this,
                novelId,
                chapterId!!,
                novelName,
                addedToShelf,
                it.is_vip
            )

        }
    }

    /**
     * The chapter list opens at the book's current chapter_id and is added over the
     * chapter_container view, not replacing it.
     */
    fun onCatalogClick(view:View) {
        detailInfo?.let {
            val fragment =
                ChapterContainerFragment.newInstance(
                    novelId, it.chapter_id, chapterClickListener
                )
            val tag = fragment.javaClass.simpleName
            supportFragmentManager
                .beginTransaction()
                .add(R.id.chapter_container, fragment, tag)
                .addToBackStack(tag)
                .commit()

            MyApplication.firebaseAnalytics.logEvent("目录点击量")
        }
    }

  fun onAddShelfClick(view: View) {
      MyApplication.firebaseAnalytics.logEvent("小说详情页-加入书架点击量")
        // When the book is on the shelf, the tap removes it and onRemoveShelfClick runs after
        // removal; otherwise it asks the presenter to add the book together with its current
        // chapter.
        if (addedToShelf) {
            MyApplication.instance.prefRepository.removeFromBookshelf(
                this,
                detailInfo!!.id.toString()) {
                onRemoveShelfClick(view)
            }
        } else {
            detailInfo?.let {
                presenter.addToLibrary(it.id, it.chapter_id) { activity, info ->
                    onAddShelfResult(
                        activity, info)
                }
            }
        }
    }

 fun onRemoveShelfClick(view: View) {
        addedToShelf = false
        // Both the add and the remove path set this live flag so that the shelf screen knows to
        // reload its list.
        MyApplication.instance.dataViewModel.isRefreashBookShelf.setValue(true)
        updateShelfButton()
    }

 fun onAddShelfResult(activity: NovelDetailActivity?, info: SimpleReturn) {
        addedToShelf = true
        MyApplication.instance.dataViewModel.isRefreashBookShelf.setValue(true)
        updateShelfButton()
        ToastUtils.showToast(getString(R.string.add_shelf_success))
    }

    fun onSendCommentClick(view:View) = openCommentEditor()

     fun onReadCommentClick(view:View) = openCommentEditor(false)

  fun  onReportClick(view:View) {
        ReportActivity.start(this, novelId, type = 2, identifyType = 1)
    }

    /**
     * Does nothing until the detail has loaded; after that it opens the comment screen without the
     * editor.
     */
    fun onRatingClick(view:View) = detailInfo?.let {
        openCommentEditor(false)
    }

    private fun openCommentEditor(isShowEdit: Boolean = true) {
        detailInfo?.let {
            CommentActivity.start(this@NovelDetailActivity, it, isShowEdit)
        }
    }

    override fun initData() {
        // If the extra is missing the id falls back to 1, not 0.
        novelId = intent.getIntExtra("novel_id", 1)
        if (intent.getBooleanExtra("autopay_manager", false)) {
            presenter.loadFinalSection(novelId) { activity, info ->
                showAutoPayFragment(activity, info)
            }
        }
        // The download area is hidden when the service config disables downloads; when it is
        // shown, only logged-in users fetch the discount label.
        if (ServiceConfigManager.isDownloadDisabled) {
            binding.detailDownloadLayout.visibility = View.GONE
        } else {
            binding.detailDownloadLayout.visibility = View.VISIBLE

            if (UserInfoManager.isLoggedIn) {
                presenter.loadPurchasable(novelId) {
                    showDiscount(it)
                }
            }
        }
    }

    override fun initView() {
        // Guess-you-like books use a three-column grid, and comments use a single-column grid.
        val layoutManager = GridLayoutManager(this, 3)
        binding.likeRecycler.layoutManager = layoutManager
        binding.likeRecycler.adapter = guessLikeAdapter

        var commentRecyclerLayoutManager = GridLayoutManager(this, 1)
        binding.commentRecycler.layoutManager = commentRecyclerLayoutManager
        binding.commentRecycler.adapter = commentAdapter
        // Comment actions are hidden in this preview, and a tap on any comment opens the comment
        // screen with the editor shown.
        commentAdapter.setHideActions(true)
        commentAdapter.setOnItemClickListener(object :
            NovelListAdapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(view: View, data: CommentInfo, position: Int) {
                this@NovelDetailActivity.openCommentEditor()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume brings back fresh shelf state, comments and reading position
        // after the reader or the comment screen closes.
        loadData()
        var kv = KeyValueStore.getDefault()
        var chapterId = kv?.getInt(UserInfoManager.userId + novelId + " chapterId", 0);
        // A saved chapter id other than 0 switches the label to continue reading; with no store
        // available the label stays as it was.
        if (chapterId != null) {
            if (chapterId != 0) {
                binding.startReadText.text = getString(R.string.continue_reading);
            } else {
                binding.startReadText.text = getString(R.string.read_text);
            }
        }


    }

    override fun initListener() {
        // The rating bar and both comment buttons use setSafeClickListener, while the other views
        // use plain click listeners.
        binding.rbRatingBar.setSafeClickListener() {
            onRatingClick(it)
        }

        binding.detailDownloadLayout.setOnClickListener() {
            onBuyClick(it)
        }

        binding.backLayout.setOnClickListener {
            onBackClick(it)
        }
        binding.desLayout.setOnClickListener {
            toggleSummary(it)
        }
        binding.detailXlImage.setOnClickListener {
            toggleSummaryLines(it)
        }
        binding.tougaoLayout.setOnClickListener {
            onAuthorClick(it)
        }
        binding.startReadText.setOnClickListener {
            onReadClick(it)
        }
        binding.chapterLayout.setOnClickListener {
            onCatalogClick(it)
        }
        binding.joinBookshelfLayout.setOnClickListener {
            onAddShelfClick(it)
        }
        binding.sendComment.setSafeClickListener {
            onSendCommentClick(it)
        }
        binding.readComment.setSafeClickListener {
            onReadCommentClick(it)
        }
        binding.jubaoImage.setOnClickListener {
            onReportClick(it)
        }
    }

    /**
     * The chapter list fragments take the book and a listener that no saved state carries, so the
     * system restores none of them; the detail loads again from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun initState(savedInstanceState:Bundle?) {
        // The listener drives the toolbar fade and the back-arrow and title switch as the header
        // collapses.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onAppBarOffsetChanged(layout, verticalOffset)
        })
    }

    fun updateShelfButton() {
        // The button is first reset to the not-on-shelf look, then overridden when the book is on
        // the shelf, so each call sets the full state.
        var text = getString(R.string.join_bookshelf)
        binding.addBookshelfImage.setImageResource(R.mipmap.ic_novel_detail_add)
        binding.addBookshelfText.setTextColor(resources.getColor(R.color.title))
        if (addedToShelf) {
            text = getString(R.string.removed)
            binding.addBookshelfText.setTextColor(resources.getColor(R.color.text_gray))
            binding.addBookshelfImage.setImageResource(R.mipmap.ic_novel_detail_done)
        }
        binding.addBookshelfText.text = text
    }

    fun blendColor(
        @ColorInt color: Int,
        fraction: Float,
    ): Int {
        // The base color's alpha is scaled by the fraction while RGB is forced to white; opaque
        // white at 0.5 gives alpha 127.
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, 255, 255, 255)
    }

    fun formatDate(date: Long): String {
        // Formats the date as month and day only, using the default locale and time zone.
        val sdf = SimpleDateFormat("MM-dd")
        val dateTime = sdf.format(Date(date))
        return dateTime
    }

    fun refreshShelfState() {
        // Does nothing until the detail has loaded, so the button keeps its previous state until
        // then.
        detailInfo?.let {
            addedToShelf = it.isAddBookshelf
            updateShelfButton()
        }
    }


}
