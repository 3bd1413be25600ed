package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Cookie

/**
 * Runs the website sign-in this reference is bound to (a suspend function of no arguments) and
 * returns the cookies of the session it opened, null when it opened none.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ActionLambda2.signInToWebsite(): List<Cookie>? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(continuation) } as List<Cookie>?
