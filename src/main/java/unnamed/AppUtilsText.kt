@file:JvmName("AppUtils")
@file:JvmMultifileClass
package unnamed

import java.util.regex.Matcher
import unnamed.ClassLinkData as MatchResultNode

// Text, hash and limb helpers of the AppUtils facade, moved out of the merged AppUtils.kt (the
// callers reach them as AppUtils members).

/**
 * Copies ls[0..2] into ls1 at i to i + 2.
 */
fun copyThreeLongs(i: Int, ls: LongArray, ls1: LongArray) {
    ls1[i] = ls[0]
    ls1[i + 1] = ls[1]
    ls1[i + 2] = ls[2]
}

/**
 * Only A-Z are folded; other characters, including non-ASCII letters, must match exactly. A null
 * second string or a length difference gives false.
 */
fun equalsIgnoreCaseAscii(first: String, second: String?): Boolean {
    if (second == null || first.length != second.length) return false
    for (i in 0 until first.length) {
        if (toLowerAscii(first[i]) != toLowerAscii(second[i])) return false
    }
    return true
}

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

/**
 * Multiply, rotate left by 15, then multiply again, with every step wrapping in 32 bits. Zero maps
 * to zero, so hashOrZero(null) is 0.
 */
fun mixHash(i: Int): Int {
    var k1 = i * -862048943L.toInt()
    k1 = Integer.rotateLeft(k1.toInt(), 15)
    return (k1 * 461845907L.toInt()).toInt()
}

fun hashOrZero(value: Any?): Int = mixHash(value?.hashCode() ?: 0)

/**
 * 'b' - 'B' is the gap of 32 between the ASCII cases. Characters outside A-Z come back unchanged.
 */
fun toLowerAscii(c: Char): Char {
    var tmp = c
    if (tmp.code in 'A'.code..'Z'.code) {
        tmp = (tmp + ('b' - 'B'))
    }
    return tmp
}

/**
 * Null gives an empty string. The chars are copied only at the first character that changes, so an
 * input that is already lower case, such as "abc", is returned as the same instance, while "Abc"
 * becomes "abc".
 */
fun toLowerAsciiString(s: String?): String {
    if (s == null) return ""
    var chars: CharArray? = null
    for (i in 0 until s.length) {
        val src = s[i]
        val dst = toLowerAscii(src)
        if (src != dst) {
            if (chars == null) {
                chars = s.toCharArray()
            }
            chars[i] = dst
        }
    }
    if (chars == null) return s
    return String(chars)
}
