package dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.base.BaseDialog
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import storage.KeyValueStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The popup over the main screen: the home banners (position 4) in a carousel. Tapping one opens
 * its target and closes the popup; the button under it closes the popup. It records the day it was
 * shown, and canShow() is false again for the rest of that day.
 */
class HomePopupDialog(context: Context, private val banners: List<HomeBannerInfo>) : BaseDialog(context) {

    override fun inflateView(): View {
        val density = context.resources.displayMetrics.density
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL

        val banner = Banner<HomeBannerInfo, BannerImageAdapter<HomeBannerInfo>>(context)
        banner.setAdapter(object : BannerImageAdapter<HomeBannerInfo>(banners) {
            override fun onBindView(holder: BannerImageHolder, data: HomeBannerInfo, position: Int, size: Int) {
                Glide.with(holder.imageView).load(data.thumb).into(holder.imageView)
            }
        })
        banner.setOnBannerListener { data, _ ->
            (data as HomeBannerInfo).jump(context)
            dismiss()
        }
        layout.addView(banner, LinearLayout.LayoutParams((300 * density).toInt(), (400 * density).toInt()))

        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.contentDescription = context.getString(android.R.string.cancel)
        close.setOnClickListener { dismiss() }
        val closeParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        closeParams.topMargin = (16 * density).toInt()
        layout.addView(close, closeParams)
        return layout
    }

    companion object {
        private const val SHOWN_DAY = "home_popup_shown_day"

        private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        /** False once the popup has been shown today. */
        @JvmStatic
        fun canShow(): Boolean = KeyValueStore.getDefault().decodeString(SHOWN_DAY, "") != today()

        @JvmStatic
        fun show(context: Context, banners: List<HomeBannerInfo>): HomePopupDialog {
            KeyValueStore.getDefault().putString(SHOWN_DAY, today())
            val dialog = HomePopupDialog(context, banners)
            dialog.show()
            return dialog
        }
    }
}
