package app.feed.ui

/**
 * Base of the feed's disk key-value store factories (com.tz.gg.zz.nfs.DefaultDiskKvFactory): a marker
 * type with nothing to implement, so the store a factory holds can be looked up by this type.
 */
abstract class AbstractMarker
