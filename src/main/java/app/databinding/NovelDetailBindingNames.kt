package app.databinding

/** The names NovelDetailActivity reads the rating and comment views under. */
val NovelDetailBinding.rbRatingBar get() = ratingBar
val NovelDetailBinding.readComment get() = readCommentText
val NovelDetailBinding.sendComment get() = sendCommentText
