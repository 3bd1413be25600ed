package unnamed

/**
 * The push bootstrap as the background sync is handed it (its `syncState`): the sync worker and
 * its factories ask the app component for it by this type. [FcmBootstrap] is the one
 * implementation; the container's fcmBootstrapProvider (binding 205) serves it.
 */
interface SearchStore
