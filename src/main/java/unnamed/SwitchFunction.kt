/*
 * Packs several small lambdas into one Function1. The branch is chosen by mode, and argument is
 * passed in as its parameter. The branches scale integers, paint a pseudo-random QR-style pattern,
 * request focus, set semantics values, and copy discussion lists, mute settings or rule lists with
 * one entry changed or dropped. Each branch casts p1 to the type it expects, so a mode paired with
 * the wrong input throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import java.util.ArrayList
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionList

/**
 * Any mode other than 0 through 8 behaves exactly like mode 9.
 */
class SwitchFunction(
    val argument: Int,
    val mode: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val selector = mode
        var i = 0
        val unit = Unit
        val arg = argument
        when (selector.toInt()) {
            // Integer division truncates toward zero. For argument 6 and input 3 the result is 18
            // / 4 = 4. Mode 1 negates first and gives -18 / 4 = -4.
            0 -> return (p1 as Int) * arg / 4
            1 -> return -arg * (p1 as Int) / 4
            2 -> {
                val canvas = p1 as DrawScope
                // The upper 32 bits of the packed size hold the width as float bits. A 210 px wide
                // canvas gives 10 px modules; the height is not used.
                val cellSize = Float.fromBits((canvas.size.packedValue shr 32).toInt()) / 21.0f
                // The finder patterns start at cells 0 and 14. The skip test below covers 8 by 8
                // corners, so a ring of cells around each finder stays empty.
                QrPainter.drawFinder(canvas, cellSize, 0, 0)
                QrPainter.drawFinder(canvas, cellSize, 14, 0)
                QrPainter.drawFinder(canvas, cellSize, 0, 14)
                // Seeding from argument makes each argument give a fixed pattern. A zero seed
                // stays zero under xorshift, so every non-corner cell is drawn.
                var seed = arg
                // Xorshift-driven cells on a 21x21 grid, skipping the three finder corners
                for (row in 0 until 21) {
                    for (col in 0 until 21) {
                        // The seed advances once per cell in row-major order, skipped corner cells
                        // included, so the pattern depends on all 441 steps.
                        val shifted = seed xor (seed shl 13)
                        val mixed = shifted xor (shifted ushr 17)
                        seed = mixed xor (mixed shl 5)
                        // A cell is drawn when the low two bits are 00 or the low three bits are
                        // 001, about 3 in 8 cells.
                        if (((col < 8 && row < 8) || (col >= 13 && row < 8) || (col < 8 && row >= 13)) == false &&
                            ((seed and 3) == 0 || (seed and 7) == 1)
                        ) {
                            QrPainter.drawModule(canvas, cellSize, col, row)
                        }
                    }
                }
                return unit
            }
            // argument is taken as the raw focus direction value, and the result of requestFocus
            // is returned.
            3 -> return (p1 as FocusTargetNode).requestFocus(FocusDirection(arg))
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                ReadyCallbackKt.prepare(receiver)
                // After prepare runs, RequestOptions(0, argument) is stored under
                // HeaderNames.options.
                val options = RequestOptions(0, arg)
                val key = HeaderNames.options
                val property = ReadyCallbackKt.keys[27]
                receiver[key] = options
                return unit
            }
            5 -> {
                val list = p1 as MoodleDiscussionList
                val discussions = list.discussions
                val updated = ArrayList<MoodleDiscussion>(CollectionUtils.emptyTrace(discussions, 10))
                for (discussion0 in discussions as Iterable<MoodleDiscussion>) {
                    var discussion = discussion0
                    // Every discussion whose id equals argument is replaced. All others are added
                    // unchanged and the order is kept.
                    if (discussion.id == arg) {
                        // Only the ninth property is reset to 0; all others are kept
                        discussion = discussion.copy(
                            discussion.component1(), discussion.component2(), discussion.component3(),
                            discussion.component4(), discussion.component5(), discussion.component6(),
                            discussion.component7(), discussion.component8(), 0,
                            discussion.component10(), discussion.component11(), discussion.component12(),
                            discussion.component13()
                        )
                    }
                    updated.add(discussion)
                }
                return list.copy(discussions = updated)
            }
            6 -> {
                val settings = p1 as MailMuteSettings
                // Modes 6 and 7 differ only in where argument goes. Mode 6 puts it in the first
                // numeric slot with 0 in the second, and mode 7 swaps them.
                return MailMuteSettings.copy(settings, RequestCopier.copyMasked(settings.quietHours, false, arg, 0, null, 13), null, null, 6)
            }
            7 -> {
                val settings = p1 as MailMuteSettings
                return MailMuteSettings.copy(settings, RequestCopier.copyMasked(settings.quietHours, false, 0, arg, null, 11), null, null, 6)
            }
            8 -> {
                // Drops the element at index [arg]
                val list = p1 as List<*>
                val kept = ListFactory.newArrayList(list)
                for (element in list) {
                    val next = i + 1
                    // After Int overflow the index turns negative, and indexOverflow is called.
                    if (i < 0) {
                        CollectionUtils.indexOverflow()
                        throw NullPointerException()
                    }
                    // Every element must be a SubscriptionRule, even one that is kept. For [a, b,
                    // c] and argument 1 the result is [a, c]. An out-of-range argument keeps every
                    // element.
                    val rule = element as SubscriptionRule
                    if (i != arg) {
                        kept.add(element)
                    }
                    i = next
                }
                return kept
            }
            9 -> {
                (p1 as SemanticsPropertyReceiver).traversalIndex = arg + 1.0f
                return unit
            }
            else -> {
                (p1 as SemanticsPropertyReceiver).traversalIndex = arg + 1.0f
                return unit
            }
        }
    }
}
