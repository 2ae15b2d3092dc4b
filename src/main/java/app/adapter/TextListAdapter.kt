/*
 * Lists strings with the text_item layout through NovelListAdapter; its onBindItem only casts the
 * binding to TextItemBinding.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import app.base.NovelListAdapter
import app.databinding.TextItemBinding
import com.jaltevia.jaltevia.R
import java.util.ArrayList

class TextListAdapter(list: ArrayList<String>) : NovelListAdapter<String>(6, R.layout.text_item, list) {

    override fun onBindItem(binding: ViewDataBinding, item: String, position: Int) {
        var decodingBinding = binding as TextItemBinding

    }

}
