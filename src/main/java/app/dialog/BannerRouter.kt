package app.dialog

import android.content.Context
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import dialog.HomePopupDialog

/** Shows banners in the home popup's carousel, where a tap opens the banner's target. */
object BannerRouter {
    fun show(context: Context, banners: List<HomeBannerInfo>) = HomePopupDialog(context, banners).show()
}
