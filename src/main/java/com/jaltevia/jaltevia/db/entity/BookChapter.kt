/*
 * Holds one chapter of a book. The columns up to pre_chapter_id are persisted in book_chapter,
 * while the @Ignore fields carry per-read state such as price, purchase and VIP flags, bookmark,
 * text and progress. Neighbour ids link chapters, with 0 meaning none. setFakeNex and setFakePre
 * turn an instance into a placeholder whose fake flag stops isFirst and isEnd from reporting a
 * boundary. isCanRead combines the chapter flags with the UserInfoManager user to decide access.
 */
package com.jaltevia.jaltevia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.config.UserInfoManager
import utils.DateUtils

@Entity(tableName = "book_chapter")
data class BookChapter(
        @PrimaryKey
        @ColumnInfo
        var id: Int = 0,
        @ColumnInfo
        var book_id: Int = 0,
        @ColumnInfo
        var status: Int = 0,
        @ColumnInfo
        var title: String = "",
        @ColumnInfo
        var sort: Int = 0,
        @ColumnInfo
        var word: Int = 0,
        @ColumnInfo
        var created: Long = 0,
        @ColumnInfo
        var updated: Long = 0,
        @ColumnInfo
        var next_chapter_id: Int = 0,
        @ColumnInfo
        var pre_chapter_id: Int = 0,
        @Ignore
        var coins: Int = 0,
        @Ignore
        var _is_vip: Int = 0,
        @Ignore
        var _is_buy: Int = 0,
        @Ignore
        var _is_bookmark: Int = 0,
        @Ignore
        var content: String = "",
        @Ignore
        var fake: Boolean = false,
        @Ignore
        var progress: Int = 0,
        @Ignore
        var isDownload: Boolean = false,//是否有缓存
        @Ignore
        var isFree: Boolean = false,//是否免费

) {
    /**
     * Compares every constructor property, ignored ones included, so two copies of the same stored
     * row differ once content or progress is set on only one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookChapter) return false

        if (id != other.id) return false
        if (book_id != other.book_id) return false
        if (status != other.status) return false
        if (title != other.title) return false
        if (sort != other.sort) return false
        if (word != other.word) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        if (next_chapter_id != other.next_chapter_id) return false
        if (pre_chapter_id != other.pre_chapter_id) return false
        if (coins != other.coins) return false
        if (_is_vip != other._is_vip) return false
        if (_is_buy != other._is_buy) return false
        if (_is_bookmark != other._is_bookmark) return false
        if (content != other.content) return false
        if (fake != other.fake) return false
        if (progress != other.progress) return false
        if (isDownload != other.isDownload) return false
        if (isFree != other.isFree) return false

        return true
    }
    /**
     * This narrower overload checks only identity, fakeness, purchase, VIP and content. The ==
     * operator always calls equals(Any?), so this runs only on an explicit equals call with a
     * BookChapter argument.
     */
    fun equals(data:BookChapter): Boolean {

        if (id != data.id) return false
        if (book_id != data.book_id) return false
        if (fake != data.fake) return false
        if (_is_buy != data._is_buy) return false
        if (_is_vip != data._is_vip) return false
        if (content != data.content) return false

        return true
    }

    fun isChapterOne():Boolean{
        return isFirst()
    }

    fun isFirst():Boolean{
        return !fake && pre_chapter_id == 0
    }

    fun isEnd():Boolean{
        return !fake && next_chapter_id  == 0
    }

    /**
     * progress becomes 100 only on page turning; otherwise it keeps its current value.
     */
    fun setFakeNex(id:Int,next_chapter_id:Int, isPageTurning:Boolean){
        fake = true
        this.id = id
        if (isPageTurning){
            progress = 100
        }
        this.next_chapter_id = next_chapter_id
    }

    fun setFakePre(id:Int,pre_chapter_id:Int){
        fake = true
        this.id = id
        this.pre_chapter_id = pre_chapter_id
    }

    fun getUpdateTime(): String {
        // updated holds seconds and is scaled to milliseconds, so 60 becomes 60000.
        return DateUtils.dateConvert(updated * 1000, "yyyy-MM-dd HH:mm")
    }

    fun hasNextChapter(): Boolean {
        return next_chapter_id != 0
    }

    fun hasPrevChapter(): Boolean {
        return pre_chapter_id != 0
    }

    fun isAddBookmark(): Boolean{
        return _is_bookmark == 1
    }

    /**
     * Trace: coins = 10, _is_buy = 0, _is_vip = 2 with a VIP but not SVIP user skips the VIP
     * branch, fails the SVIP check and returns false. coins = 0 returns true whatever the VIP
     * flags are.
     */
    fun isCanRead(): Boolean{
        //获取免费章节
        if (isFree) return true
        //礼金章节判断购买状态
        if(coins != 0 && _is_buy != 1) {
            //vip章节判断是否为vip用户
            if (_is_vip == 1){
                if (UserInfoManager.getUserInfo().isVip()) return true
            }
            if (_is_vip == 1 || _is_vip == 2){
                if (UserInfoManager.getUserInfo().isSVip()) return true
            }
            return false
        }
        return true
    }

}
