package com.jaltevia.jaltevia.entity

/** End-of-book page: whether the novel is finished / on the shelf, and related novels. */
class SimilarInfo(
    var over_info: OverInfo = OverInfo(),
    var relevant_book: MutableList<NovelInfo> = ArrayList(),
) {
    class OverInfo(
        var finish: Int = 0,
        var bookshelf: Int = 0,
    )
}
