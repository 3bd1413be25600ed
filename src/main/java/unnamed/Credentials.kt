package unnamed

/** A school account's student id and password, as typed or as stored. */
data class Credentials(val username: String, val password: String) {
    /** Keeps the password out of logs. */
    override fun toString(): String = "Credentials(username=$username)"
}
