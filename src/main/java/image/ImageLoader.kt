package image

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The app's one image loader, on Glide: a url or a file path, a resource, an avatar cut to a
 * circle, or corners rounded by a radius in dp. Screens reach it under several names.
 */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = load(view, url)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) =
        load(view, url, placeholder, error)

    @JvmStatic
    fun loadUrl(view: ImageView, url: String?) = load(view, url)

    /** A banner frame (the account page's) shows the image in its first child ImageView, added when it has none. */
    @JvmStatic
    fun loadImage(frame: FrameLayout, url: String?) {
        val image = frame.getChildAt(0) as? ImageView ?: ImageView(frame.context).apply {
            adjustViewBounds = true
            frame.addView(this, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        load(image, url)
    }

    @JvmStatic
    fun loadUrl(frame: FrameLayout, url: String?) = loadImage(frame, url)

    @JvmStatic
    fun loadRes(view: ImageView, @DrawableRes resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    @JvmStatic
    fun loadResId(view: ImageView, @DrawableRes resId: Int) = loadRes(view, resId)

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view)
    }

    /** Corners rounded by [radiusDp] dp, the picture cropped to the view first. */
    @JvmStatic
    fun loadRoundImage(view: ImageView, url: String?, radiusDp: Int) {
        val px = (radiusDp * view.resources.displayMetrics.density).toInt()
        Glide.with(view).load(url).transform(CenterCrop(), RoundedCorners(px)).into(view)
    }
}
