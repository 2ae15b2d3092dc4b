/*
 * Declares ViewGuard, whose checkView method takes a View and has an empty body.
 */
package app.ranking

import android.view.View

class ViewGuard {
    fun checkView(view: View) {}
}
