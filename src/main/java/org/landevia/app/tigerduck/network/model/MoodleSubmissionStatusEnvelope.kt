/*
 * Holds an optional last submission attempt, which defaults to null when not supplied.
 */
package org.landevia.app.tigerduck.network.model

data class MoodleSubmissionStatusEnvelope(
    val lastattempt: MoodleSubmissionLastAttempt? = null
)
