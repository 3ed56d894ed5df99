package app.kots

/** An activity hosting the lock-screen ("kots") feature, which its pages can switch off. */
interface KotsHost {
    fun setKotsEnabled(enabled: Boolean)
}
