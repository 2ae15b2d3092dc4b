package app.engine

import com.luck.picture.lib.style.PictureSelectorStyle

/** The look the picture picker is opened with: the picker's own default style. */
object SelectorSettings {
    @JvmStatic
    fun create(): PictureSelectorStyle = PictureSelectorStyle()

    @JvmStatic
    fun createEngine(): PictureSelectorStyle = create()
}
