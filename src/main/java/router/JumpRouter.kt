package router

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AppConstants

/**
 * Opens what a banner points at. jump_type 1: a novel's detail (bookId), 2: a drama in the
 * player (videoId), 3: the web page jumpUrl, 4: the coin top-up, 5: the VIP page; any other
 * value does nothing. Screens are named by class so that banners work from any layer.
 */
object JumpRouter {
    @JvmStatic
    fun route(
        context: Context?, jumpType: Int, positionId: Int, videoId: Int, bookId: Int?,
        jumpUrl: String?, thumb: String?, id: Int
    ) {
        if (context == null) return
        val intent = when (jumpType) {
            1 -> screen(context, "ui.detail.NovelDetailActivity").putExtra(AppConstants.NOVEL_ID_KEY, bookId ?: 0)
            2 -> screen(context, "ui.VideoPlayerActivity").putExtra(AppConstants.VIDEO_ID_KEY, videoId)
                .putExtra("thumb", thumb)
            3 -> if (jumpUrl.isNullOrEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
            4 -> screen(context, "ui.JinBiActivity")
            5 -> screen(context, "ui.VipActivity")
            else -> null
        } ?: return
        context.startActivity(intent)
    }

    private fun screen(context: Context, name: String): Intent =
        Intent().setClassName(context, "com.jaltevia.jaltevia.$name")
}
