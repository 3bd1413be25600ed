package unnamed

/**
 * One site step of the in-app browser's sign-in chain (BrowserSignInChain, container binding 140):
 * the chain holds the Moodle site step (MoodleSite, a [LandeviaSite]) and the school SSO step
 * (SchoolSsoLoginHandler, a [BrowserSignInHandler]) in one list of this type.
 */
interface BrowserSignInStep
