package unnamed

/**
 * A failure the file viewer is told of (PdfLoadTask: the PDF could not be opened), with its
 * [error].
 */
class FailureInfo(@JvmField val error: Throwable)
