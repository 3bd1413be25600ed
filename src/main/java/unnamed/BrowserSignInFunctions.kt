package unnamed

// Function types of the browser sign-in steps' hooks, as the container passes them
// (BrowserSignInEnabled, WebCookieSetter). Callers import them under their old names.

/** Whether the browser sign-in steps may run now. */
typealias BrowserSignInGate = () -> Boolean

/** Sets one browser cookie: the cookie URL, then the Set-Cookie text. */
typealias BrowserCookieSetter = (String, String) -> Unit
