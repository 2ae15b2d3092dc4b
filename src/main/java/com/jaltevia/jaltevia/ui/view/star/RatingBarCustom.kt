package com.jaltevia.jaltevia.ui.view.star

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five stars showing a score from 0 to 5. Tapping a star sets the score to it, and
 * tapping the highest lit star again takes it back by one; each tap is reported to the listener.
 */
class RatingBarCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var num = 0
    private var listener: ((Int) -> Unit)? = null
    private val stars = List(5) { index ->
        ImageView(context).also { star ->
            star.setOnClickListener {
                setNum(if (num == index + 1) index else index + 1)
                listener?.invoke(num)
            }
            addView(star)
        }
    }

    init {
        orientation = HORIZONTAL
        setNum(0)
    }

    fun getNum(): Int = num

    fun setNum(num: Int) {
        this.num = num.coerceIn(0, stars.size)
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index < this.num) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }
    }

    fun setOnRatingEnsureChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
