package unnamed

/** Fields of an HTML form as (name, value) pairs, in page order. */
object FormParams {
    /** Adds field [name] with [value] at the end. */
    @JvmStatic
    fun add(name: String, value: String, params: MutableList<Pair<String, String>>) {
        params.add(name to value)
    }
}
