package unnamed

import androidx.compose.ui.input.key.Key

/** Compose key constants for the text-field key table (foundation's MappedKeys), as Key values. */
object MetaKeys {
    val keyA: Key = Key.A
    val keyC: Key = Key.C
    val keyH: Key = Key.H
    val keyV: Key = Key.V
    val keyX: Key = Key.X
    val keyY: Key = Key.Y
    val keyZ: Key = Key.Z
    val backslash: Key = Key.Backslash
    val directionLeft: Key = Key.DirectionLeft
    val directionRight: Key = Key.DirectionRight
    val directionUp: Key = Key.DirectionUp
    val directionDown: Key = Key.DirectionDown
    val directionCenter: Key = Key.DirectionCenter
    val pageUp: Key = Key.PageUp
    val pageDown: Key = Key.PageDown
    val moveHome: Key = Key.MoveHome
    val moveEnd: Key = Key.MoveEnd
    val insert: Key = Key.Insert
    val enter: Key = Key.Enter
    val backspace: Key = Key.Backspace
    val delete: Key = Key.Delete
    val paste: Key = Key.Paste
    val cut: Key = Key.Cut
    val copy: Key = Key.Copy
    val tab: Key = Key.Tab

    // Number-pad keys read as navigation keys (NumLock off).
    val numPadEnter: Key = Key.NumPadEnter
    val numPadLeft: Key = Key.NumPad4
    val numPadRight: Key = Key.NumPad6
    val numPadUp: Key = Key.NumPad8
    val numPadDown: Key = Key.NumPad2
    val numPadHome: Key = Key.NumPad7
    val numPadEnd: Key = Key.NumPad1
    val numPadPageUp: Key = Key.NumPad9
    val numPadPageDown: Key = Key.NumPad3
    val numPadInsert: Key = Key.NumPad0

    /** Key equality. */
    @JvmStatic
    fun sameKey(a: Key, b: Key): Boolean = a == b
}
