package unnamed

/**
 * The pixel size of an accent gradient bitmap that a widget draws behind a part of itself
 * (AccentBitmapCache renders and caches one bitmap per gradient and size, so equal sizes must be
 * equal keys).
 */
data class BitmapSize(val width: Int, val height: Int)
