package app.adapter

/** Told of the selection in a list in edit mode: the item count, how many are chosen, and which. */
interface OnSelectionChangedListener {
    fun onSelectionChanged(allNum: Int, selNum: Int, ids: HashMap<Int, Int>)
}

/** Told that a book's automatic chapter buying was switched: flag 1 on, any other flag off. */
interface ChapterActionListener {
    fun onAutoPayChanged(id: Int, flag: Int)
}
