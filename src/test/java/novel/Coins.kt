package novel

import server.ApiServer
import testing.AppDriver

/** Test set-up: credits [coins] to the user [userId] on the replacement server, as a top-up would. */
fun credit(userId: String, coins: Int) {
    fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
    val api = ApiServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(AppDriver.server)
    val store = api.field("st").get(api)
    val user = (store.field("users").get(store) as Map<*, *>)[userId.toInt()]!!
    user.field("coins").setInt(user, user.field("coins").getInt(user) + coins)
}
