package unnamed

/**
 * The kind of a sync run: FOREGROUND while the app is in use (the home screen's shared steps run
 * it, and the course edits are pushed), BACKGROUND from the background worker (the account steps
 * run it, and only what is needed without the user is done).
 */
enum class Importance {
    FOREGROUND,
    BACKGROUND,
}
