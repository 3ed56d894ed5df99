/*
 * Opens a file path in another app. It first logs an analytics event tagged by the model's type.
 * It then derives a MIME type from the path's suffix and builds an intent around a URI for the
 * file. The intent is started only when some activity outside this package can handle it. Each
 * condition the method checks for, and each exception it catches, is reported to the user through
 * a toast.
 */
package app.clean.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.common.text.codec.strings.ByteStringDecoder
import app.tracking.EventTracker
import app.ui.helper.getFileUri
import app.ui.helper.substringFromMarker
import app.ui.toast.ToastUtils
import cipher.XorCipher
import java.io.File

class FileOpenAction(private val owner: FileOpenOwner) : (String) -> Unit {
    override fun invoke(path: String) {
        val category = XorCipher.StringDecoder.decodeString(
            byteArrayOf(),
            143
        )

        // The cast assumes the fragment's model is a CleanStatsViewModel. Types 2 and 4 pick their
        // own labels, and anything else uses the default.
        val action = when ((owner.fragment.mModel as CleanStatsViewModel).type) {
            2 -> XorCipher.StringDecoder.decodeString(
                byteArrayOf(),
                227
            )

            4 -> ByteStringDecoder.decodeString(
                byteArrayOf(),
                185
            )

            else -> XorCipher.StringDecoder.decodeString(byteArrayOf(), 37)
        }

        EventTracker.trackEvent(category, action)

        with(owner.fragment.requireActivity()) {
            val extension = substringFromMarker(path)
            // The first character of the marker-based suffix is dropped before the lookup. An
            // unrecognised extension gives null, which orEmpty turns into an empty string.
            val mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.substring(1)).orEmpty()
            val intent =
                Intent(XorCipher.StringDecoder.decodeString(
                    byteArrayOf(),
                    149
                ))
            val uri = getFileUri(File(path))
            // An empty MIME type means no type was found, so the user is told instead of being
            // sent an untyped intent.
            if (mime.isNullOrEmpty()) {
                ToastUtils.postToast(
                    XorCipher.StringDecoder.decodeString(
                        byteArrayOf(),
                        138
                    )
                )
            } else {
                // One specific MIME type is handled separately. It sets only the data URI and adds
                // a boolean extra set to true, while every other type goes through setDataAndType.
                if (ByteStringDecoder.decodeString(
                        byteArrayOf(),
                        120
                    ) == mime) {
                    intent.data = uri
                    intent.putExtra(
                        ByteStringDecoder.decodeString(
                            byteArrayOf(),
                            184
                        ),
                        true
                    )
                } else {
                    intent.setDataAndType(uri, mime)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                try {
                    // && binds tighter than ||. The condition therefore means either no matching
                    // activities, or exactly one match whose package is this app's, and in both
                    // cases a toast replaces the launch.
                    val list =
                        packageManager.queryIntentActivities(intent, 0)
                    // only this app itself (or nothing) can handle the file
                    if (list.isNullOrEmpty() || list.size == 1 && applicationInfo.packageName == list[0].activityInfo.packageName) {
                        ToastUtils.postToast(
                            ByteStringDecoder.decodeString(
                                byteArrayOf(),
                                136
                            )
                        )
                    } else {
                        startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.postToast(
                        ByteStringDecoder.decodeString(
                            byteArrayOf(),
                            189
                        )
                    )
                } catch (e: SecurityException) {
                    ToastUtils.postToast(
                        ByteStringDecoder.decodeString(
                            byteArrayOf(),
                            94
                        )
                    )
                } catch (e: java.lang.RuntimeException) {
                    // ActivityNotFoundException and SecurityException are both RuntimeExceptions,
                    // so this broader catch must stay last or the two specific messages would
                    // never be shown.
                    ToastUtils.postToast(
                        ByteStringDecoder.decodeString(
                            byteArrayOf(),
                            235
                        )
                    )
                }
            }
        }
    }
}
