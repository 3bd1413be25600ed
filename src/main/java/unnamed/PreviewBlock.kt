package unnamed

/** A sample block of the class-table preview (ClassTableScreen.previewBlocks): grid day and period, and its palette colour index. */
class PreviewBlock(day: Int, period: Int, @JvmField val colorIndex: Int) {
    @JvmField val day: Byte = day.toByte()
    @JvmField val period: Byte = period.toByte()
}
