/*
 * Shared view model that holds app-wide UI flags as LiveData and exposes repositories built lazily
 * over the application's database DAOs. Chapter reads go through the chapter repository on the
 * caller's thread. The batch updateChapter walks a list in a viewModelScope coroutine. It stores
 * only the chapters that the repository cannot yet find by id and updated value, and reports every
 * chapter, then null, to an optional listener.
 */
package com.jaltevia.jaltevia.db

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.BookChapterListener
import helper.processChapter
import kotlinx.coroutines.launch

class DataViewModel(val application: MyApplication) : AndroidViewModel(application) {
    val TAG = "DataViewModel"
    /**
     * Each repository is created once, on first access, from application.dataBase, so the database
     * is not touched until a repository is first used.
     */
    val userCacheTaskRepository: UserCacheTaskRepository by lazy {
        UserCacheTaskRepository(
            application.dataBase.userCacheTaskDao()
        )
    }
    val orderRepository: OrderRepository by lazy { OrderRepository(application.dataBase.orderDao()) }
    val paypalOrderRepository: PaypalOrderRepository by lazy { PaypalOrderRepository(application.dataBase.paypalOrderDao()) }
    val bookRepository: BookRepository by lazy { BookRepository(application.dataBase.bookDao()) }
    val bookChapterRepository: BookChapterRepository by lazy { BookChapterRepository(application.dataBase.bookChapterDao()) }
    val userChapterCacheRepository: UserChapterCacheRepository by lazy { UserChapterCacheRepository(application.dataBase.userChapterCache()) }
    //当前用户
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
    //网络错误
    val networkError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    //展示活动框
    val showProgressDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val orderVerifyFailed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // 夜间模式开关
    val isNightMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    //刷新书架
    val isRefreashBookShelf: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    //正在批量付款标记
    val isBatchPay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Synchronous lookup that runs on whatever thread calls it, then logs the id with the result,
     * which may be null.
     */
    fun getChapter(chapterId:Int): BookChapter? {
       val bookChapter=  bookChapterRepository.getChapter(chapterId)
        Log.e(TAG, "getChapter: $chapterId "+bookChapter )
        return bookChapter
    }

    /**
     * Runs allChapter(bookId) in viewModelScope, so it is cancelled when the view model is
     * cleared; the returned Job lets callers wait on or cancel it.
     */
    fun insert(bookId: Int) = viewModelScope.launch {
        bookChapterRepository.allChapter(bookId)
    }

    /**
     * A next_chapter_id of 0 marks the last chapter, so a chapter whose next_chapter_id is 0 gives
     * true. An id with no stored chapter gives false, not true.
     */
    fun isLastChapter(chapterId: Int): Boolean {
        val bookChapter = getChapter(chapterId)
        return bookChapter != null && bookChapter.next_chapter_id == 0
    }

    fun updateChapter(chapter: BookChapter){
        bookChapterRepository.updateChapter(chapter)
    }

    /**
     * Chapters are handled one by one in list order inside a single coroutine, and the listener is
     * optional.
     */
    fun updateChapter(list:List<BookChapter>,listener:BookChapterListener?=null){
        viewModelScope.launch {
            list.forEach { bookChapter->
                val bookChapter2 = bookChapterRepository.getChapter(bookChapter.id, bookChapter.updated)
                // A null result means no stored row matches both the id and the updated value.
                // Only then is the chapter run through processChapter and written; matches are
                // skipped.
                if (bookChapter2==null) {
                    processChapter(bookChapter)
                    bookChapterRepository.updateChapter(bookChapter)
                }
                // The listener hears about every chapter, whether or not it was written.
                listener?.bookChapter(bookChapter)
            }
            // Null is sent once after the loop as an end marker, so an empty list yields only this
            // call.
            listener?.bookChapter(null)
        }
    }

    fun getUserChapter(bookChapter: BookChapter){
    }

}
