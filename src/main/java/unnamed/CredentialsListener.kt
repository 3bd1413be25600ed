package unnamed

/**
 * The callback a browser sign-in step is handed when the browser asks it for saved credentials
 * ([BrowserSignInHandler.findCredentials]). The school SSO step keeps no credentials of its own
 * and answers at once without calling it.
 */
interface CredentialsListener
