/*
 * Shows one comment, passed in as JSON through the intent, above a paged list of replies that
 * presenter.loadReviewListing fetches for that comment's book and id. initView decodes the comment
 * and builds the action dialog, initData loads the first page and wires pull-to-refresh and
 * load-more, and initListener opens the reply fragment or the action dialog. Because data is
 * lateinit, initView must decode it before initData or any listener reads it. The page field is
 * shared state: refresh and delete reset it to 1, and each load callback sets it to one past the
 * page the server returned. selectedComment tells the dialog which comment its actions apply to,
 * and it is set just before the dialog is shown.
 */
package com.jaltevia.jaltevia.ui.comment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.adapter.CommentClickAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ReviewRequest
import com.google.gson.Gson
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.TextItem
import com.jaltevia.jaltevia.entity.TextItemClickListener
import com.jaltevia.jaltevia.ui.SignInActivity
import app.config.UserInfoManager
import app.databinding.CommentItemBinding3
import dialog.ActionDialog
import app.dialog.SimpleDialog
import app.base.NovelListAdapter
import pay.BaseBindingActivity
import reply.ReplyFragment
import storage.KeyValueStore
import toast.ToastUtils
import json.JsonHelper
import utils.ViewExtensions

class CommentItemActivity : BaseBindingActivity<ReviewRequest<CommentItemActivity>, CommentItemBinding3>(R.layout.activity_comment_item) {
    /**
     * Decoded from the intent extra in initView and bound to the layout; reading it before then
     * throws.
     */
    lateinit var data: CommentInfo
    /**
     * Passed unchanged to loadReviewListing; nothing in this class changes it from 1.
     */
    var sortType = 1
    /**
     * Next page to request: set to info.page + 1 after each load and reset to 1 on refresh and
     * after a delete.
     */
    var page = 1
    val adapter = CommentClickAdapter()
    /**
     * Stays null until the end of initView, which is why callers check it before showing or
     * dismissing.
     */
    var morePopup: ActionDialog? = null
    /**
     * Target of every dialog action; set to the main comment or the tapped reply before the dialog
     * opens, and never cleared.
     */
    var selectedComment: CommentInfo? = null

    /**
     * Created once on first use and then reused, so startReply resets its target and text on every
     * call.
     */
    val replyFragment: ReplyFragment by lazy {
        ReplyFragment()
    }
    /**
     * Rebuilt in initView with a report entry and a cancel entry that both route clicks to
     * itemClickListener.
     */
    val menuItems: MutableList<TextItem> = ArrayList<TextItem>()
    /**
     * Always dismisses the popup first. The cancel entry's tag is empty, so it only closes the
     * popup, while the report entry opens ReportActivity with type 1 for selectedComment.
     */
    val itemClickListener :TextItemClickListener = object : TextItemClickListener {
        override fun click(item: TextItem) {
            if (morePopup != null) {
                morePopup!!.dismiss()
            }
            val tag = item.tag
            if (tag.isNullOrEmpty()) {
                return
            }
            if (selectedComment != null) {
                ReportActivity.start(this@CommentItemActivity, selectedComment!!.id, type = 1)
            }
        }
    }

    override fun initView() {
        // Without the JSON extra there is no comment to show, so the activity finishes and returns
        // before data is assigned.
        val json = intent.getStringExtra(EXTRA_COMMENT_INFO_JSON)
        if (json == null || json.isEmpty()) {
            finish()
            return
        }
        val bookName = intent.getStringExtra("BOOK_NAME")
        if (bookName != null) {
            setToolbarTitle(bookName)
        }
        data = JsonHelper.fromJson(json, CommentInfo::class.java)
        binding.setComment(data)

        // A span count of 1 gives a single column, which lays the replies out as a plain vertical
        // list.
        binding.rvComment.setLayoutManager(GridLayoutManager(activityContext, 1))
        binding.rvComment.setAdapter(adapter)
        menuItems.clear()
        menuItems.add(TextItem(getString(R.string.report),itemClickListener, "report"))
        menuItems.add(TextItem(getString(R.string.cancel),itemClickListener, "",R.color.red))
        // Index 0 reports, index 1 deletes after confirmation, and any other index files a
        // complaint, or opens sign-in if the user is logged out. Nothing happens, not even
        // dismissal, when selectedComment is null.
        val listener = object : ActionDialog.ActionListener {
            override fun onEventClick(index: Int) {
                val comment = selectedComment
                if (comment != null) {
                    when (index) {
                        0 -> {
                                ReportActivity.start(this@CommentItemActivity,
                                    comment.id,
                                    type = 1)
                        }
                        1 -> {
                                    // The delete request is sent only from the confirm callback of
                                    // SimpleDialog. On success a toast is shown and the list is
                                    // reloaded.
                                    SimpleDialog.show(this@CommentItemActivity)
                                    { view ->
                                        presenter.deleteReview(comment.id)
                                        { activity, sr ->
                                            ToastUtils.showToast(getString(R.string.delete_success))
                                            // Resetting page before reloading makes loadComments
                                            // clear the adapter and rebuild the list from the
                                            // first page.
                                            page = 1
                                            loadComments()
                                        }
                                    }
                        }
                        else -> {
                            if (UserInfoManager.isLoggedIn) {
                                // Arguments are the sysId from the key-value store (0 if absent)
                                // as a string, an empty string, the comment id, then 2 and 1. On
                                // success, autoRefresh triggers onRefresh, which reloads from page
                                // 1.
                                presenter.fileComplaint(
                                    KeyValueStore.getDefault().getInt("sysId", 0).toString(),
                                    "",
                                    comment.id,
                                    2,
                                    1)
                                { activity, sr ->
                                    binding.commentRefreshLayout.autoRefresh()
                                }
                            } else {
                                startActivity(Intent(this@CommentItemActivity, SignInActivity::class.java))
                            }
                        }
                    }
                    morePopup?.dismiss()
                }
            }
        }
        // Created last; until this line runs, a tap on the more button skips showing the dialog.
        morePopup = ActionDialog(this@CommentItemActivity, listener)
    }

    override fun initData() {
        loadComments()
        binding.commentRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the page already advanced by the previous load callback, so each pull
                // fetches the following page.
                loadComments()
            }
        })
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // 注册点击事件，处理回帖和用户操作
        binding.tvSendComment.setOnClickListener {
            startReply(data.user_name, data.id)
        }
        ViewExtensions.setSafeClickListener(binding.more) {
            // Points the dialog's actions at the main comment rather than at a reply.
            selectedComment = data
            if (morePopup != null) {
                morePopup!!.show(data)
            }
        }
        adapter.setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(view: View, data: CommentInfo, position: Int) {
                // Here data is the tapped reply, which shadows the field, so the reply is
                // addressed to that item.
                startReply(data.user_name, data.id)
            }
        })
        adapter.setListener(object : CommentClickAdapter.CommentClickListener {
            override fun onItemClick(item: CommentInfo) {
            }

            override fun onUserClick(item: CommentInfo) {
            }

            override fun onReplyClick(item: CommentInfo) {
                // 弹窗中的操作作用于当前回复
                selectedComment = item
                if (morePopup != null) {
                    morePopup!!.show(item)
                }
            }

            override fun onAgreeClick(item: CommentInfo) {
            }

        })
    }

    /**
     * Requests the current page. On page 1 the adapter is cleared before the new items are
     * appended, and an empty result marks the end of the data. Both finish calls run every time,
     * so whichever gesture is in progress stops.
     */
    fun loadComments() {
        presenter.loadReviewListing(data.book_id, sortType, page, data.id)
        { activity, info ->
            if (page == 1) {
                adapter.clear()
            }
            if (info.items.isEmpty()) {
                binding.commentRefreshLayout.finishLoadMoreWithNoMoreData()
            }

            // Follows the server's page number, not the local one: if the response reports page 2,
            // the next request asks for page 3.
            page = info.page + 1
            binding.commentRefreshLayout.finishRefresh()
            binding.commentRefreshLayout.finishLoadMore()
            adapter.addAll(info.items)
        }
    }

    /**
     * A replyId of 0 is the default when no comment id is given.
     */
    private fun startReply(hint: String?, replyId: Int = 0) {
        replyFragment.setReplyTo(replyId, hint)
        replyFragment.clearContent()
        replyFragment.setShowEdit(true)
        replyFragment.setBookId(data.book_id)
        showFragment(replyFragment)
    }

    private fun showFragment(fragment: Fragment) {
        // The container is shown first, then the fragment replaces whatever sits in R.id.fragment;
        // the back-stack entry lets Back pop it.
        binding.fragment.visibility = View.VISIBLE

        val fragmentManager = supportFragmentManager
        fragmentManager?.beginTransaction()?.apply {
            replace(R.id.fragment, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    companion object {
        const val EXTRA_COMMENT_INFO_JSON = "COMMENT_INFO_JSON"

        /**
         * Serializes the comment with Gson under EXTRA_COMMENT_INFO_JSON and adds BOOK_NAME only
         * when it is non-null, matching the keys initView reads.
         */
        fun start(context: Context, info: CommentInfo, bookName: String?) {
            val gson = Gson()
            val json = gson.toJson(info)
            val intent = Intent(context, CommentItemActivity::class.java)
            intent.putExtra(EXTRA_COMMENT_INFO_JSON, json)
            if(bookName != null){
                intent.putExtra("BOOK_NAME", bookName)
            }
            context.startActivity(intent)
        }
    }
}
