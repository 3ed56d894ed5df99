/*
 * Builds a Uri for a File, through AppFileProvider from API 24 (N) up and Uri.fromFile below, and
 * cuts a path string down to the part from a fixed marker onward.
 */
package app.ui.helper

import android.net.Uri
import android.os.Build
import app.lib.base.component.ComponentHolder
import common.XorCipher.StringDecoder
import share.file.provider.AppFileProvider
import java.io.File

/**
 * 获取文件URI
 * Android 7.0+ 通过FileProvider获取，旧版本使用Uri.fromFile
 */
fun getFileUri(file: File): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        AppFileProvider.getUriForFile(
            ComponentHolder.baseAppComponent.application(),
            StringDecoder.decode(byteArrayOf(), 43),
            file
        )
    } else {
        Uri.fromFile(file)
    }
}

/**
 * 截取从标记开始的路径部分，找不到标记时返回空字符串
 */
fun substringFromMarker(original: String): String {
    // The search is case-sensitive and starts at index 0, so only the first match counts.
    val index = original.indexOf(StringDecoder.decode(byteArrayOf(), 78), startIndex = 0, ignoreCase = false)
    return if (index >= 0) {
        // The marker itself is kept: a marker at index 5 of a 20-character string yields
        // characters 5 to 19.
        original.substring(index, original.length)
    } else {
        ""
    }
}
