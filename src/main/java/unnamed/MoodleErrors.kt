package unnamed

import org.landevia.app.tigerduck.network.MoodleWebserviceError

/**
 * The Moodle error code a MalformedResponse carries: MoodleErrorParser stores the answer's
 * `errorcode` as its detail (the message when the answer had no code).
 */
val MoodleWebserviceError.MalformedResponse.errorCode: String get() = detail
