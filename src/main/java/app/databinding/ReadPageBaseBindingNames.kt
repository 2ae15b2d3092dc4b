/*
 * Gives the reader's views the names its code uses, as Kotlin extension properties that read the
 * binding's own fields each time they are accessed.
 */
package app.databinding

import android.view.ViewGroup

/** The names the reader (ui.read.ReadActivity) reads its views under. */
val ReadPageBaseBinding.readTvTitle get() = tvTitle
val ReadPageBaseBinding.tvPayTip get() = tvPayTitle
val ReadPageBaseBinding.tvStopAutoPager get() = outAutoPager
val ReadPageBaseBinding.readTvComment get() = comment
val ReadPageBaseBinding.readIvMenu get() = imgPop
/**
 * Returns the same view as readIvMenu.
 */
val ReadPageBaseBinding.menuAnchor get() = imgPop
/**
 * Casting root throws ClassCastException if the root view is not a ViewGroup.
 */
val ReadPageBaseBinding.layout get() = root as ViewGroup
