package org.landevia.app.tigerduck.data.cache

/** The data cache under the name the sync manager takes it by. */
typealias DataCacheStore = DataCache
