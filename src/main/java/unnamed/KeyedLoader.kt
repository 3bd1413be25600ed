package unnamed

/** Something that loads the data kept under a key (KeyedLoadTask reloads one captured key). */
fun interface KeyedLoader {
    suspend fun load(key: String)
}
