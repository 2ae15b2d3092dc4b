package com.jaltevia.jaltevia.entity

/** One genre block of the novel home: its title and novels. */
class CategoryInfo(
    var category_title: String = "",
    var items: MutableList<NovelInfo> = ArrayList(),
)
