package org.landevia.app.tigerduck.network

/** Failure modes of reading the student portal's service links (i.landevia.edu.tw). */
sealed class LandeviaPortalError : Exception() {
    /** The school sign-in was refused. */
    class NotAuthenticated : LandeviaPortalError()

    /** The portal sent the request back to the sign-in host even after signing in. */
    class RedirectedToSSO : LandeviaPortalError()

    /** The portal page held no service links. */
    class ParseFailed : LandeviaPortalError()

    /** The portal answered with an error status. */
    class InvalidResponse : LandeviaPortalError()
}
