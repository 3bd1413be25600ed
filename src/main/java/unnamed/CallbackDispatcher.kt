/*
 * Delivers each Bounds event to the first count TextHtml entries of the callbacks array, one at a
 * time.
 */
package unnamed

class CallbackDispatcher {

    val callbacks = EntryList3(0, arrayOfNulls<TextHtml>(16))

    suspend fun dispatch(ev: Bounds) {
        val items = callbacks.items
        val count = callbacks.count
        for (i in 0 until count) {
            val v = items[i] as TextHtml
            deliverTo(v, BoundsCallback(ev, 15.toByte()))
        }
    }
}
