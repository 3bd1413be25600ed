/*
 * Turns one reusable Function1 into several batch operations over the shared items list, choosing
 * the operation from kind on every call. Most kinds cast the argument to ce7 and pass each item,
 * cast to Placeable, to a ce7 call with zero offsets. Kind 5 instead places every placeable of
 * each FlowLayoutPlacement at its stored position. Other kinds fold a List through sn7.P, append
 * to items, or rebuild a PinPolicy from the PinAcceptance entries. Kinds that work by side effect
 * return Unit, while kinds 3 and 6 return a new value.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.tls.PinPolicy
import org.landevia.app.tigerduck.shared.tls.PinAcceptance
import unnamed.libext.P
import androidx.compose.ui.layout.Placeable

/**
 * Applies the action selected by [kind] to [items] or to the given argument.
 */
class BatchAction(val items: ArrayList<Any?>, val kind: Byte) :
    Function1<Any?, Any?> {
    /**
     * Any kind outside 0..7 falls to the else branch. A wrong argument type, or an item of the
     * wrong type, throws at the cast; in the loops, items before the bad one have already been
     * handled.
     */
    override fun invoke(p1: Any?): Any? {
        val v = Unit
        when (kind.toInt()) {
            0 -> {
                val uiPreferences = p1 as ce7
                val pendingCourseIgnore = items
                val size = pendingCourseIgnore.size
                // The size is read once, so the loop covers the entries present when it starts.
                for (i in 0 until size) {
                    ce7.j(
                        uiPreferences,
                        pendingCourseIgnore[i] as Placeable,
                        0,
                        0
                    )
                }
                return v
            }

            1 -> {
                val uiPreferences = p1 as ce7
                val pendingCourseIgnore = items
                val size = pendingCourseIgnore.size
                for (i in 0 until size) {
                    ce7.g(
                        uiPreferences,
                        pendingCourseIgnore[i] as Placeable,
                        0,
                        0
                    )
                }
                return v
            }

            // Same per-item call as kind 0.
            2 -> {
                val uiPreferences = p1 as ce7
                val pendingCourseIgnore = items
                val size = pendingCourseIgnore.size
                for (i in 0 until size) {
                    ce7.j(
                        uiPreferences,
                        pendingCourseIgnore[i] as Placeable,
                        0,
                        0
                    )
                }
                return v
            }

            // Folds the list through sn7.P once for each PendingCourseIgnore, in order, with each
            // call taking the previous result; when items is empty the argument comes back
            // unchanged.
            3 -> {
                var l: List<*> = p1 as List<*>
                val pendingCourseIgnore = items
                val size = pendingCourseIgnore.size
                for (i in 0 until size) {
                    l = sn7.P(l, pendingCourseIgnore[i] as PendingCourseIgnore)
                }
                return l
            }

            // Appends the argument to items, so later calls of any kind on this instance see it;
            // null or a value that is not a CollectedItem makes the cast throw.
            4 -> {
                val uiPreferences = p1 as CollectedItem
                items.add(uiPreferences)
                return v
            }

            5 -> {
                val uiPreferences = p1 as ce7
                val pendingCourseIgnore = items
                val size = pendingCourseIgnore.size
                for (i in 0 until size) {
                    val item = pendingCourseIgnore[i] as FlowLayoutPlacement
                    val placeables = item.placeables
                    val reversed = item.reversed
                    // A mainAxisOffset still at Int.MIN_VALUE is only logged, and placement goes
                    // on with the stored positions.
                    if (item.mainAxisOffset == Int.MIN_VALUE) {
                        Logger3.error("position() should be called first")
                    }
                    val placeableCount = placeables.size
                    for (j in 0 until placeableCount) {
                        val placeable = placeables[j] as Placeable
                        val positions = item.positions
                        // Pair j sits at positions[2j] and positions[2j+1], so for j=1 that is
                        // entries 2 and 3. With x=3 and y=-1 the packed long is 0x3FFFFFFFF,
                        // because the mask keeps y's sign bits from overwriting x in the high
                        // half.
                        val index = j shl 1
                        // x and y are stored as pairs and packed into one long before the offset is applied
                        val offset = PackedColor.plus(
                            (positions[index].toLong() shl 32) or (positions[index + 1].toLong() and 0xffffffffL),
                            item.spacing
                        )
                        // reversed chooses ce7.p over ce7.n for every placeable of this item.
                        if (reversed) {
                            ce7.p(
                                uiPreferences,
                                placeable,
                                offset
                            )
                        } else {
                            ce7.n(
                                uiPreferences,
                                placeable,
                                offset
                            )
                        }
                    }
                }
                return v
            }

            6 -> {
                val uiPreferences = p1 as PinPolicy
                // filterIsInstance drops nulls and entries of other types, so only PinAcceptance
                // items reach the new acceptances list.
                return uiPreferences.with(acceptances = items.filterIsInstance<PinAcceptance>())
            }

            7 -> {
                val ce = p1 as ce7
                val size = items.size
                for (i in 0 until size) {
                    // Unlike the other Placeable loops, this one passes null and 12 as two extra
                    // arguments.
                    ce7.k(
                        ce,
                        items[i] as Placeable,
                        0,
                        0,
                        null,
                        12
                    )
                }
                return v
            }

            else -> {
                val uiPreferences = p1 as ce7
                val pendingCourseIgnore = items
                val size = pendingCourseIgnore.size
                for (i in 0 until size) {
                    ce7.g(
                        uiPreferences,
                        pendingCourseIgnore[i] as Placeable,
                        0,
                        0
                    )
                }
                return v
            }
        }
    }
}
