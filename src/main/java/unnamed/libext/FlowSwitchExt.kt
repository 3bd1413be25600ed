@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.libext

import androidx.camera.camera2.pipe.CameraId
import androidx.camera.core.CameraIdentifier
import androidx.datastore.core.ReadException
import java.time.LocalDate
import java.util.Date
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/*
 * Members the merged flow collector (unnamed.SuspendLambdaSwitch) calls under other names:
 * DataStore's read-failure state, CameraX's camera2-pipe camera id, and the calendar day of an event.
 */

/** The exception a failed DataStore read left in its state. */
internal val ReadException<*>.failure: Throwable get() = readException

/** The camera2-pipe camera id as the string CameraX identifiers are made from. */
val CameraId.pipeId: String get() = value

/** CameraX identifiers of camera2-pipe cameras. */
object CameraIdentifiers {
    /** The CameraX identifier of the pipe camera [pipeId]. */
    @JvmStatic
    fun fromPipeId(pipeId: String): CameraIdentifier = CameraIdentifier.Factory.create(pipeId)
}

/** The calendar day of [date] in the app's (Taipei) time zone. */
fun localDateOf(date: Date): LocalDate = date.toInstant().atZone(TaipeiClock.zone).toLocalDate()
