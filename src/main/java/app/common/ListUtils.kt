package app.common

/** A read-only list of the items given. */
object ListUtils {
    @JvmStatic
    fun <T> toList(vararg items: T): List<T> = items.toList()
}
