package app.databinding

/** The name the novel rank page (reader.ui.RankListFragment) reads its list under. */
val RankListBinding.recyclerView get() = rankList
