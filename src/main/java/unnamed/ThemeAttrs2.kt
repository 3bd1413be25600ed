package unnamed

/** The view state sets colour state lists are built from. */
object ThemeAttrs2 {
    @JvmField val DISABLED_STATE_SET: IntArray = intArrayOf(-android.R.attr.state_enabled)
    @JvmField val FOCUSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_focused)
    @JvmField val PRESSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_pressed)
    @JvmField val CHECKED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checked)
    @JvmField val EMPTY_STATE_SET: IntArray = IntArray(0)
}
