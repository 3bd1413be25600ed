package unnamed

/**
 * The message a composer draft refers to (the one replied to, forwarded, or edited), or none:
 * MessageRef names a message by folder and uid, NoDraftSource stands for no message.
 */
interface ObserverBlock

/** No source message: a new mail, or a stored draft being edited. */
object NoDraftSource : ObserverBlock
