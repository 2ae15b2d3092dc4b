package app.callback

/**
 * Receives a successful, already unwrapped reply, or a chosen value; no owner is passed.
 */
fun interface ActionCallback<R> {
    fun onResult(data: R)
}
