package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * A BaseDialog whose subclass inflates its content with the dialog's LayoutInflater.
 */
abstract class BaseLayoutDialog(context: Context) : BaseDialog(context) {

    abstract fun inflateView(inflater: LayoutInflater): View

    override fun inflateView(): View = inflateView(layoutInflater)
}
