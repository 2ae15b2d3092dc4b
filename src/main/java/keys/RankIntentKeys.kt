package keys

/** The intent extra that tells the ranking screens which tab to open. */
object RankIntentKeys {
    @JvmStatic
    fun indexKey(): String = "index"
}
