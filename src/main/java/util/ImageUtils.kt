package util

import android.content.Context
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.graphics.Bitmap

/** Glide request options the lists and covers apply: cropped with rounded corners, or a given transformation. */
object ImageUtils {
    /** Centre-cropped, with corners rounded by [radiusDp] dp. */
    @JvmStatic
    fun roundedCorners(context: Context, radiusDp: Int): RequestOptions =
        RequestOptions().transform(CenterCrop(), RoundedCorners((radiusDp * context.resources.displayMetrics.density).toInt()))

    @JvmStatic
    fun getRoundOptions(context: Context, radiusDp: Int): RequestOptions = roundedCorners(context, radiusDp)

    @JvmStatic
    fun withTransformation(transformation: Transformation<Bitmap>): RequestOptions =
        RequestOptions.bitmapTransform(transformation)
}
