/*
 * Shares the one selected entry through a system chooser when the share view is clicked. The click
 * handler reads the selection from SelectionManager and rejects empty or multi-item selections. An
 * entry with a URI goes straight to shareFile. Otherwise its title is used as a file path and
 * turned into a shareable URI. Both paths first navigate to the route held by the fragment's
 * model.
 */
package app.clean.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.AdConfig.util.text.StringDecoder.ByteStringDecoder
import app.adapt.model.FileEntry
import app.base.core.di.component.holder.ComponentHolder
import app.selection.SelectionManager
import app.ui.helper.navigateTo
import app.ui.toast.ToastUtils
import codec.strings.XorCipher
import java.io.File

/**
 * The fragment supplies the route id and the activity that launches the chooser.
 */
class ShareClickListener(val fragment: CleanFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selected = SelectionManager.getInstance().selected
        if (selected.isEmpty()) return
        // Only one entry can be shared at a time, so two or more selected items just post a toast
        // and stop.
        if (selected.size > 1) {
            ToastUtils.postToast(
                ByteStringDecoder.decode(byteArrayOf(), 181)
            )
            return
        }

        val item = selected[0]
        // The selection is expected to hold FileEntry objects.
        val file = item as FileEntry

        // An existing URI is shared as is; no file lookup is needed.
        if (file.uri != null) {
            val route = CleanFragment.modelOf(fragment).routeId
            navigateTo(route)
            val context = fragment.requireActivity()
            shareFile(file.uri!!, context)
        } else {
            val route = CleanFragment.modelOf(fragment).routeId
            navigateTo(route)
            val context = fragment.requireActivity()
                // The title is read as a filesystem path; if no file exists there, nothing is
                // shared and no message is shown.
                val f = File(file.title)
                if (f.exists()) {
                    val shareIntent =
                        Intent(
                            XorCipher.decodeString(byteArrayOf(), 182)
                        )
                    val stream =
                        XorCipher.decodeString(byteArrayOf(), 243)
                    // Newer platforms need a content URI from the FileProvider instead of a file URI
                    val uri = if (Build.VERSION.SDK_INT >= 24) {
                        // FileProvider builds a content URI from the application context, an
                        // authority string and the file; the authority must match a provider
                        // declared in the app manifest.
                        val ctx = ComponentHolder.baseAppComponent.context()
                        FileProvider.getUriForFile(
                            ctx,
                            XorCipher.decodeString(byteArrayOf(), 43),
                            f
                        )
                    } else {
                        Uri.fromFile(f)
                    }

                    shareIntent.putExtra(stream, uri)
                    shareIntent.type = ByteStringDecoder.decode(
                        byteArrayOf(),
                        90
                    )
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                198
                            )
                        )
                    )
                }
        }
    }

    /**
     * Builds an intent with the URI as an extra and a fixed MIME type, then opens the chooser with
     * the given context.
     */
    fun shareFile(fileUri: Uri, context: Context) {
        val shareIntent =
            Intent(ByteStringDecoder.decode(byteArrayOf(), 121))
        shareIntent.putExtra(
            ByteStringDecoder.decode(byteArrayOf(), 15),
            fileUri
        )
        shareIntent.type = ByteStringDecoder.decode(byteArrayOf(), 247)
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                XorCipher.decodeString(byteArrayOf(), 74)
            )
        )
    }
}
