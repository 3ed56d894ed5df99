/*
 * Finds a view by id; returns null when absent or when lookup throws.
 */
package app.ui.toast.view

import android.view.View

object ViewFinder {
    @JvmStatic
    fun <T : View> findView(view: View, id: Int): T? = try {
        view.findViewById(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
