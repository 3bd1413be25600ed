@file:JvmName("AppUtils")
@file:JvmMultifileClass
package unnamed

import java.util.regex.Matcher
import unnamed.ClassLinkData as MatchResultNode

// Text, hash and limb helpers of the AppUtils facade, moved out of the merged AppUtils.kt (the
// callers reach them as AppUtils members).

/**
 * Null when there is no match at or after start. find(start) resets the matcher before searching.
 */
fun findMatch(matcher: Matcher, start: Int, sequence: CharSequence): MatchResultNode? =
    if (matcher.find(start)) MatchResultNode(matcher, sequence) else null

/**
 * Returns the index of the first '\n' at or after start, or the length when there is none.
 */
fun indexOfLineEnd(sequence: CharSequence, start: Int): Int {
    val length = sequence.length
    for (i in start until length) if (sequence[i] == '\n') return i
    return sequence.length
}

/**
 * Returns the index just after the nearest '\n' before start, or 0 if there is none. For "ab\ncd"
 * with start 4 it returns 3, and start may equal the length.
 */
fun indexOfLineStart(sequence: CharSequence, start: Int): Int {
    for (i in start downTo 1) if (sequence[i - 1] == '\n') return i
    return 0
}
