package com.caltara.driverridercab.response

/**
 * Result of a repository call: the response body on success, or a message (and the cause, when
 * one was caught) on failure.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    /**
     * Error is an ApiResponse<Nothing>, so through the out variance it fits any ApiResponse<T>
     * without a type argument.
     */
    data class Error(val message: String, val throwable: Throwable? = null) : ApiResponse<Nothing>()
}
