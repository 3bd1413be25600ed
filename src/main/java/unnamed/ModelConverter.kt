/*
 * Turns one input value into one output, with the conversion chosen by the kind byte fixed when
 * the object is built. Each branch casts the input to the type it expects, so an input of the
 * wrong type throws ClassCastException. The branches quote-prefix text, build an ImageView,
 * measure placement candidates from packed coordinates, set semantics properties, pull fields from
 * Moodle records, hex-format bytes and filter files. Any kind outside 0 to 28, negatives included,
 * goes to the last branch, which reads the post id of a thread entry.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import android.widget.ImageView
import java.io.File
import java.util.ArrayList
import java.util.Date
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionList
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionThread
import org.landevia.app.tigerduck.network.model.moodle.MoodleSubmissionComment

/**
 * Because kind is fixed at construction, one instance always runs the same branch, and callers
 * need a separate instance for each conversion.
 */
class ModelConverter(val kind: Byte) : UnaryFunction {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val s = value as String
                // Empty text becomes a lone ">" with no trailing space, while "hi" becomes "> hi".
                return if (s.isEmpty()) ">" else "> $s"
            }
            1 -> {
                val context = value as Context
                return ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            2 -> {
                val args = value as RenderArgs
                // Packed values: the high 32 bits hold the first coordinate
                val primaryHorizontal = (args.anchorBounds.center() shr 32).toInt() < (args.windowSize shr 32).toInt() / 2
                val sgPrimary = if (primaryHorizontal) CipherSuites.graPrimary else CipherSuites.graSecondary
                // Two fixed groups come first and the chosen group comes last, so the builder
                // receives the results in that order.
                val spanGroups: List<SpanGroup> = CollectionUtils.asList(arrayOf<SpanGroup>(
                    CipherSuites.sgDefault,
                    CipherSuites.sgPaired,
                    sgPrimary
                ))
                // Only the high 32 bits of contentSize are passed as the offset, which matches the
                // coordinate the comparison above tested.
                val bounds = args.anchorBounds; val size = args.windowSize; val offset = (args.contentSize shr 32).toInt(); val direction = args.layoutDirection
                val builder = ItemBuilder(spanGroups.size)
                for (sg in spanGroups) builder.add(sg.measureSpan(bounds, size, offset, direction))
                return builder
            }
            3 -> {
                val args = value as RenderArgs
                // Packed values: the low 32 bits hold the second coordinate
                val primaryHorizontal = (args.anchorBounds.center() and 0xFFFFFFFFL).toInt() < (args.windowSize and 0xFFFFFFFFL).toInt() / 2
                val hraPrimary = if (primaryHorizontal) CipherSuites.hraPrimary else CipherSuites.hraAlternate
                val transforms: List<ByteReader> = CollectionUtils.asList(arrayOf<ByteReader>(
                    CipherSuites.tgPrimary,
                    CipherSuites.tgMixed,
                    CipherSuites.tgAlternate,
                    hraPrimary
                ))
                // This branch passes the low half of contentSize and does not pass the layout
                // direction, unlike branch 2.
                val bounds = args.anchorBounds; val size = args.windowSize; val offset = (args.contentSize and 0xFFFFFFFFL).toInt()
                val builder = ItemBuilder(transforms.size)
                for (tr in transforms) builder.add(tr.read(bounds, size, offset))
                return builder
            }
            4 -> {
                ObserverFlags.setDefault(value as SemanticsPropertyReceiver)
                return UnitValue.INSTANCE
            }
            5 -> {
                val observer = value as SemanticsPropertyReceiver
                // Sets the marker key to a unit value, so only the presence of the key carries
                // meaning.
                observer.set(ObserverKeys.marker, UnitValue.INSTANCE)
                return UnitValue.INSTANCE
            }
            6 -> {
                val observer = value as SemanticsPropertyReceiver
                // Branches 7, 12, 13, 14, 19 and 20 run this same call.
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            7 -> {
                val observer = value as SemanticsPropertyReceiver
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            8 -> {
                val entry = value as MoodleDiscussion
                return entry.id
            }
            9 -> {
                val record = value as AssignmentRecordPair
                val seconds = record.epochSeconds()
                // Zero or negative seconds map to null; for example, 1700000000 becomes a Date at
                // 1700000000000 ms.
                return if (seconds > 0L) Date(seconds * 1000L) else null
            }
            10 -> {
                val record = value as AssignmentRecordPair
                return record.item.name
            }
            11 -> {
                val repository = value as AssignmentRepository
                // Runs the holder's condition on each call, and the cast throws if the condition
                // returns anything other than a Boolean.
                return repository.holder.condition.invoke() as Boolean
            }
            12 -> {
                val observer = value as SemanticsPropertyReceiver
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            13 -> {
                val observer = value as SemanticsPropertyReceiver
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            14 -> {
                val observer = value as SemanticsPropertyReceiver
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            15 -> {
                // The cast only checks the type and throws for a non-Boolean; the value itself is
                // ignored.
                value as Boolean
                return UnitValue.INSTANCE
            }
            16 -> {
                val b = value as Byte
                // Formatter adds 256 to a negative Byte, so 10 gives "0a" and -1 gives "ff"; every
                // byte yields exactly two hex digits.
                return String.format("%02x", b)
            }
            17 -> {
                val entry = value as MoodleSubmissionComment
                return entry.created
            }
            18 -> {
                val entry = value as MoodleSubmissionComment
                return entry.id
            }
            19 -> {
                val observer = value as SemanticsPropertyReceiver
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            20 -> {
                val observer = value as SemanticsPropertyReceiver
                ObserverFlags.setFlag(observer)
                return UnitValue.INSTANCE
            }
            21 -> {
                val thread = value as MoodleDiscussionThread
                val posts = thread.posts
                // The list is pre-sized with emptyTrace using a default of 10, and is filled below
                // with one copy for each post.
                val transformedPosts = ArrayList<org.landevia.app.tigerduck.network.model.moodle.MoodlePost>(CollectionUtils.emptyTrace(posts, 10))
                for (post in posts) {
                    // Each post is copied with deleted forced to false, and the thread is then
                    // copied around the new list, so the input thread is left unchanged.
                    transformedPosts.add(post.copy(
                        deleted = false
                    ))
                }
                return thread.copy(posts = transformedPosts)
            }
            22 -> {
                val link = value as MatchResult
                val linkData = link as ClassLinkData
                // Reads groups 1 and 2 as day and period; a non-numeric group makes parseInt throw
                // NumberFormatException.
                val day = Integer.parseInt(linkData.values()[1])
                val period = Integer.parseInt(linkData.values()[2])
                return Pair2(day, period)
            }
            23 -> {
                val list = value as MoodleDiscussionList
                // Returns a copy with isLastPage cleared and leaves the input list unchanged.
                return list.copy(
                    isLastPage = false
                )
            }
            24 -> {
                val file = value as File
                // Selects regular files whose name matches ".dl" and ends with ".part", and branch
                // 27 selects exactly the other regular files.
                return file.isFile && file.name.matchesPattern(".dl", false) && file.name.endsWith(".part")
            }
            25 -> {
                val b = value as Byte
                return String.format("%02x", b)
            }
            26 -> {
                val file = value as File
                // Directories and missing paths give false.
                return file.isFile
            }
            27 -> {
                val file = value as File
                return file.isFile && !(file.name.matchesPattern(".dl", false) && file.name.endsWith(".part"))
            }
            28 -> {
                val file = value as File
                // Returns the path as the File was built, without resolving it to an absolute
                // path.
                return file.path
            }
            else -> {
                // Reached for every kind not listed above, so an out-of-range kind fails with
                // ClassCastException unless the input is a thread entry.
                val entry = value as MoodleThreadEntry
                return entry.post.id
            }
        }
    }
}
