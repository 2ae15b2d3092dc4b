package delegate

/**
 * One row type of a MultiItemTypeAdapter: its layout, which items it takes, and how it binds them.
 */
interface ItemViewDelegate<T> {
    fun getLayoutId(): Int

    fun getItemOffset(): Int = 0

    fun isEnabled(): Boolean = true

    fun isForViewType(item: T?, position: Int): Boolean

    fun convert(holder: ViewHolder?, info: T?, position: Int)
}
