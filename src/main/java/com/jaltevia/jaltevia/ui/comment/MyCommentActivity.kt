/*
 * Shows a paged list of comments from presenter.loadMyReviews, with hot and time tabs that switch
 * sortType between 1 and 0; each switch resets page to 1 and reloads. Tapping a comment's content
 * opens the reply fragment, tapping its user opens CommentItemActivity, and the reply button opens
 * an action dialog that acts on selectedComment. A delete removes the item from the adapter in
 * place rather than reloading. The empty view appears when the first page comes back empty or the
 * last item is deleted.
 */
package com.jaltevia.jaltevia.ui.comment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.adapter.CommentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ReviewRequest
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.CommentInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.SignInActivity
import app.config.UserInfoManager
import app.databinding.ActivityMyCommentBinding as MyCommentBinding
import dialog.ActionDialog
import app.dialog.SimpleDialog
import pay.BaseBindingActivity
import reply.ReplyFragment
import storage.KeyValueStore
import toast.ToastUtils
import utils.ViewExtensions

/**
 * Lists comments from loadMyReviews, sorted by hot (sortType 1) or by time (sortType 0).
 */
class MyCommentActivity : BaseBindingActivity<ReviewRequest<MyCommentActivity>, MyCommentBinding>(R.layout.activity_my_comment) {
    val adapter = CommentAdapter(isMine = true)
    /**
     * 1 means hot and 0 means time; isHotSort and updateTabs derive the tab state from this value.
     */
    var sortType: Int = 1
    /**
     * Next page to request, advanced by each load callback and reset to 1 by refresh and tab
     * switches.
     */
    var page = 1
    var morePopup: ActionDialog? = null
    /**
     * Set by onReplyClick before the dialog opens, so every dialog action targets that item.
     */
    var selectedComment: CommentInfo? = null
    /**
     * Created once and reused; startReply resets its target, text and book on every call.
     */
    val replyFragment: ReplyFragment by lazy {
        ReplyFragment()
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.in_comment))

        // Uses the same mapping as the detail screen: 0 reports, 1 deletes after confirmation, and
        // any other index files a complaint or opens sign-in.
        val listener: ActionDialog.ActionListener = object : ActionDialog.ActionListener {
            override fun onEventClick(index: Int) {
                val comment = selectedComment
                if (comment != null) {
                    when (index) {
                        0 -> {
                            ReportActivity.start(this@MyCommentActivity,
                                comment.id,
                                type = 1)
                        }
                        1 -> {
                            SimpleDialog.show(this@MyCommentActivity)
                            { view ->
                                presenter.deleteReview(comment.id)
                                { activity, sr ->
                                    ToastUtils.showToast(getString(R.string.delete_success))
                                    // indexOf matches through CommentInfo's equals. If the item is
                                    // no longer in the list, for example after a reload, nothing
                                    // is removed.
                                    val i = adapter.data.indexOf(comment)
                                    if (i != -1) {
                                        adapter.data.removeAt(i)
                                        // Notifying only this position updates the one row instead
                                        // of rebinding the whole list.
                                        adapter.notifyItemRemoved(i)
                                        if (adapter.data.isEmpty()) {
                                            binding.emptyView.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            if (UserInfoManager.isLoggedIn) {
                                // On success autoRefresh fires onRefresh, which resets page to 1
                                // and reloads the list.
                                presenter.fileComplaint(
                                    KeyValueStore.getDefault().getInt("sysId", 0).toString(),
                                    "",
                                    comment.id,
                                    2,
                                    1)
                                { activity, sr ->
                                    binding.refreshLayout.autoRefresh()
                                }
                            } else {
                                startActivity(Intent(this@MyCommentActivity, SignInActivity::class.java))
                            }
                        }
                    }
                    morePopup?.dismiss()
                }
            }
        }
        // Assigned here, after which the null checks in onReplyClick let the dialog show.
        morePopup = ActionDialog(this, listener)

        binding.rvComment.setLayoutManager(GridLayoutManager(activityContext, 1))
        binding.rvComment.setAdapter(adapter)
    }

    override fun initData() {
        // Sets the tab highlight for the initial sortType of 1 before the first page is requested.
        updateTabs()
        loadComments()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments()
            }
        })
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        ViewExtensions.setSafeClickListener(binding.tvHot) {
            // Tapping the tab that is already selected does nothing; otherwise the sort changes
            // and the list reloads from page 1, which clears the adapter.
            if (!isHotSort()) {
                sortType = 1
                page = 1
                updateTabs()
                loadComments()
            }
        }
        ViewExtensions.setSafeClickListener(binding.tvTime) {
            if (isHotSort()) {
                sortType = 0
                page = 1
                updateTabs()
                loadComments()
            }
        }
        adapter.setListener(object : CommentAdapter.CommentActionListener {
            override fun onContentClick(item: CommentInfo) {
                // The book id comes from the item itself, since comments in this list can belong
                // to different books.
                startReply(item.user_name, item.book_id, item.id)
            }

            override fun onUserClick(item: CommentInfo) {
                CommentItemActivity.start(this@MyCommentActivity,item,"")
            }

            override fun onReplyClick(item: CommentInfo) {
                selectedComment = item
                if (morePopup != null) {
                    morePopup!!.show(item)
                }
            }

            override fun onAgreeClick(item: CommentInfo) {
                // The request is chosen by the item's current is_agree flag: true calls
                // supportReview, false calls opposeReview. Both result handlers are empty.
                if(item.is_agree){
                    presenter.supportReview(
                        item.id
                    ) { activity, sr -> onSupportDone(sr) }
                }else{
                    presenter.opposeReview(
                        item.id
                    ) { activity, sr -> onOpposeDone(sr) }
                }
            }

            private fun onOpposeDone(sr: SimpleReturn?) {

            }

            private fun onSupportDone(sr: SimpleReturn?) {
            }

        })
    }

    /**
     * A commentId of 0 is the default when no comment is given; the book id is passed in by the
     * caller.
     */
    fun startReply(hint: String?, bookid: Int, commentId: Int = 0) {
        replyFragment.setReplyTo(commentId, hint)
        replyFragment.clearContent()
        replyFragment.setShowEdit(true)
        replyFragment.setBookId(bookid)
        showFragment(replyFragment)
    }

    private fun showFragment(fragment: Fragment) {
        // The container is shown first, then the fragment replaces whatever sits in R.id.fragment;
        // the back-stack entry lets Back pop it.
        binding.fragmentContainer.visibility = View.VISIBLE

        val fragmentManager = supportFragmentManager
        fragmentManager?.beginTransaction()?.apply {
            replace(R.id.fragment, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    /**
     * Only page 1 toggles the empty view and clears the adapter, so later pages just append.
     * Example: if the first response has no items, the empty view shows and load-more is marked
     * finished.
     */
    fun loadComments() {
        presenter.loadMyReviews(sortType, page) { activity, info ->
            if (page == 1) {
                if (info.items.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.GONE
                }
                adapter.clear()
            }
            if (info.items.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // Follows the server's page number: a response for page 1 makes the next request ask
            // for page 2.
            page = info.page + 1
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            adapter.addAll(info.items)
        }
    }

    fun isHotSort(): Boolean {
        return sortType == 1
    }

    fun updateTabs() {
        // Exactly one tab is selected at a time, since the two flags are always opposites.
        binding.tvHot.isSelected = isHotSort()
        binding.tvTime.isSelected = !isHotSort()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyCommentActivity::class.java)
            context.startActivity(intent)
        }
    }

}
