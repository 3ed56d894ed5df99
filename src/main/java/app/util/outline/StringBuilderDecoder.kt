package app.util.outline

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.link.router.EventSink
import java.io.File
import java.nio.charset.Charset

/**
 * Small helpers that the app's code calls in place of repeated statement sequences: finishing a
 * message in a StringBuilder, null checks, event parameter maps, spans. Many carry one of the
 * code's hidden strings as (bytes, key); that text is handed on as it is, String(bytes), and the
 * key is not used. The code reaches the same helpers under the name Analytics too (nested here, and
 * as a class in many packages), so this one object stands for both names.
 */
object StringBuilderDecoder {

    /** The same helpers, as the code's `StringBuilderDecoder.Analytics`. */
    val Analytics: StringBuilderDecoder
        get() = this

    // Null checks: the hidden text is the message of the NullPointerException thrown for a null value.

    private fun <T : Any> checked(bytes: ByteArray, value: T?): T = value ?: throw NullPointerException(String(bytes))

    fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checked(bytes, value)
    fun unbox(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checked(bytes, value)
    fun evaluate(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checked(bytes, value)
    fun checkFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checked(bytes, value)
    fun check(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checked(bytes, value)

    /** Checks the view the text is meant for, then gives a new empty builder for that text. */
    fun newBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        checked(bytes, view)
        return StringBuilder()
    }
    fun newTextBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = newBuilder(bytes, key, view)
    fun createTextBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = newBuilder(bytes, key, view)
    fun builderFor(bytes: ByteArray, key: Int, view: View?): StringBuilder = newBuilder(bytes, key, view)
    fun startBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = newBuilder(bytes, key, view)
    fun decodeBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = newBuilder(bytes, key, view)
    fun newLabelBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = newBuilder(bytes, key, view)

    fun applyAlpha(bytes: ByteArray, key: Int, view: View?, alpha: Float) {
        checked(bytes, view).alpha = alpha
    }

    fun applyDecoded(bytes: ByteArray, key: Int, view: View?, visibility: Int) {
        checked(bytes, view).visibility = visibility
    }

    /** The adapter of the checked RecyclerView, null while it has none. */
    fun call(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = checked(bytes, view).adapter

    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        checked(bytes, resources).displayMetrics
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        displayMetricsOf(bytes, key, resources)

    // Event parameters: checks the value the caller is about to report and gives the empty map it fills.

    fun newBundle(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> {
        checked(bytes, value)
        return HashMap()
    }
    fun paramsOf(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)
    fun newParamMap(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)
    fun newParamsMap(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)
    fun eventParams(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)
    fun params(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)
    fun createBundle(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)
    fun decodeMap(bytes: ByteArray, key: Int, value: Any?) = newBundle(bytes, key, value)

    /** The empty map for callers whose values may be null: nothing is checked, and null values are left out when sent. */
    fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String?> = HashMap()
    fun newParams(bytes: ByteArray, key: Int, value: Any?) = createParams(bytes, key, value)

    // Events: the hidden text is the event name, reported with the params to the app's event sink.

    fun send(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) {
        val values = HashMap<String, String>()
        for ((name, value) in params) if (value != null) values[name] = value
        sink.logEvent(String(bytes), values)
    }
    fun sendEvent(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) = send(bytes, key, sink, params)
    fun postEvent(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) = send(bytes, key, sink, params)
    fun dispatchEvent(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) = send(bytes, key, sink, params)
    fun logEvent(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) = send(bytes, key, sink, params)
    fun dispatch(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) = send(bytes, key, sink, params)

    // Builders: appends the hidden text to the builder and gives the finished string.

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendDecodedTo(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendEncodedToString(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun finishMessage(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun completeString(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun closeString(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun buildWithTrailer(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun buildWithCharSuffix(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun buildString(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun decodeBuilder(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun decodeMessage(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun toText(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)
    fun finishText(bytes: ByteArray, key: Int, builder: StringBuilder) = appendDecoded(bytes, key, builder)

    /** Appends the hidden text, then [value], and gives the finished string. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
    fun appendDecodedThen(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendDecodedPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendDecodedTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendEncoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendIntArg(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendTextArg(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendWithNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendColumn(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendRow(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun decodeConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendDecoded(bytes, key, builder, value)

    /** Appends [value] and then [suffix], e.g. a closing bracket, and gives the finished string. */
    fun concat(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()
    fun appendAll(builder: StringBuilder, value: Any?, suffix: Char) = concat(builder, value, suffix)
    fun appendSuffix(builder: StringBuilder, value: Any?, suffix: Char) = concat(builder, value, suffix)
    fun buildTag(builder: StringBuilder, value: Any?, suffix: Char) = concat(builder, value, suffix)
    fun wrap(builder: StringBuilder, value: Any?, suffix: Char) = concat(builder, value, suffix)

    @JvmStatic
    fun concat(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()

    /** A builder that starts with [value]. */
    fun newBuilder(value: Any?): StringBuilder = StringBuilder().append(value)
    fun createBuilder(value: Any?) = newBuilder(value)
    fun startBuilder(value: Any?) = newBuilder(value)
    fun builderOf(value: Any?) = newBuilder(value)

    /** The hidden text held in [data], read in [charset]. */
    fun decode(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = String(data, charset)

    // Spans over [start, end) of a text, with the given Spanned flags.

    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }
    fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = setColorSpan(color, text, start, end, flags)
    fun applyColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = setColorSpan(color, text, start, end, flags)

    /** [style] is a Typeface style, e.g. Typeface.BOLD. */
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }
    fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = setStyleSpan(style, text, start, end, flags)
    fun applyStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = setStyleSpan(style, text, start, end, flags)

    /** A media path the app can read: an existing regular file. */
    fun isSupportedFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
