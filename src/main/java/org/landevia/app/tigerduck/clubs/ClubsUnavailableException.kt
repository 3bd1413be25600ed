package org.landevia.app.tigerduck.clubs

import java.io.IOException

/** The club system (clubs.landevia.edu.tw) answered that it is not available right now. */
class ClubsUnavailableException(message: String) : IOException(message)
