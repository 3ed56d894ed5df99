/*
 * Declares a routable provider contract for starting a download from a URL. It also defines a
 * value type that pairs a task id with a URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

import lib.XorCipher.StringDecoder

import core.util.format.impl.Analytics

interface IDownloader : IProvider {

    fun startDownload(url: String)

    data class DownloadTask(val taskId: Int, val url: String) {

        // Two tasks are equal only when both taskId and url match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadTask) return false

            return this.taskId == other.taskId && this.url == other.url
        }

        // Gives 31 × taskId + url hash. For example, taskId 2 and a url hash of 5 give 67, so
        // equal tasks share a hash.
        override fun hashCode(): Int {
            var result = taskId
            result = 31 * result + url.hashCode()
            return result
        }

        // Appends taskId and url after decoded fragments, and Analytics.finish produces the
        // returned string from the builder.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 244)).append(taskId)
                .append(StringDecoder.decode(byteArrayOf(), 12))
                .append(url)
            return Analytics.finish(byteArrayOf(), 34, builder)
        }
    }

}
