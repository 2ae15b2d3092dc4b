/*
 * Binds NovelInfo items into novel_item rows through NovelListAdapter, then sets the title's line
 * count from a string resource.
 */
package app.adapter

import android.app.Activity

import androidx.databinding.ViewDataBinding

import app.base.NovelListAdapter
import app.databinding.NovelItemBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo

import java.util.ArrayList

class NovelLinesAdapter : NovelListAdapter<NovelInfo>{
    var activity: Activity
    // 6 is the data-binding variable id of the item
    constructor(list: ArrayList<NovelInfo>,ctx:Activity):super(6, R.layout.novel_item,list){
        activity = ctx
    }
    override fun onBindItem(binding: ViewDataBinding, item: NovelInfo,position: Int) {
        // The base binding runs first, and the line count is adjusted on top of it.
        super.onBindItem(binding, item,position)
        val itemBinding = binding as NovelItemBinding
        val maxLines = activity.resources.getString(R.string.novellines)
        // The resource is compared as text: "3" gives one title line, and any other value gives
        // two.
        if (maxLines=="3"){
            itemBinding.nameText.setLines(1)
        }else{
            itemBinding.nameText.setLines(2)
        }
    }

}
