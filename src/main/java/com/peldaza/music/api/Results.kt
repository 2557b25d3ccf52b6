/*
 * Holds either a non-null success value or the caught exception. Error uses Nothing, so it fits
 * any Results type.
 */
package com.peldaza.music.api

sealed class Results<out T : Any> {
    data class Success<out T : Any>(val data: T) : Results<T>()
    data class Error(val exception: Exception) : Results<Nothing>()
}
