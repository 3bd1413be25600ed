/*
 * Saves two strings as a set of courses for a sign-in. Kind 0 saves them directly. Any other kind
 * saves them only if the sign-in is still current, and does so inside the sender's runExclusive
 * block.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

class SignInCoroutine3(
    private val kind: Byte,
    private val signIn: org.landevia.app.tigerduck.shared.account.SignIn,
    private val refreshCoursesCommand: CourseDeleteSync,
    private val durationSeconds: String,
    private val durationNanos: String,
) {
        suspend fun run(): Any {
            return when (kind.toInt()) {
                0 -> {
                    // Equal strings collapse into one element of the set.
                    refreshCoursesCommand.engine.saveCourses(listOf(durationSeconds, durationNanos).toSet(), signIn)
                    Unit
                }
                else -> {
                    // The result is true after saving and false when the sign-in is no longer
                    // current; kind 0 returns Unit.
                    if (signIn.isCurrent) {
                        refreshCoursesCommand.sender
                            .runExclusive {
                                refreshCoursesCommand.engine.saveCourses(
                                    listOf(durationSeconds, durationNanos).toSet(),
                                    signIn,
                                )
                            }
                        true
                    }
                    else false
                }
            }
        }
    }
