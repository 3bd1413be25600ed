package unnamed

/**
 * The account reads of the empty-classroom finder, named as the finder calls them: the stored
 * school username and password, and whether a school sign-in is open.
 */

/** The school account's stored student id (see DatabaseHelper.getUsername). */
fun DatabaseHelper.username(): String? = getUsername()

/** The school account's stored password (see DatabaseHelper.getPassword). */
fun DatabaseHelper.password(): String? = getPassword()

/** Whether a sign-in is open in this series now. */
fun AccountSession.hasSession(): Boolean = isActive()
