package reader.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BookmarkAdapter
import app.api.BookRequest
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.BookmarkInfo

/**
 * The reader drawer's notes page: the book's bookmarks (App.NovelSection.BookmarkCollection).
 * A tap opens the bookmarked chapter through the drawer's listener (position 0); a swipe deletes
 * the bookmark (App.NovelSection.DeleteBookmark) and then tells the listener with position -1, so
 * the reader can refresh the bookmark state of the chapter on screen.
 */
class NoteListFragment : Fragment() {

    private var bookId = 0
    private var itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>? = null
    private val request = BookRequest<NoteListFragment>()
    private val adapter = BookmarkAdapter()
    private var emptyView: TextView? = null
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        request.attach(this)
        val context = inflater.context
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NoteListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) loadBookmarks(page + 1)
                }
            })
        }
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                deleteBookmark(viewHolder.bindingAdapterPosition, viewHolder.itemView)
            }
        }).attachToRecyclerView(recyclerView)
        adapter.setOnItemClickListener(object : NovelListAdapter.OnItemClickListener<BookmarkInfo> {
            override fun onItemClick(view: View, data: BookmarkInfo, position: Int) {
                itemClickListener?.onItemClick(view, BookChapter(data.chapter_id, data.book_id), 0)
            }
        })
        val empty = TextView(context).apply {
            setText(R.string.read_no_bookmarks)
            gravity = Gravity.CENTER
            setTextColor(Color.GRAY)
            visibility = View.GONE
        }
        emptyView = empty
        return FrameLayout(context).apply {
            addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(empty, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Bookmarks added while the drawer was closed show up on each opening.
        loadBookmarks(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        request.detach()
    }

    private fun loadBookmarks(page: Int) {
        request.loadBookmarkCollection(bookId, page) { _, info ->
            if (page > 1 && page != this.page + 1) return@loadBookmarkCollection
            val items = info.items
            if (page == 1) adapter.setItems(items) else if (items.isNotEmpty()) adapter.addItems(items)
            if (page == 1 || items.isNotEmpty()) this.page = page
            emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun deleteBookmark(position: Int, view: View) {
        val info = adapter.items.getOrNull(position) ?: return
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        request.deleteBookmark(info.id) { _, _ ->
            itemClickListener?.onItemClick(view, BookChapter(info.chapter_id, info.book_id), -1)
        }
    }

    fun setNightMode(nightMode: Boolean) {
        if (adapter.nightMode != nightMode) {
            adapter.nightMode = nightMode
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(
            bookId: Int,
            itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>?
        ): NoteListFragment {
            val fragment = NoteListFragment()
            fragment.bookId = bookId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }
}
