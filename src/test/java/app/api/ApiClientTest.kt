/*
 * Points the API client at a MockWebServer through the api.base.url system property, sends one
 * call and inspects the request it makes. header takes the next recorded request, decodes its
 * Base64 data header to JSON and adds the request path. The method name, parameters and user
 * fields can then be checked from that JSON. The second test checks that error replies stop at the
 * client and set the shared networkError flag. The property is set before each test and put back
 * to the AppDriver server's URL after it.
 */
package app.api

import android.util.Base64
import app.config.UserInfoManager
import com.google.gson.JsonParser
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.ServiceConfig
import com.jaltevia.jaltevia.entity.SimpleReturn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** What the API client sends with a request, and what it does with the reply. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val web = MockWebServer()

    @Before
    fun pointAtMock() {
        web.start()
        // Set after start, since the URL holds the port chosen when the server starts.
        System.setProperty("api.base.url", web.url("/").toString())
    }

    @After
    fun back() {
        web.shutdown()
        System.setProperty("api.base.url", AppDriver.server.baseUrl())
    }

    private fun header(): com.google.gson.JsonObject {
        // Blocks until a request has arrived; requests are taken in the order they were sent.
        val request = web.takeRequest()
        val json = String(Base64.decode(request.getHeader("data"), Base64.DEFAULT), Charsets.UTF_8)
        return JsonParser.parseString(json).asJsonObject.also { it.addProperty("_path", request.path) }
    }

    @Test
    fun requestCarriesMethodNameParametersAndTheSignedInUser() {
        UserInfoManager.saveUserInfo(UserInfo().apply { id = "1002"; token = "tok-1"; isLogin = true })
        web.enqueue(MockResponse().setBody("""{"ret":200,"data":{"status":"success","desc":"ok"},"msg":""}"""))
        val api = NovelPurchaseRequests<Any>().apply { attach(this@ApiClientTest) }
        var reply: SimpleReturn? = null
        api.addBookmark(7, 12, "第一章 summary") { _, r -> reply = r }
        AppDriver.settle(800)

        val sent = header()
        // The path is the bookmark list's; only the method name inside the header tells them apart.
        assertEquals("/App.NovelSection.BookmarkCollection", sent["_path"].asString)
        assertEquals("App.NovelSection.AddBookmark", sent["service"].asString)
        // Numbers go out as strings: 7 and 12 arrive as "7" and "12".
        assertEquals("7", sent["chapter_id"].asString)
        assertEquals("12", sent["line_number"].asString)
        assertEquals("第一章 summary", sent["summary"].asString)
        // user_id and token come from the user saved above, not from the call's arguments.
        assertEquals("1002", sent["user_id"].asString)
        assertEquals("tok-1", sent["token"].asString)
        assertEquals("success", reply!!.status)
    }

    @Test
    fun failedReplyNeverReachesTheCallbackAndFlagsTheNetworkError() {
        val model = MyApplication.getInstance().dataViewModel
        // Replies are served in queue order. The first call gets ret 401 inside an HTTP 200 body,
        // and the second gets an HTTP 500.
        web.enqueue(MockResponse().setBody("""{"ret":401,"data":null,"msg":"Please sign in"}"""))
        web.enqueue(MockResponse().setResponseCode(500))
        val api = SettingsApi<Any>().apply { attach(this@ApiClientTest) }
        var config: ServiceConfig? = null
        api.loadServiceSettings { config = it }
        AppDriver.settle(800)
        assertNull(config)
        assertEquals(true, model.networkError.value)

        // Reset, so the second failure must set the flag again on its own.
        model.networkError.value = false
        api.loadServiceSettings { config = it }
        AppDriver.settle(800)
        assertNull(config)
        assertEquals(true, model.networkError.value)
        // header takes the first recorded request. This test saves no user, and that request's
        // user_id is asserted empty.
        assertTrue(header()["user_id"].asString.isEmpty())
    }
}
