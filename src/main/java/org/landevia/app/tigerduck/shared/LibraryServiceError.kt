/*
 * Defines a closed set of library-service failures as exceptions, so callers can handle each case
 * by type.
 */
package org.landevia.app.tigerduck.shared

sealed class LibraryServiceError : Exception() {
    class CredentialsNotFound : LibraryServiceError()
    data class LoginFailed(val msg: String) : LibraryServiceError() {
        /**
         * Returns the text given at construction as the exception message.
         */
        override val message: String get() = msg
    }
    data class LoginUnavailable(val msg: String) : LibraryServiceError() {
        override val message: String get() = msg
    }
    data class QRGenerationFailed(val msg: String) : LibraryServiceError() {
        override val message: String get() = msg
    }
}
