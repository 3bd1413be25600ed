package unnamed

/** Why the school refused the stored password: its message (at most 200 characters), if it gave one. */
data class RejectedReason(val message: String?)
