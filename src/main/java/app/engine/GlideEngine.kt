/*
 * Image loader that the picture picker calls through its ImageEngine interface. Each method first
 * checks that the context is not a finishing or destroyed activity, then issues one Glide request.
 * The requests differ only in sizing and transforms. Both factory methods return one shared
 * instance, created lazily on first use.
 */
package app.engine

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/** The picture picker's image loading, on Glide (the picker has none of its own). */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!usable(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!usable(context)) return
        // Album covers are decoded as bitmaps and sized to 180 by 180. They are center-cropped
        // first and then given 8-pixel rounded corners, so the corners are cut from the cropped
        // square.
        Glide.with(context).asBitmap().load(url).override(180, 180).transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (usable(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (usable(context)) Glide.with(context).resumeRequests()
    }

    /** Glide refuses a destroyed activity. */
    private fun usable(context: Context) = context !is Activity || !(context.isFinishing || context.isDestroyed)

    companion object {
        // by lazy is synchronized by default, so concurrent first calls still receive the same
        // instance.
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance

        @JvmStatic
        fun create(): GlideEngine = instance
    }
}
