package app.security.views.codec

import android.view.View
import app.util.outline.StringBuilderDecoder

/** A new text builder for [view]'s text (the hidden bytes are the null-check message). */
object TextBuilderFactory {
    fun create(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilderDecoder.newBuilder(bytes, key, view)
}
