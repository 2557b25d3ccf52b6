package com.peldaza.music.api

import java.io.IOException

// Runs the call and turns any exception into an error result wrapping an IOException.
suspend fun <T : Any> safeApiCall(call: suspend () -> Results<T>): Results<T> = run {
    return try {
        call.invoke()
    } catch (e: Exception) {
        Results.Error(IOException(e.message, e))
    }
}

/**
 * Reading this on a when statement makes it an expression, so missing branches fail compilation.
 */
val <T> T.exhaustive: T
    get() = this
