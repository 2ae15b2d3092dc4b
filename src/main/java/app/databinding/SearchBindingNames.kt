/*
 * Maps the view names used by the novel and drama search screens onto the binding's own fields, as
 * Kotlin extension properties read at each access. Some names share a view: emptyHistory and
 * noHistoryText both return contentView.
 */
package app.databinding

/** The names the novel search (ui.search.SearchActivity, activity_search) and the drama search (noHistoryText) read their views under. */
val SearchBinding.back get() = backLayout
val SearchBinding.searchInput get() = historySearch
val SearchBinding.clearInput get() = searchDelete
val SearchBinding.searchButton get() = searchText
val SearchBinding.historyLayout get() = historySearchLayout
val SearchBinding.historyChips get() = historyChipGroup
val SearchBinding.clearHistory get() = clearText
val SearchBinding.emptyHistory get() = contentView
val SearchBinding.hotSearchChips get() = hotSearchView
/**
 * The layout shown before a search, holding the hot search chips.
 */
val SearchBinding.defaultLayout get() = hotLayout
val SearchBinding.resultLayout get() = hasContentLayout
val SearchBinding.resultList get() = searchContentList
val SearchBinding.emptyLayout get() = otherLayout
val SearchBinding.leaderboardList get() = otherSearchList
/**
 * Same view as emptyHistory.
 */
val SearchBinding.noHistoryText get() = contentView
