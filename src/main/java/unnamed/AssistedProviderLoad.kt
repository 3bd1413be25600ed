package unnamed

/**
 * `load()` on a container provider handle: resolves the binding behind it (CachedValueLoader's
 * loader, which ThreeCaches builds from the container's LazyValue handles).
 */
internal fun Provider2.load(): Any? = get()
