package com.jaltevia.jaltevia.util.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jaltevia.jaltevia.entity.SignListInfo

/**
 * The seven-day sign-in table: one cell per day with the coins it gives and its number, the days
 * already signed set apart from the others.
 */
class WelfareSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /** Shows [list], the first [days] days signed. */
    fun setData(days: Int, list: List<SignListInfo>) {
        removeAllViews()
        list.forEachIndexed { index, info ->
            val signed = index < days
            addView(TextView(context).apply {
                text = "+${info.coins}\n${index + 1}"
                gravity = Gravity.CENTER
                isSelected = signed
                setTextColor(if (signed) Color.WHITE else Color.DKGRAY)
                setBackgroundColor(if (signed) Color.rgb(0xE6, 0x8A, 0x00) else Color.rgb(0xEE, 0xEE, 0xEE))
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(4, 0, 4, 0) })
        }
    }

    fun setSignData(day: Int, list: List<SignListInfo>) = setData(day, list)
}
