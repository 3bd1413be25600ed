package unnamed

/**
 * Identifies a mail account the mail screens show; Real names an account by its name.
 * Equality is that of the implementations.
 */
interface AccountKey2
