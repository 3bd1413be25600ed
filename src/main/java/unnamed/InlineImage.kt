package unnamed

/** An image of a mail's HTML body loaded for inline display: its bytes and the file name, when the source gives one. */
class InlineImage(val bytes: ByteArray, val fileName: String?) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is InlineImage && bytes.contentEquals(other.bytes) && fileName == other.fileName)

    override fun hashCode(): Int = 31 * bytes.contentHashCode() + (fileName?.hashCode() ?: 0)

    override fun toString(): String = "InlineImage(size=${bytes.size}, fileName=$fileName)"
}
