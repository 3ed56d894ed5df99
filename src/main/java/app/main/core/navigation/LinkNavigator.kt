package app.main.core.navigation

import android.content.Intent
import android.net.Uri
import app.base.holder.ComponentHolder

/**
 * Opens the two documents the consent dialogs link to (privacy policy, user agreement) in the
 * browser. Their addresses are set at start from the config; an unset one opens nothing.
 */
object LinkNavigator {
    @JvmStatic
    var primaryUrl: String = ""

    @JvmStatic
    var secondaryUrl: String = ""

    @JvmStatic
    fun openPrimaryLink() = open(primaryUrl)

    @JvmStatic
    fun openSecondaryLink() = open(secondaryUrl)

    private fun open(url: String) {
        if (url.isEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComponentHolder.baseAppComponent.context().startActivity(intent)
    }
}
