/*
 * transform blurs an int array copy of a shrunk bitmap, moving it between pixels and tmp so that
 * each round ends with the result back in pixels. add keeps the running channel sums that boxBlur
 * slides along each line. equals, hashCode and updateDiskCacheKey depend only on radius, so
 * Glide's memory and disk caches reuse a result for any instance with the same radius.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs a picture (Glide has no blur of its own): the picture is shrunk, box-blurred three
 * times horizontally and vertically, and Glide scales it back to the view. [radius] is the blur
 * radius in pixels of the original picture.
 */
class ImageTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val sample = SAMPLE
        // For a 1000 x 600 picture, w and h are 250 and 150; coerceAtLeast keeps a side under 4
        // pixels at one pixel.
        val w = (toTransform.width / sample).coerceAtLeast(1)
        val h = (toTransform.height / sample).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // The radius shrinks with the picture, so 20 becomes 5; any radius under 8 becomes 1, and
        // each pass always averages at least three pixels.
        val r = (radius / sample).coerceAtLeast(1)
        val tmp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, r, true)
            boxBlur(tmp, pixels, w, h, r, false)
        }
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, w, 0, 0, w, h)
        if (small !== toTransform) small.recycle()
        return result
    }

    /** One pass of a running-average blur along rows ([horizontal]) or columns, from [src] into [dst]. */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val sums = IntArray(4)
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                val c = i.coerceIn(0, len - 1)
                return if (horizontal) src[line * w + c] else src[c * w + line]
            }
            sums.fill(0)
            for (i in -r..r) add(sums, at(i), 1)
            // The window holds 2r + 1 pixels; at repeats the edge pixels, so the divisor stays n
            // even at the ends of a line.
            val n = 2 * r + 1
            for (i in 0 until len) {
                val out = ((sums[0] / n) shl 24) or ((sums[1] / n) shl 16) or ((sums[2] / n) shl 8) or (sums[3] / n)
                if (horizontal) dst[line * w + i] = out else dst[i * w + line] = out
                // Slides the window one step: the pixel entering at i + r + 1 is added and the one
                // leaving at i - r is taken off, so each output costs the same work whatever r is.
                add(sums, at(i + r + 1), 1)
                add(sums, at(i - r), -1)
            }
        }
    }

    private fun add(sums: IntArray, color: Int, sign: Int) {
        sums[0] += sign * (color ushr 24)
        sums[1] += sign * ((color shr 16) and 0xff)
        sums[2] += sign * ((color shr 8) and 0xff)
        sums[3] += sign * (color and 0xff)
    }

    override fun equals(other: Any?) = other is ImageTransformation && other.radius == radius

    override fun hashCode() = ID.hashCode() * 31 + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "transform.ImageTransformation"
        const val SAMPLE = 4
    }
}
