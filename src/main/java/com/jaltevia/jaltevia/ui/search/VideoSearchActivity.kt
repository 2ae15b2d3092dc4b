/*
 * Runs a video search screen that switches between three panels: the hot panel (history chips,
 * hot-search chips and a popular list), the result list, and a recommendation panel shown when a
 * search finds nothing. The search button, the Enter key, a history chip and a hot chip all lead
 * to search(). That method saves the keyword through the view model, resets paging to page 1 and
 * asks the api for results. Pull-to-refresh reloads page 1 and load-more appends the next page,
 * and both re-read the edit text. Back navigation first returns to the hot panel and only then
 * leaves the screen.
 */
package com.jaltevia.jaltevia.ui.search

import app.device.DeviceInfoUtil
import utils.DisplayUtils
import search.SearchHistory
import pay.BaseBindingActivity
import toast.ToastUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.VideoStatusAdapter
import app.api.VideoSearchApi
import app.databinding.*

import com.google.android.material.chip.Chip
import com.jaltevia.jaltevia.BR
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.SqlSearchFactory
import com.jaltevia.jaltevia.db.SqlSearchViewModel
import com.jaltevia.jaltevia.entity.VideoInfo

import app.base.NovelListAdapter

class VideoSearchActivity :
    BaseBindingActivity<VideoSearchApi, SearchBinding>(R.layout.activity_video_search) {
    /**
     * Handed to VideoStatusAdapter in initData, which afterwards receives the popular items
     * through setItems.
     */
    var hotSearchList = ArrayList<VideoInfo>()
    var recommendList = ArrayList<VideoInfo>()
    var resultList = ArrayList<VideoInfo>()
    /**
     * Page number shared by search, searchFirst and searchMore, starting at 1. search and refresh
     * set it back to 1, while load-more increments it before requesting, so the first load-more
     * after a search asks for page 2.
     */
    var page = 1
    /**
     * Built on first access through the factory from createViewModelFactory, which takes the
     * repository from the application object.
     */
    val searchViewModel: SqlSearchViewModel by viewModels {
        createViewModelFactory(this)
    }

    /**
     * Both adapters receive their backing lists at construction, and later content arrives through
     * setItems or addItems.
     */
    var recommendAdapter = NovelListAdapter<VideoInfo>(
        BR.item,
        R.layout.search_result_item,
        recommendList
    )
    var resultAdapter = NovelListAdapter<VideoInfo>(
        BR.item,
        R.layout.search_result_item,
        resultList
    )

    /**
     * Schedules the keyboard, subscribes to search history and ties the clear icon to whether the
     * field holds any text.
     */
    override fun initState(savedInstanceState: Bundle?) {
        showKeyboard()
        observeAllData()
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence leaves the icon's visibility as it was.
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.searchDeleteImage.visibility = View.VISIBLE
                    } else {
                        binding.searchDeleteImage.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun observeAllData() {
        // Hidden until the first history emission decides whether it should show.
        binding.historySearchLayout.visibility = View.GONE
        searchViewModel.allData.observe(this) { allData ->
            binding.historyChipGroup.removeAllViews()
            // At most ten chips are shown, taken from the front of allData: 14 entries give
            // indices 0..9, and 6 entries give all 6.
            if (allData.size <= 10) {
                for (item in allData) {
                    addHistoryChip(item.keyword)
                }
            } else {
                for (i in 0..9) {
                    addHistoryChip(allData[i].keyword)
                }
            }
            // The history layout and the no-history text are always set to opposite states.
            if (allData.isEmpty()) {
                binding.historySearchLayout.visibility = View.GONE
            } else {
                binding.historySearchLayout.visibility = View.VISIBLE
            }
            if (allData.isNotEmpty()) {
                binding.noHistoryText.visibility = View.GONE
            } else {
                binding.noHistoryText.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        //热门搜索
        binding.otherSearchList.adapter = recommendAdapter
        binding.searchContentList.adapter = resultAdapter
        val hotSearchAdapter = VideoStatusAdapter(hotSearchList)
        binding.hotSearchList.adapter = hotSearchAdapter
        // The popular list is filled once per initData, and each response replaces the adapter's
        // items.
        api.loadPopularDiscovery { activity, result ->
            hotSearchAdapter.setItems(result.items)
        }

        // A refresh restarts at page 1 and replaces the results instead of appending to them.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            searchFirst()
        }
        // The increment happens before the request, so page already names the page being fetched.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            searchMore()
        }
        observeHotSearch()
    }

    private fun observeHotSearch() {
        api.loadHotSearchNames { activity, result ->
            if (result.items != null && result.items.size > 0) {
                binding.hotSearchChipGroup.removeAllViews()
                binding.hotSearchChipGroup.setChipSpacing(
                    DisplayUtils.dp2px(
                        activity,
                        15f
                    )
                )
                for ((k, item) in result.items.withIndex()) {
                    // Only the first two entries (indices 0 and 1) get the hot styling, and the
                    // rest use the plain style.
                    if (k <= 1) {
                        binding.hotSearchChipGroup.addView(
                            createChipView(
                                true,
                                item.name,
                                item.position_id
                            )
                        )
                    } else {
                        binding.hotSearchChipGroup.addView(
                            createChipView(
                                false,
                                item.name,
                                item.position_id
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Uses whatever the field holds now, which can differ from the last submitted query if the
     * user edited it.
     */
    private fun searchMore() {
        api.searchDiscovery(binding.searchEditText.text.toString(), page) { activity, result ->
            showResultView()
            // An empty page flags that no more data exists, and the empty list is still passed to
            // addItems before loading finishes.
            if (result.items.size<=0){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            resultAdapter.addItems(result.items, result.items.size)
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Unlike search(), this path neither records history nor clears the no-more-data flag.
     */
    private fun searchFirst() {
        api.searchDiscovery(binding.searchEditText.text.toString(), page) { activity, result ->
            showResultView()
            resultAdapter.setItems(result.items)
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        binding.hotSearchList.layoutManager = layoutManager

        val otherLayoutManager = LinearLayoutManager(this)
        otherLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.otherSearchList.layoutManager = otherLayoutManager

        val layoutManageContent = LinearLayoutManager(this)
        layoutManageContent.orientation = LinearLayoutManager.VERTICAL
        binding.searchContentList.layoutManager = layoutManageContent

        // Gives the field focus at once, while showKeyboard later opens the soft keyboard.
        binding.searchEditText.requestFocus()
    }

    fun showResultView() {
        binding.hasContentLayout.visibility = View.VISIBLE
        binding.hotLayout.visibility = View.GONE
        binding.otherLayout.visibility = View.GONE
    }

    /**
     * The 500 ms delay gives the field time to take focus before the keyboard is shown, and the
     * cursor is then placed after any existing text.
     */
    fun showKeyboard() {
        binding.searchEditText.postDelayed({
            binding.searchEditText.requestFocus()
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
            binding.searchEditText.setSelection(binding.searchEditText.text.toString().length)
        }, 500)
    }

    override fun onBackPressed() {
        // Any panel other than hot (results or recommendations) is closed back to the hot panel
        // instead of leaving the screen.
        if (binding.hotLayout.visibility != View.VISIBLE) {
            binding.hotLayout.visibility = View.VISIBLE
            binding.hasContentLayout.visibility = View.GONE
            binding.otherLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun initListener() {
        // Mirrors onBackPressed, but calls finish() when the hot panel is already showing.
        binding.backLayout.setOnClickListener {
            if (binding.hotLayout.visibility != View.VISIBLE) {
                binding.hotLayout.visibility = View.VISIBLE
                binding.hasContentLayout.visibility = View.GONE
                binding.otherLayout.visibility = View.GONE
            } else {
                finish()
            }
        }

        binding.searchText.setOnClickListener {
            val content = binding.searchEditText.text.toString()
            // An empty field only shows a toast and starts no search.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getString(R.string.phone_hint))
            } else {
                //搜索
                search(content)
            }
        }

        binding.searchDeleteImage.setOnClickListener {
            binding.searchEditText.setText("")
        }

        binding.clearText.setOnClickListener {
            searchViewModel.deletall()
        }

        binding.searchDeleteImage.setOnClickListener {
            binding.searchEditText.setText("")
        }

        binding.searchEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down of Enter searches, so its matching key-up does not start a
                // second search. Other keys return false so normal typing goes through.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                    val content = binding.searchEditText.text.toString()
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast(getString(R.string.phone_hint))
                    } else {
                        search(content)
                    }
                    return true
                }
                return false
            }
        })
    }

    fun addHistoryChip(name: String) {
        val chip = Chip(this)
        chip.setTextColor(Color.parseColor("#1a1a1a"))
        chip.setChipBackgroundColor(resources.getColorStateList(R.color.white))
        chip.text = name
        // One shared listener serves every history chip because it reads the text from the clicked
        // chip.
        chip.setOnClickListener(chipClickListener)
        binding.historyChipGroup.addView(chip)
    }

    /**
     * Fills the field with the chip's text, puts the cursor at the end and searches, which saves
     * that keyword to history again.
     */
    val chipClickListener = View.OnClickListener { view ->
        val clickedChip = view as Chip
        val chipText = clickedChip.text.toString()
        binding.searchEditText.setText(chipText)
        binding.searchEditText.setSelection(chipText.length)
        search(chipText)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createChipView(
        isShowHot: Boolean,
        text: String,
        position_id: Int
    ): View {
        // Inflated without a parent, so the layout params on the item's root view are not applied.
        val view = layoutInflater.inflate(R.layout.hot_search_item, null, false)

        val item_search_hot_name = view.findViewById<TextView>(R.id.item_search_hot_name)
        if (isShowHot) {
            item_search_hot_name.setTextColor(Color.parseColor("#F52D3D"))
            val drawable = resources.getDrawable(R.mipmap.category_hot_dy)
            // setCompoundDrawables uses the drawable's bounds as given, so without this call the
            // icon would have no size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            item_search_hot_name.setCompoundDrawables(drawable, null, null, null)
            item_search_hot_name.setBackgroundResource(R.drawable.research_hot_transparent_shape)
        } else {
            item_search_hot_name.setTextColor(Color.parseColor("#1a1a1a"))
            // Plain chips explicitly drop the drawable and use the history background.
            item_search_hot_name.setCompoundDrawables(null, null, null, null)
            item_search_hot_name.setBackgroundResource(R.drawable.research_history_transparent_shape)
        }

        if (TextUtils.isEmpty(text)) {
            item_search_hot_name.text = ""
        } else {
            item_search_hot_name.text = text
        }
        // Clicking fills the field, reports position_id through updateStatus with an empty
        // callback, and then searches.
        view.setOnClickListener {
            DisplayUtils.logDebug("createHotSearchItem setOnClickListener   $text")
            binding.searchEditText.setText(text)
            binding.searchEditText.setSelection(text.length)
            MyApplication.instance().utils.updateStatus(position_id) {
            }
            search(text)
        }

        return view
    }

    private fun search(content: String) {
        // Hides the keyboard before the request so the results are not covered.
        DeviceInfoUtil.hideKeyboard(binding.searchEditText)
        //搜索
        val searchHistory = SearchHistory(content)
        // The keyword is saved before the response arrives, so it lands in history whether or not
        // anything is found.
        searchViewModel.insert(searchHistory)
        page = 1
        // Clears a no-more-data state left by an earlier query so load-more works again.
        binding.refreshLayout.resetNoMoreData()
        api.searchDiscovery(content, page) { activity, result ->
            if (result.items != null && result.items.size > 0) {
                showResultView()
                resultAdapter.setItems(result.items)
            } else {
                binding.hotLayout.visibility = View.GONE
                binding.hasContentLayout.visibility = View.GONE
                binding.otherLayout.visibility = View.VISIBLE
                api.loadTopRatedSearch { activity, recommendResult ->
                    recommendAdapter.setItems(recommendResult.items)
                }
            }
        }
    }

    private fun createViewModelFactory(activity: VideoSearchActivity): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the application object is not a MyApplication.
        val application = activity.application as MyApplication
        val repository = application.getSearchRepository()
        return SqlSearchFactory(repository)
    }
}

/** The search binding's input, its clear icon and the hot-search chips, under the names used here. */
private val SearchBinding.searchEditText get() = historySearch
private val SearchBinding.searchDeleteImage get() = searchDelete
private val SearchBinding.hotSearchChipGroup get() = hotSearchView
