/*
 * Runs one of several small deferred actions chosen by the integer state tag, casting its two
 * captured objects to the types that tag expects. Tags 0 to 5 invoke callbacks or update UI,
 * view-model or store state. Any other tag, including the 6 set by the connection constructor,
 * reads frames from a WebSocketConnection until the reader stops, then closes both. A cast fails
 * if source and target don't match the tag.
 */
package unnamed

import java.io.IOException
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.network.model.BulletinSummary
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState as SettableValue
import okhttp3.internal.http2.ErrorCode

class ConnectionReader : Action {
    /**
     * Selects the branch in run; it is fixed at construction, so one instance always performs the
     * same action.
     */
    val state: Int
    val target: Any?
    val source: Any?


    constructor(connection: WebSocketConnection, reader: FrameReader) {
        state = 6
        target = connection
        source = reader
    }

    /**
     * The parameter order is state, source, target, which differs from the field order; callers
     * must pass source before target.
     */
    constructor(state: Int, source: Any?, target: Any?) {
        this.state = state
        this.source = source
        this.target = target
    }

    override fun run(): Any? {
        when (state) {
            0 -> {
                val cb1 = source as Function1<Int, Unit?>
                val data = target as BulletinSummary

                cb1.invoke(data.id)
            }
            1 -> {
                val vm = source as BulletinViewModel
                val data = target as BulletinSummary
                val store = vm.store
                val id = data.id
                // Toggles the read mark under the store's lock: an id already in readIds is
                // removed and the set saved, otherwise markRead handles it. For example, readIds
                // {3, 7} with id 7 becomes {3}.
                synchronized(store.lock) {
                    if ((store.readIds.value as Set<Int?>).contains(id)) {
                        val mutable = store.readIds
                        val value = mutable.value as Set<Int?>

                        if (value.contains(id)) {
                            mutable.value = Objects2.minus(value, id)
                            store.saveReadIds()
                        }
                    } else {
                        store.markRead(id)
                    }

                }
            }
            2 -> {
                val cb3 = source as Function1<String, Unit?>
                val text = target as String

                cb3.invoke(text)
            }
            3 -> {
                val pending = source as SettableValue<Any?>
                pending.value = null
                val progress = target as FloatState
                progress.setFloat(0f)
            }
            4 -> {
                val vm = source as HomeViewModel
                val data = target as HomeSection
                val id = data.id
                val curr = vm.homeSections.value as List<HomeSection?>
                val tmp = curr as Iterable<*>
                val tmp1 = ArrayList<HomeSection>()
                val it = tmp.iterator()
                // Keeps every section whose id differs from the removed one, in the original
                // order.
                while (it.hasNext()) {
                    val el = it.next() as HomeSection

                    if (el.id != id) {
                        tmp1.add(el)
                    }

                }

                // Renumbers the survivors from 0 so indices stay contiguous; removing b from [a,
                // b, c] gives a with index 0 and c with index 1.
                val tmp11 = ArrayList<HomeSection>(tmp1.size)
                var index = 0
                val it2 = tmp1.iterator()
                while (it2.hasNext()) {
                    val item = it2.next()
                    val index1 = index + 1
                    // Throws if the counter has wrapped past Int.MAX_VALUE into negative values.
                    if (index < 0) Lists2.throwIndexOverflow()
                    val index2 = index
                    tmp11.add(item.copy(index = index2))
                    index = index1
                }
                vm.saveSections(tmp11)
            }
            5 -> {
                val condition = source as SettableValue<Boolean?>
                val cond = condition.value

                // The flag is set only when the condition is false; a null condition value fails
                // the cast and throws.
                if (!(cond as Boolean)) {
                    val flag = target as SettableValue<Boolean?>
                    flag.value = true
                }
            }
            else -> {
                readConnection(target as WebSocketConnection, source as FrameReader)
            }
        }
        return Unit
    }

    private fun readConnection(connection: WebSocketConnection, reader: FrameReader) {
        // Both codes start as INTERNAL_ERROR, so an exception other than IOException still closes
        // the connection with that code.
        var connectionCode = ErrorCode.INTERNAL_ERROR
        var streamCode = ErrorCode.INTERNAL_ERROR
        var cause: IOException? = null
        try {
            // The first frame must be the SETTINGS preface; readFrame returning false for it is
            // treated as a protocol failure.
            if (!reader.readFrame(true, this)) {
                throw IOException("Required SETTINGS preface not received")
            }
            // Reads frames until readFrame returns false, which marks a normal end of input.
            while (reader.readFrame(false, this)) {}
            // A clean end closes the connection with NO_ERROR and cancels any streams still open.
            connectionCode = ErrorCode.NO_ERROR
            streamCode = ErrorCode.CANCEL
        } catch (e: IOException) {
            cause = e
            connectionCode = ErrorCode.PROTOCOL_ERROR
            streamCode = ErrorCode.PROTOCOL_ERROR
        } finally {
            // Runs on every path, so the connection is closed and the reader released even when
            // reading fails.
            connection.close(connectionCode, streamCode, cause)
            IoUtils.closeQuietly(reader)
        }
    }
}
