/*
 * Maps a TabConfig.TabItem to the object that video builds from the request's activity key and the
 * item's sdkAppId, sdkCode and promoteId, returned as R.
 */
package app.fragment.launch

import ads.config.naming.TabConfig
import app.page.PageParams
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function
import support.strings.ByteStringDecoder

class FragmentMapper<T, R>(
    val request: FragmentRequest,
    val video: KuaiShouVideo,
) : Function<T, R> {

    override fun apply(o: T): R {
        // Input that is not a TabItem fails here with ClassCastException, outside the try block,
        // so it is not rewrapped.
        val t = o as TabConfig.TabItem
        return try {
            video.createVideo(
                request.key,
                PageParams(
                    t.sdkAppId,
                    t.sdkCode,
                    t.promoteId,
                )
            ) as R
        } catch (e: Throwable) {
            // Any Throwable from building PageParams or calling createVideo is rethrown as a
            // RuntimeException with a decoded message and the original cause.
            throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 0x19), e)
        }
    }
}
