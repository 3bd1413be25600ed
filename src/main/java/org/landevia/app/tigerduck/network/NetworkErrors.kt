package org.landevia.app.tigerduck.network

import java.io.IOException

/** Tells failures of the network itself (offline, unreachable, timed out) from other errors. */
object NetworkErrors {
    /** Whether [error], or an error it was caused by, is a network failure. */
    @JvmStatic
    fun isNetworkError(error: Throwable?): Boolean {
        var current = error
        var depth = 0
        while (current != null && depth < 8) {
            if (current is SsoLoginError.NetworkError || current is IOException) return true
            current = current.cause
            depth++
        }
        return false
    }
}
