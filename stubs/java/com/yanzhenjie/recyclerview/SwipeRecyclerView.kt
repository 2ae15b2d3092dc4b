// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview), which no registry here serves: the
// chapter list's recycler view. Only the members that the app calls are here.
package com.yanzhenjie.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class SwipeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
