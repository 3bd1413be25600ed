package unnamed

/*
 * The image types and the data-uri form the mail body's inline image loader (ImageDataLoader)
 * accepts.
 */

/** An image type an inline mail image may have, by its main MIME type. */
enum class Preview2(@JvmField val mimeType: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    WEBP("image/webp"),
    BMP("image/bmp"),
    HEIC("image/heic"),
    HEIF("image/heif")
}

/** The shape of a data uri: "data:", an optional header, a comma, then the payload. */
object DataUri {
    @JvmField
    val pattern: Regex = Regex("^data:[^,]*,.*", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
}
