package app.media

import com.luck.picture.lib.config.SelectMimeType

/** What the picture picker offers: pictures only. */
object MediaTypes {
    @JvmStatic
    fun image(): Int = SelectMimeType.ofImage()
}
