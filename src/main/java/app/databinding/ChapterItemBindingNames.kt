package app.databinding

/** The names the auto-pay row adapter (app.adapter.NovelAdapter) reads its views under. */
val ChapterItemBinding.switchAutoPay get() = allAutoPayCheckBox
val ChapterItemBinding.llBook get() = dataLayout
