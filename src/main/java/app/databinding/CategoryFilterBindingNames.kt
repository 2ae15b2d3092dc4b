/*
 * Adds read-only extension properties that give CategoryFilterBinding's views second names. Each
 * getter returns the field it names on every access and stores nothing. The alias and the field
 * therefore always refer to the same view, with the field's type.
 */
package app.databinding

/** The names BookCategoryFragment reads the category_filter views under. */
val CategoryFilterBinding.renqiText get() = renqi
/**
 * Names come in text and image pairs: renqi, zuixin, score and readNum each expose both.
 */
val CategoryFilterBinding.renqiImage get() = imgRenqi
val CategoryFilterBinding.zuixinText get() = zuiXin
val CategoryFilterBinding.zuixinImage get() = imgZuixin
val CategoryFilterBinding.scoreText get() = score
val CategoryFilterBinding.scoreImage get() = imgScore
val CategoryFilterBinding.readNumText get() = readNum
val CategoryFilterBinding.readNumImage get() = imgReadNum
/**
 * This refreshLayout is an extension on CategoryFilterBinding only, so it does not clash with the
 * refreshLayout fields of other bindings.
 */
val CategoryFilterBinding.refreshLayout get() = sRefreshLayout
val CategoryFilterBinding.categoryList get() = rvCategoryList
val CategoryFilterBinding.topImage get() = imgTop
val CategoryFilterBinding.searchImage get() = imgSearch
val CategoryFilterBinding.allText get() = tvAll
val CategoryFilterBinding.allImage get() = imgAll
val CategoryFilterBinding.femaleText get() = tvFemal
val CategoryFilterBinding.femaleImage get() = imgFemal
val CategoryFilterBinding.maleText get() = tvMal
val CategoryFilterBinding.maleImage get() = imgMal
val CategoryFilterBinding.shouLayout get() = llShou
val CategoryFilterBinding.shouText get() = tvShou
val CategoryFilterBinding.shouImage get() = ivShou
val CategoryFilterBinding.statusContainer get() = llStatus
val CategoryFilterBinding.categroAll get() = categoryAllLayout
val CategoryFilterBinding.statusAll get() = statusAllLayout
val CategoryFilterBinding.typeAll get() = typeAllLayout
val CategoryFilterBinding.numAll get() = numAllLayout
