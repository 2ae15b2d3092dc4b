/*
 * Shows the reviews of one novel: its cover, score and a paged list of comments sorted by hot or
 * latest, with a reply editor and actions on each comment. Callers open it through Launcher.start,
 * which passes the novel as JSON. initView parses that JSON, closes the screen if the novel is
 * missing or has id 0, and publishes the instance in a static slot. page and sortType hold the
 * list state: loadComments sends them to the presenter, and onCommentsLoaded advances page from
 * the server's answer. Delete and complaint results call autoRefresh, which starts again at page
 * 1.
 */
package com.jaltevia.jaltevia.ui.comment

import app.adapter.CommentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ReviewRequest
import com.android.baselib.network.protocol.BaseListInfo
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.SignInActivity
import app.config.UserInfoManager
import app.databinding.CommentPageBinding as CommentBinding
import dialog.ActionDialog
import app.dialog.SimpleDialog as DeleteDialog
import util.ImageUtils as ImageRequestOptions
import pay.BaseBindingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import reply.ReplyFragment
import storage.KeyValueStore
import toast.ToastUtils
import transform.ImageTransformation
import json.JsonHelper
import utils.setSafeClickListener as setClickListener

/**
 * 评论主页面
 */
class CommentActivity : BaseBindingActivity<ReviewRequest<CommentActivity>, CommentBinding>(R.layout.activity_comment) {
    companion object Launcher {
        const val EXTRA_BOOK_JSON = "BOOK_JSON"
        const val EXTRA_SHOW_EDIT = "SHOW_EDIT"

        /**
         * Static reference to the live screen. initView and setCurrent write it, and getInstance
         * and getCurrent both return it.
         */
        private var current : CommentActivity? = null

        fun getInstance(): CommentActivity? = current

        fun getCurrent(): CommentActivity? = current
        fun setCurrent(current: CommentActivity?) { 
            CommentActivity.current = current
        }

        /**
         * If isEditTopic is true, initView opens the reply editor at once with an empty hint.
         */
        fun start(context: Context, novelDetailInfo: NovelDetailInfo, isEditTopic: Boolean = false) {
            val intent = Intent(context, CommentActivity::class.java).apply {
                putExtra(EXTRA_BOOK_JSON, JsonHelper.toJson(novelDetailInfo))
                putExtra(EXTRA_SHOW_EDIT, isEditTopic)
            }
            context.startActivity(intent)
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        // Clears the slot only if it still points at this instance, so a newer screen opened
        // meanwhile keeps its reference.
        if (current === this) current = null
        super.onDestroy()
    }

    override fun initView() {
        actionDialog = ActionDialog(this) { onActionSelected(it) }
        current = this
        // 从 Intent 中获取并解析 JSON
        val json = intent.getStringExtra(EXTRA_BOOK_JSON)
        // A missing extra, or a parsed novel with id 0, closes the screen before any binding is
        // done.
        if (json.isNullOrEmpty()) { finish(); return }
        novelDetailInfo = JsonHelper.fromJson(json, NovelDetailInfo::class.java)
        if(novelDetailInfo.id == 0) { finish();return }

        // The score entry is hidden when is_score is 1 and shown for any other value, such as 0.
        getBinding().rlGoPingfen.visibility = if (novelDetailInfo.is_score == 1) View.GONE else View.VISIBLE
        // 绑定详情
        getBinding().bindNovelDetail(novelDetailInfo)
        getBinding().ratingView.setNum(novelDetailInfo.intScore)
        // 若需要直接弹出编辑器
        if (intent.getBooleanExtra(EXTRA_SHOW_EDIT, false)) {
            showReplyEditor("")
        }

        // 初始化评论列表
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 1)
        // The adapter is one field instance, so refreshes and sort changes reuse it and only its
        // data is cleared or set.
        getBinding().recyclerView.adapter = commentAdapter

        // 书籍封面

        Glide.with(this)
            .load(novelDetailInfo.thumb)
            .apply(ImageRequestOptions.withTransformation(ImageTransformation(60)))
            .into(getBinding().bookImage)

    }

    override fun initData() {
        // The tabs are marked before the first request. The default sortType 1 selects the hot tab
        // and loads page 1.
        updateSortTabs()
        loadComments()
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh resets page to 1, so onCommentsLoaded clears the list. Load-more keeps the
            // page taken from the last response.
            override fun onRefresh(refreshLayout: RefreshLayout) { page = 1; loadComments() }
            override fun onLoadMore(refreshLayout: RefreshLayout) { loadComments() }
        })
    }

    override fun initListener() {
        getBinding().imBack.setClickListener { onBackClick(it) }
        getBinding().tvHot.setClickListener { onHotTabClick(it) }
        getBinding().tvTime.setClickListener { onTimeTabClick(it) }
        getBinding().writeButton.setOnClickListener { onWriteClick(it) }
        getBinding().rlGoPingfen.setClickListener { onScoreClick(it) }
        // 评论项点击监听
        commentAdapter.setListener(object : CommentAdapter.CommentActionListener {
            override fun onContentClick(item: CommentInfo) {
                showReplyEditor(item.user_name, item.id)
            }

            override fun onUserClick(item: CommentInfo) {
                CommentItemActivity.start(this@CommentActivity, item, novelDetailInfo.name)
            }

            // onActionSelected acts later on this stored comment, so it must be set before the
            // dialog's callback fires.
            override fun onReplyClick(item: CommentInfo) {
                comment = item
                actionDialog?.setComment(item)
            }

            override fun onAgreeClick(item: CommentInfo) {
                // The request is chosen by item.is_agree at the moment of the click. The result is
                // ignored and the list is not reloaded.
                if(item.is_agree){
                    getPresenter().supportReview(item.id) { _, _ -> }
                }else{
                    getPresenter().opposeReview(item.id) { _, _ -> }
                }
            }
        })
    }

    private fun onBackClick(v: View) {
        this@CommentActivity.finish()
    }

    private fun onHotTabClick(v: View) {
        // Only a real change of sort resets page and reloads. Tapping the tab that is already
        // selected does nothing.
        if (!this@CommentActivity.isHotSort) {
            sortType = 1
            page = 1
            updateSortTabs()
            loadComments()
        }
    }

    private fun onTimeTabClick(v: View) {
        if (this@CommentActivity.isHotSort) {
            sortType = 0
            page = 1
            updateSortTabs()
            loadComments()
        }
    }

    private fun onWriteClick(v: View) {
        showReplyEditor("")
    }

    private fun onScoreClick(v: View) {
        ScoreActivity.start(this@CommentActivity, novelDetailInfo.id, novelDetailInfo.name, novelDetailInfo.thumb)
    }

    // ==== 成员变量 ====

    lateinit var novelDetailInfo: NovelDetailInfo
    /**
     * 评论立面单条评论数据
     */
    var comment : CommentInfo? = null
    var actionDialog: ActionDialog? = null

    /**
     * 评论列表数据及数据加载参数
     */
    // 排序类型 1 热门 0 最新
    var sortType = 1

    var page = 1

    val commentAdapter: CommentAdapter = CommentAdapter(showReply = true)

    val replyFragment: ReplyFragment by lazy {
        ReplyFragment()
    }

    // ==== 方法 ====
    fun loadComments() {
        getPresenter().loadReviews(novelDetailInfo.id, sortType, page) { _, listInfo -> onCommentsLoaded(listInfo) }
    }

    private fun onCommentsLoaded(listInfo: BaseListInfo<CommentInfo>) {
        // The adapter is cleared only when the list starts over at page 1.
        if (page == 1) commentAdapter.clear()
        // An empty page tells the refresh layout that there is no more data to load.
        if (listInfo.items.size <= 0) getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
        // The next page comes from the server's reply, not from the request: a response for page 3
        // sets page to 4.
        page = listInfo.page + 1
        getBinding().refreshLayout.finishLoadMore()
        getBinding().refreshLayout.finishRefresh()
        commentAdapter.setData(listInfo.items)
    }

    fun updateSortTabs() {
        getBinding().tvHot.isSelected = isHotSort
        getBinding().tvTime.isSelected = !isHotSort
    }

    /**
     * 1 means hot and 0 means latest. Any other value counts as latest here.
     */
    val isHotSort get() = sortType == 1

    /**
     * replyId 0 posts a top-level comment. A comment id targets that comment, with its author's
     * name as the hint. The single lazy fragment is reset on every call, so earlier text is
     * cleared.
     */
    private fun showReplyEditor(hint: String, replyId: Int = 0) {
        replyFragment.setReplyTarget(replyId, hint)
        replyFragment.resetInput()
        replyFragment.setEditable(true)
        replyFragment.setNovelId(novelDetailInfo.id)
        showFragment(replyFragment)
    }

    fun showFragment(target: Fragment) {
        getBinding().replyContainer.visibility = View.VISIBLE
        val fm = supportFragmentManager ?: return
        fm.beginTransaction().apply {
            val tag = target.javaClass.simpleName
            // The fragment's class name serves as both its tag and its back-stack name, so Back
            // pops the editor. The container is made visible here but is not hidden again in this
            // code.
            replace(R.id.reply_container, target, tag).addToBackStack(tag).commit()
        }
    }

    private fun onActionSelected(action: Int) {

        // If no comment was chosen through onReplyClick, nothing happens and the dialog is not
        // dismissed.
        comment?.apply {
            when (action) {
                0 -> {
                    // Action 0 reports, 1 confirms and then deletes, and any other value files a
                    // complaint. Inside apply, id is the chosen comment's id.
                    ReportActivity.start(this@CommentActivity, this@apply.id, type = 1)

                }
                1 -> {
                    DeleteDialog.show(this@CommentActivity) {
                        getPresenter().deleteReview(this@apply.id) { _, simpleReturn -> onDeleteResult(simpleReturn) }
                    }
                }
                else -> {
                    // Guests are sent to sign in. The complaint carries the stored sysId, or 0 if
                    // none was saved.
                    if (!UserInfoManager.isLoggedIn()) {
                        startActivity(Intent(this@CommentActivity, SignInActivity::class.java))
                    } else {
                        val sysId = KeyValueStore.getDefault().getInt("sysId", 0)
                        getPresenter().fileComplaint(sysId.toString(),"", id, 2,1) { _, simpleReturn -> onCommentActionDone(simpleReturn) }
                    }
                }
            }
            actionDialog?.dismiss()
        }
    }
    private fun onDeleteResult(simpleReturn: SimpleReturn) {
        ToastUtils.show(getString(R.string.deleted_success))
        // autoRefresh leads to onRefresh, which resets page to 1 and reloads, so the deleted
        // comment leaves the list.
        getBinding().refreshLayout.autoRefresh()
    }
    private fun onCommentActionDone(simpleReturn: SimpleReturn) {
        getBinding().refreshLayout.autoRefresh()
    }
}
