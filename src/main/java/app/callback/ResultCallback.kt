package app.callback

/**
 * Receives a successful, already unwrapped reply together with the owner (screen) the client
 * was handed. Failures never reach it.
 */
fun interface ResultCallback<T, R> {
    fun onResult(owner: T, data: R)
}
