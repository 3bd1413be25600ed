package org.landevia.app.tigerduck.coursecatalog

import java.io.IOException

/** No course catalog could be loaded, and the load reported no error of its own. */
class CourseCatalogUnavailableException : IOException("The course catalog is unavailable")
