package app.cache.debug

typealias CacheEntryStore = base.storage.CacheEntryStore
