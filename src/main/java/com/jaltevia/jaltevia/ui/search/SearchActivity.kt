/*
 * Runs a novel search screen that switches between three panes: a default pane with search history
 * chips, hot-search chips and a popular list; a paged result list; and an empty pane that shows a
 * leaderboard. Search history lives behind a view model built from the application's search
 * repository and is observed as live data, so each change redraws the history chips. Every search
 * started by the button, the Enter key, a history chip or a hot chip goes through search, which
 * records the term, resets paging and asks the API for page 1. Pull-to-refresh and load-more
 * instead re-read the current input text and use the page field. Back navigation returns to the
 * default pane before it closes the screen.
 */
package com.jaltevia.jaltevia.ui.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.NovelBadgeAdapter
import app.api.SearchApi
import app.databinding.SearchBinding
import app.databinding.*
import toast.ToastUtils
import com.google.android.material.chip.Chip
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.SqlSearchFactory
import com.jaltevia.jaltevia.db.SqlSearchViewModel
import com.jaltevia.jaltevia.entity.NovelInfo
import search.SearchHistory
import pay.BaseBindingActivity
import app.base.NovelListAdapter
import app.device.DeviceInfoUtil
import utils.DisplayUtils

class SearchActivity : BaseBindingActivity<SearchApi, SearchBinding>(R.layout.activity_search) {

    /**
     * Backing list for the hot-search adapter created in initData, which appends API results to
     * it.
     */
    var popularNovels = arrayListOf<NovelInfo>();
    /**
     * Declared before the adapters below because their initializers take these lists.
     */
    var leaderboardNovels = arrayListOf<NovelInfo>();
    var searchResults = arrayListOf<NovelInfo>();
    /**
     * Reset to 1 by a new search and by pull-to-refresh; load-more increments it before
     * requesting, so the first load-more asks for page 2.
     */
    var page: Int = 1

    /**
     * Created lazily on first use through a factory that wraps the application's search
     * repository, so the application object must be a MyApplication.
     */
    private val viewModel: SqlSearchViewModel by viewModels {
        SqlSearchFactory((application as MyApplication).getSearchRepository())
    }

    var leaderboardAdapter = NovelListAdapter<NovelInfo>(6, R.layout.novel_info_item, leaderboardNovels)
    var searchAdapter = NovelListAdapter<NovelInfo>(6, R.layout.novel_info_item, searchResults)

    /**
     * Rebuilds the hot-search chip group from the API result; a null or empty result leaves the
     * chips already shown untouched.
     */
    private fun loadPopularSearchTitles() {
        api.fetchPopularSearchTitles {
            activity, result ->
            val items: List<NovelInfo>? = result.items
            if (items != null && items.size > 0) {
                binding.hotSearchChips.removeAllViews()
                binding.hotSearchChips.setChipSpacing(DisplayUtils.dp(activity, 15f))
                val size: Int = items.size
                // The first two entries are highlighted
                for (i in 0 until size) {
                    // Indices 0 and 1 get the red style, so five titles give two red chips and
                    // three plain ones.
                    if (i <= 1) {
                        binding.hotSearchChips.addView(createHotSearchItem(true, items[i].name, items[i].position_id))
                    } else {
                        binding.hotSearchChips.addView(createHotSearchItem(false, items[i].name, items[i].position_id))
                    }
                }
            }
        }
    }

    /**
     * Attaches the list adapters, wires paging on the refresh layout and starts the two hot-search
     * requests.
     */
    override fun initData() {
        binding.leaderboardList.adapter = leaderboardAdapter
        binding.resultList.adapter = searchAdapter
        var hotSearchAdapter = NovelBadgeAdapter(this.popularNovels)
        binding.hotSearchList.adapter = hotSearchAdapter
        api.fetchPopularSearches { _, data ->
            hotSearchAdapter.addItems(data.items)
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            searchFirstPage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so after a search on page 1 the first load-more
            // fetches page 2.
            page++
            loadSearchPage()
        }
        loadPopularSearchTitles()
    }

    /**
     * Each list gets its own LinearLayoutManager because one layout manager instance cannot be
     * attached to two RecyclerViews.
     */
    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        binding.hotSearchList.layoutManager = layoutManager
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        binding.leaderboardList.layoutManager = layoutManager2
        val layoutManager3 = LinearLayoutManager(this)
        layoutManager3.orientation = LinearLayoutManager.VERTICAL
        binding.resultList.layoutManager = layoutManager3
        binding.searchInput.requestFocus()
    }

    private fun showResults() {
        binding.resultLayout.visibility = View.VISIBLE
        binding.defaultLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
    }

    /**
     * The history pane stays hidden until the first emission; each emission clears the chips and
     * adds them again in list order.
     */
    fun observeHistory() {
        binding.historyLayout.visibility = View.GONE
        viewModel.allData.observe(this, { list ->
            binding.historyChips.removeAllViews()
            // At most ten history entries are shown
            if (list.size <= 10) {
                for (history in list) {
                    addHistoryChip(history.content)
                }
            } else {
                // With fourteen stored entries, only indices 0 to 9 become chips.
                for (i in 0..9) {
                    addHistoryChip(list[i].content)
                }
            }
            // The history pane and the empty-history hint are always set to opposite visibilities.
            binding.historyLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyHistory.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * Reloads page 1 for whatever text is in the input now, replaces the result items and ends the
     * refresh animation; it does not record history or check for an empty result.
     */
    private fun searchFirstPage() {
        api.searchNovels(binding.searchInput.text.toString(), page) { _, result ->
            showResults()
            searchAdapter.setItems(result.items)
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Fetches the page already advanced by the load-more listener; an empty page marks the footer
     * as having no more data before the items are handed to the adapter.
     */
    private fun loadSearchPage() {
        api.searchNovels(binding.searchInput.text.toString(), page) {
                _, result ->
            showResults()
            if (result.items.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            searchAdapter.setData(result.items, result.items.size)
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun submitInput() {
        val name: String = binding.searchInput.text.toString()
        // TextUtils.isEmpty only catches null or zero length, so input made only of spaces is
        // still searched.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.input_key))
            return
        }
        search(name)
    }

    /**
     * The term goes into history before the request is made, so it is stored even if the search
     * finds nothing.
     */
    private fun search(content: String) {
        DeviceInfoUtil.hideKeyboard(binding.searchInput)
        viewModel.insert(SearchHistory(content))

        page = 1
        // Clears any earlier no-more-data state so that load-more works again for the new term.
        binding.refreshLayout.resetNoMoreData()
        api.searchNovels(content, page) {
                _, result ->
            val items: List<NovelInfo>? = result.items
            // A null or empty item list falls through to the empty pane below.
            if (items != null && items.size > 0) {
                showResults()
                searchAdapter.setItems(result.items)
                return@searchNovels
            }
            // Nothing found: show the empty view with the leaderboard instead
            binding.defaultLayout.visibility = View.GONE
            binding.resultLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            // The leaderboard is fetched on every empty search and replaces the one shown before.
            api.fetchLeaderboard {
                _, data2 ->
                leaderboardAdapter.setItems(data2.items)
            }
        }
    }

    /**
     * Shared by all history chips; it puts the chip text in the input with the cursor at the end,
     * then searches it, which also inserts the term into history again.
     */
    val chipClickListener = View.OnClickListener {
        val input: String = (it as Chip).text.toString()
        binding.searchInput.setText(input)
        binding.searchInput.setSelection(input.length)
        search(input)
    }

    /**
     * Builds one chip from a history entry and appends it to the history group; the observer
     * decides how many are added.
     */
    fun addHistoryChip(name: String) {
        val chip = Chip(this)
        chip.setTextColor(Color.parseColor("#1a1a1a"))
        chip.chipBackgroundColor = resources.getColorStateList(R.color.searchHistoryBg)
        chip.text = name
        chip.setOnClickListener(chipClickListener)
        binding.historyChips.addView(chip)
    }

    /**
     * Builds one hot-search item; highlighted items get red text, a left icon and the touch
     * background. Clicking fills the input, reports the item's position through the application
     * utilities and then runs a normal search.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createHotSearchItem(isRed: Boolean, text: String, position: Int): View {
        val view: View = layoutInflater.inflate(R.layout.pull_hotsearch, null, false)
        val textView = view.findViewById<View>(R.id.searchItemText) as TextView
        if (isRed) {
            textView.setTextColor(Color.parseColor("#F52D3D"))
            val ico: Drawable = resources.getDrawable(R.mipmap.search_ico)
            // setCompoundDrawables draws with the drawable's own bounds, so without setting them
            // the icon would be drawn at zero size.
            ico.setBounds(
                0, 0, ico.minimumWidth,
                ico.minimumHeight
            )
            textView.setCompoundDrawables(ico, null, null, null)
            textView.setBackgroundResource(R.drawable.bg_searchitem_touch)
        } else {
            textView.setTextColor(Color.parseColor("#1a1a1a"))
            // Clears any icon explicitly so a plain item shows only text.
            textView.setCompoundDrawables(null, null, null, null)
            textView.setBackgroundResource(R.drawable.bg_searchitem)
        }
        if (TextUtils.isEmpty(text)) {
            textView.text = ""
        } else {
            textView.text = text
        }
        view.setOnClickListener {
            DisplayUtils.log("createHotSearchItem setOnClickListener   $text")
            binding.searchInput.setText(text)
            binding.searchInput.setSelection(text.length)

            MyApplication.getInstance().getUtils().recordHotSearchClick(position) {}

            search(text)
        }
        return view
    }

    /**
     * The back button uses the same two-step rule as onBackPressed.
     */
    override fun initListener() {
        binding.back.setOnClickListener {
            // Return to the default view first, close only from there
            if (binding.defaultLayout.visibility != View.VISIBLE) {
                binding.defaultLayout.visibility = View.VISIBLE
                binding.resultLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.GONE
                return@setOnClickListener
            }
            finish()
        }
        binding.searchButton.setOnClickListener {
            submitInput()
        }
        binding.clearInput.setOnClickListener {
            binding.searchInput.setText("")
        }
        binding.clearHistory.setOnClickListener {
            // Deleting all rows makes the history observer emit an empty list, which hides the
            // pane and shows the empty-history hint.
            viewModel.deletall()
        }
        binding.clearInput.setOnClickListener {
            binding.searchInput.setText("")
        }
        binding.searchInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the ACTION_DOWN event submits, so one Enter press does not search twice on
                // key up; returning true consumes it.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                    submitInput()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Schedules the keyboard, starts observing history, and shows the clear button only while the
     * input holds text.
     */
    override fun initState(savedInstanceState: Bundle?) {
        showKeyboardDelayed()
        observeHistory()
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s != null) {
                    if (s.length > 0) {
                        binding.clearInput.visibility = View.VISIBLE
                    } else {
                        binding.clearInput.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Waits 500 ms before it focuses the input, asks the input method to show the keyboard and
     * moves the cursor to the end of any text already there.
     */
    fun showKeyboardDelayed() {
        binding.searchInput.postDelayed(object : Runnable {
            override fun run() {
                binding.searchInput.requestFocus()
                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                val index: Int = binding.searchInput.text.toString().length
                binding.searchInput.setSelection(index)
            }
        }, 500)
    }

    /**
     * From the result or empty pane, Back only restores the default pane; the activity finishes
     * only when the default pane is already visible.
     */
    override fun onBackPressed() {
        if (binding.defaultLayout.visibility != View.VISIBLE) {
            binding.defaultLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

}
