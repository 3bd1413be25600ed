package unnamed.libext

/**
 * The text a logged failure is shown with: the throwable's class and its message (the form the
 * files that keep their own private copy use).
 */
fun Throwable.describe(): String = javaClass.simpleName + ": " + message
