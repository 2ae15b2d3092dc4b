package download

import com.jaltevia.jaltevia.db.entity.BookChapter
import helper.downloadChapterFile
import java.io.File

/** The file a chapter downloaded for offline reading is kept in (see helper.downloadChapterFile). */
object DownloadFiles {
    @JvmStatic
    fun getDownloadChapterFile(chapter: BookChapter): File = downloadChapterFile(chapter)
}
