package paths

import common.AppContextHolder

/** Where the app keeps its files (downloaded chapters go under "book"). */
object StoragePaths {
    @JvmStatic
    fun getRootDir(): String {
        val context = AppContextHolder.context
        return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    }
}
