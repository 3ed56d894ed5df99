package app.config.fetch

/**
 * The key the request parameters are encrypted with (NetworkCheckViewModel). It is hidden in the app
 * and no key is made here: it is empty, so the encryption refuses it and the check stays in force.
 */
object Secrets {
    val encryptionKey: String = ""
}
