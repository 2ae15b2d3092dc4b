package com.android.baselib.ui.base

/** The base fragment under the name the channel, shelf and rank fragments use. */
typealias BindingFragment<P, VB> = app.base.BaseFragment<P, VB>
