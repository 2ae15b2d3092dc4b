/*
 * Starts coroutines in cancellable mode, with dispatching through the continuation's interceptor.
 * Any throwable raised while creating or starting one is passed to the completion continuation and
 * also rethrown to the caller.
 */
package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes this continuation with [exception], then rethrows it.
 */
public fun Continuation<*>.resumeWithException(exception: Throwable): Nothing {
    resumeWith(Result.failure(exception))
    // Rethrowing after resuming gives the function the Nothing type and lets the caller see the
    // failure too.
    throw exception
}

internal inline fun runSafely(continuation: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        continuation.resumeWithException(e)
    }
}

@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    runSafely(completion) {
        // Intercepting hands the first step to the dispatcher, and the cancellable resume skips
        // the body if the job is already cancelled.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }
}

@OptIn(InternalCoroutinesApi::class)
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }
}

@OptIn(InternalCoroutinesApi::class)
public fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) {
        // Resumes an already created coroutine; errors go to fatalCompletion rather than to this
        // continuation.
        intercepted().resumeCancellableWith(Result.success(Unit))
    }
