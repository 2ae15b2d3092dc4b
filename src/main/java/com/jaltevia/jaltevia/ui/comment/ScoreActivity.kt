/*
 * Collects a star rating and a written review for one book and posts it through api.submitReview.
 * initData reads the book id, name and image from the intent and closes the screen when the id is
 * 0. initView wires the rating bar so that choosing stars changes the caption and the submit
 * button's background. On submit, the trimmed text length and the rating are checked, and on
 * success the page returned by CommentActivity.getCurrent has its topView hidden before this
 * screen closes.
 */
package com.jaltevia.jaltevia.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.ReviewRequest
import app.databinding.CommentPageBinding
import app.databinding.ScoreEditBinding
import com.jaltevia.jaltevia.R
import toast.ToastUtils
import pay.BaseBindingActivity
import storage.KeyValueStore

/**
 * Screen where the user writes a review of one book with a 1–5 star rating and posts it with
 * submitReview.
 */
class ScoreActivity : BaseBindingActivity<ReviewRequest<ScoreActivity>, ScoreEditBinding>(R.layout.activity_score) {
    var novelId = 0
    var bookName: String? = ""
    var bookImage: String? = ""

    override fun initView() {
        // The rating listener captures this flag, so it remembers across callbacks whether any
        // star has been picked.
        var isSelStar = false
        binding.dmsRatingBar.setOnRatingEnsureChangeListener { n ->
            if (n > 0) {
                isSelStar = true
                binding.tvScore.setBackgroundResource(R.drawable.bg_900)
            }
            // Once a star was chosen, the rating cannot go back to zero.
            if (n == 0 && isSelStar) {
                binding.dmsRatingBar.setNum(1)
            }

            // A rating of 0 leaves the caption unchanged.
            if (n == 1) {
                binding.tvStarContent.setText(getString(R.string.book_rating_1))
            } else if (n == 2) {
                binding.tvStarContent.setText(getString(R.string.book_rating_2))
            } else if (n == 3) {
                binding.tvStarContent.setText(getString(R.string.book_rating_3))
            } else if (n == 4) {
                binding.tvStarContent.setText(getString(R.string.book_rating_4))
            } else if (n == 5) {
                binding.tvStarContent.setText(getString(R.string.book_rating_5))
            }
        }
    }

    override fun initData() {
        novelId = this.getIntent().getIntExtra("novel_id", 0)
        // Finishing here skips reading the name and image.
        if (novelId == 0) {
            finish()
            return
        }

        bookName = this.getIntent().getStringExtra("BOOK_NAME")
        bookImage = this.getIntent().getStringExtra("BOOK_IMAGE")
        binding.setText(bookImage)
        binding.tvTitle.setText(bookName)
    }

    override fun initListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.tvScore.setOnClickListener {
            val comment = binding.etPingfen.getText().toString()
            // Both limits use the trimmed length, but the untrimmed text is what gets sent. For
            // example, "  short  " trims to 5 characters and is rejected, and 500 trimmed
            // characters pass while 501 do not.
            if (comment.trim().toString().length < 10) {
                ToastUtils.show(getString(R.string.min_comment_length))
                return@setOnClickListener
            }
            if (comment.trim().toString().length > 500) {
                ToastUtils.show(getString(R.string.max_comment_length))
                return@setOnClickListener
            }

            // With no star chosen, the click does nothing and shows no message.
            if (binding.dmsRatingBar.getNum() > 0) {
                val userId = KeyValueStore.getDefault().getInt("sysId", 0)
                api.submitReview(userId.toString(), novelId, comment, binding.dmsRatingBar.getNum()) { t, result ->
                    val fragment = CommentActivity.getCurrent()
                    if (fragment != null) {
                        // The cast assumes that page's binding is a CommentPageBinding.
                        val binding = fragment.binding as CommentPageBinding?
                        if (binding != null) {
                            val view: View? = binding.topView
                            if (view != null) {
                                view.setVisibility(View.GONE)
                            }
                        }
                    }
                    finish()
                }
            }
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    companion object {
        fun start(context: Context, novelId: Int, bookName: String?, bookImage: String?) {
            // novelId is not checked here, and initData closes the screen when it is 0.
            val intent = Intent(context, ScoreActivity::class.java)
            intent.putExtra("novel_id", novelId)
            intent.putExtra("BOOK_NAME", bookName)
            intent.putExtra("BOOK_IMAGE", bookImage)
            context.startActivity(intent)
        }
    }
}
