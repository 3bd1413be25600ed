package unnamed

/** A page of a PDF that could not be drawn: the [cause] and the page's [label] ("page 3"). */
data class PageLoadError(val cause: Throwable, val label: String)
