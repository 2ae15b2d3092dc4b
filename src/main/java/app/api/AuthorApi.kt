/*
 * Fetches an author's profile and a paged list of that author's novels for the author screen. Each
 * call names a remote method, adds text parameters, builds the request, creates an ApiService and
 * hands the resulting call with its callback to execute.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.AuthorInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.detail.AuthorActivity

class AuthorApi : ApiClient<AuthorActivity>() {

    fun loadAuthorInfo(authorId: String, notify: ResultCallback<AuthorActivity, AuthorInfo>) {
        val request = ApiRequest.builder.request("App.Novel.Creator")
                .add("author_id", authorId.toString())
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchNovelCreator(request),notify)
    }

    /**
     * Page size is fixed at 10 and the page number is sent as text, so the caller keeps track of
     * which page to ask for next; both calls key on the same author_id value.
     */
    fun loadAuthorNovels(authorId: String, page: Int, notify: ResultCallback<AuthorActivity, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest.builder.request("App.Novel.CreatorNovel")
                .add("page", page.toString())
                .add("author_id", authorId)
                .add("limit", "10")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchCreatorNovel(request),notify)
    }

}
