/**
 * The project's pair classes (Pair2, ValuePair, a57: kotlin.Pair with readable first/second) as
 * the decompiled Kotlin names them: raw, without type arguments. Callers import them under the
 * class names (import unnamed.libext.AnyValuePair as ValuePair); each is the class over Any?.
 */
package unnamed.libext

import unnamed.Pair2
import unnamed.ValuePair
import unnamed.a57

typealias AnyPair2 = Pair2<Any?, Any?>

typealias AnyValuePair = ValuePair<Any?, Any?>

typealias AnyA57 = a57<Any?, Any?>
