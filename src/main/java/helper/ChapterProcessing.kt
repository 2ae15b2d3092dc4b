package helper

import app.config.AppConstants
import com.jaltevia.jaltevia.db.entity.BookChapter
import java.io.File

/** Where a chapter downloaded for offline reading is kept: book/<book id>/<chapter id>. */
fun downloadChapterFile(chapter: BookChapter): File =
    File(AppConstants.bookDirectory + chapter.book_id, chapter.id.toString())

/**
 * Run on a chapter that is new or changed on the server before it is stored: a copy downloaded
 * before the change is out of date, so it is removed and the chapter reads as not downloaded.
 */
fun processChapter(chapter: BookChapter) {
    downloadChapterFile(chapter).delete()
    chapter.isDownload = false
}
