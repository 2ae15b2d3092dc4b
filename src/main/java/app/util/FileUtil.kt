package app.util

import java.io.File
import java.io.IOException
import java.security.MessageDigest

/** The MD5 of a file, as the upload requests sign the picture they send. */
object FileUtil {
    /** Lower-case hex MD5 of the file's bytes; "" if it can't be read. */
    @JvmStatic
    fun getFileMD5(file: File?): String {
        if (file == null || !file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        try {
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
        } catch (e: IOException) {
            return ""
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
