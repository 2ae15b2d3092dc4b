/*
 * Binds rows of book chapters: each bind sets the downloaded or not-downloaded label, then picks a
 * VIP icon, a lock or nothing for chapters that can't be read, then applies day or night colors.
 * Last, it marks the chapter whose id equals selectedId. showLock, selectedId and nightMode are
 * only read while binding, so a change appears only after the rows are bound again.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.ChapterItemBinding2
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import java.util.ArrayList

class ChapterListAdapter : NovelListAdapter<BookChapter>(6, R.layout.chapter_item, ArrayList()) {
    var showLock = false

    var selectedId:Int = 0

    var nightMode:Boolean = false

    override fun onBindItem(binding: ViewDataBinding, item: BookChapter, position: Int) {
        var decodingBinding = binding as ChapterItemBinding2
        val context = decodingBinding.downloadState.context

        if(item.isDownload) {
            decodingBinding.downloadState.text = context.getString(R.string.down)
        }else{
            decodingBinding.downloadState.text = context.getString(R.string.un_down)
        }
        // Icon image and lock are reset on every bind because recycled rows keep the state of the
        // chapter they showed before.
        decodingBinding.statusIcon.setImageResource(R.mipmap.read_vip)
        decodingBinding.lock.visibility = View.GONE
        if(item.isCanRead()) {
            decodingBinding.statusIcon.visibility = View.GONE
        }else{
            decodingBinding.statusIcon.visibility = View.VISIBLE
            // With showLock set, a chapter that can't be read shows the lock instead of the VIP
            // icon.
            if(showLock){
                decodingBinding.lock.visibility = View.VISIBLE
                decodingBinding.statusIcon.visibility = View.GONE
            }

        }

        if (nightMode) {
            decodingBinding.downloadState.setTextColor(Color.parseColor("#656565"))
            decodingBinding.title.setTextColor(Color.parseColor("#656565"))
            decodingBinding.divider.setBackgroundColor(Color.parseColor("#393939"))
        }else {
            decodingBinding.downloadState.setTextColor(Color.parseColor("#B3B3B3"))
            decodingBinding.divider.setBackgroundColor(Color.parseColor("#F2F2F2"))
            decodingBinding.title.setTextColor(Color.parseColor("#1a1a1a"))
        }

        // This runs last so its red title and play icon win over the earlier choices; for example,
        // a selected chapter that can't be read, with showLock on, shows the play icon and no
        // lock.
        if (item.id == selectedId){
            decodingBinding.title.setTextColor(Color.parseColor("#F7413C"))
            decodingBinding.statusIcon.setImageResource(R.mipmap.ic_play)
            decodingBinding.statusIcon.visibility = View.VISIBLE
            decodingBinding.lock.visibility = View.GONE
        }
    }

}
