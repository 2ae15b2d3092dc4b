/*
 * Shows an author's profile and a paged list of their novels, with pull-to-refresh and load-more.
 * The author id comes from the launching intent and drives both the profile request and the novel
 * requests. The shared page counter links the refresh listener to the two loaders: refresh resets
 * it to 1 and replaces the list, while load-more increments it first and appends the returned
 * page.
 */
package com.jaltevia.jaltevia.ui.detail

import app.base.NovelListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AuthorApi
import pay.BaseBindingActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import app.config.UserInfoManager
import app.databinding.AuthorBinding
import image.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AuthorActivity : BaseBindingActivity<AuthorApi, AuthorBinding>(R.layout.activity_author) {
    /**
     * The next page to request; onRefresh resets it to 1 and onLoadMore raises it before calling
     * loadMoreNovels, so the first load-more after a refresh asks for page 2.
     */
    var page = 1
    var authorId = ""
    var novels = ArrayList<NovelInfo>()
    /**
     * Built over the novels list, so that list is the adapter's initial data.
     */
    var adapter = NovelListAdapter(
        6, R.layout.book_layout, novels
    )

    private fun loadNovels() {
        viewModel().loadAuthorNovels(authorId, page) { _, data ->
            if (data.items != null) {
                // Clears any earlier no-more-data state, so load-more works again after a refresh.
                binding().refreshLayout.setNoMoreData(false)
                adapter.setNewData(data.items)
            }
            // Runs even when items is null, so the refresh indicator always stops once a response
            // arrives.
            binding().refreshLayout.finishRefresh()
        }
    }

    private fun loadMoreNovels() {
        viewModel().loadAuthorNovels(authorId, page) { _, data ->
            if (data.items != null) {
                // An empty page marks the end of the list; for example, if page 4 returns 0 items,
                // further load-more is disabled until the next refresh.
                if (data.items.size == 0) {
                    binding().refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.addData(data.items)
            }
            binding().refreshLayout.finishLoadMore()
        }
    }

    override fun initData() {
        // A missing extra becomes the text "null" rather than a null value.
        authorId = intent.getStringExtra("author_id").toString()
        // Hidden when the author page belongs to the current user
        if (authorId == UserInfoManager.userId) {
            binding().nameText.visibility = View.GONE
        }
        viewModel().loadAuthorInfo(authorId) { _, data ->
            binding().author = data
            ImageLoader.loadImage(binding().authorImage, data.avatar)
            val sign = data.sign
            // An empty signature shows the label followed by the empty-placeholder string instead
            // of nothing.
            if (sign == "") {
                binding().signText.text = getString(R.string.menu_sign) + getString(R.string.empty)
            } else {
                binding().signText.text = getString(R.string.menu_sign) + sign
            }
        }
        // Starts the first page at once, without waiting for the profile response.
        loadNovels()
    }

    override fun initView() {
        binding().bookList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding().bookList.adapter = adapter
    }

    override fun initListener() {
        binding().backLayout.setOnClickListener {
            finish()
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
        binding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadNovels()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadMoreNovels()
            }
        })
    }
}
