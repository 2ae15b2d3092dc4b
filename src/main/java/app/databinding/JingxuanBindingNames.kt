package app.databinding

/** The name the featured list (ui.JingXuanActivity) reads its loading image under. */
val JingxuanBinding.loadingView get() = imgLoading
