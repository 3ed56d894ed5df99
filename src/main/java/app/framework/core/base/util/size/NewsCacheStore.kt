package app.framework.core.base.util.size

/** Byte counts as text: the whole gigabytes (none under 1 GB), then the megabytes left over. */
object NewsCacheStore {
    private const val MB = 1024L * 1024L
    private const val GB = 1024L * MB

    @JvmStatic
    fun btToGb(bytes: Long): String = if (bytes >= GB) "${bytes / GB}GB" else ""

    @JvmStatic
    fun btToMb(bytes: Long): String = "${bytes % GB / MB}MB"
}
