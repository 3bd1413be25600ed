package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.widget.ThemeUtils

/**
 * Theme attribute colours of the current theme (appcompat's ThemeUtils) and the view state sets
 * colour state lists are built from.
 */
object ThemeAttrs2 {
    @JvmField val DISABLED_STATE_SET: IntArray = intArrayOf(-android.R.attr.state_enabled)
    @JvmField val FOCUSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_focused)
    @JvmField val PRESSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_pressed)
    @JvmField val CHECKED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checked)
    @JvmField val EMPTY_STATE_SET: IntArray = IntArray(0)

    /** The colour of theme attribute [attr]. */
    @JvmStatic
    fun themeAttrColor(context: Context, attr: Int): Int = ThemeUtils.getThemeAttrColor(context, attr)

    /** The disabled-state colour of theme attribute [attr]. */
    @JvmStatic
    fun disabledThemeAttrColor(context: Context, attr: Int): Int = ThemeUtils.getDisabledThemeAttrColor(context, attr)

    /** The colour state list of theme attribute [attr]. */
    @JvmStatic
    fun themeAttrColorStateList(context: Context, attr: Int): ColorStateList? = ThemeUtils.getThemeAttrColorStateList(context, attr)
}
