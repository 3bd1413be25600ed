package unnamed

/**
 * The app's visual style preset, stored by its key under the "visualPreset" preference
 * ("classic" unless chosen; AppPreferences.getSelectedOption).
 */
enum class SyncStatus(@JvmField val key: String) {
    Classic("classic");

    companion object {
        /** The preset used while none is stored. */
        @JvmField
        val DEFAULT: SyncStatus = Classic

        val Default: SyncStatus get() = DEFAULT
    }
}
