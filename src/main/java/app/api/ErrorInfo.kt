package app.api

/**
 * A failed call: code is the reply's ret (or the HTTP status, or -1 when no reply came), message
 * the server's msg or the I/O error text.
 */
class ErrorInfo(val code: Int, val message: String)
