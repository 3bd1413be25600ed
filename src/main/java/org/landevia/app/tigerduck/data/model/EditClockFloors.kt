package org.landevia.app.tigerduck.data.model

import unnamed.EditTime

// The floor helpers of EditClocks in receiver form, as the pending course overrides call them.

/** These clocks carrying [floor] as skew floor ([withFloor]). */
fun EditClocks?.withFloor(floor: EditTime): EditClocks = withFloor(this, floor)

/** These clocks without the skew floor ([withoutFloor]). */
fun EditClocks?.withoutFloor(): EditClocks? = withoutFloor(this)
