/*
 * Gson model for a remote task's identifiers, URL and model; private setters keep outside code
 * read-only while Gson fills fields reflectively.
 */
package ads.config.naming

import app.runtime.text.codec.bytes.ByteStringDecoder
import cipher.strings.XorCipher
import com.google.gson.annotations.SerializedName

class RemoteTaskInfo {

    companion object {
        /**
         * Results are discarded; these calls run once when the companion object initializes.
         */
        init {
            XorCipher.decodeString(byteArrayOf(-56), 248)
            XorCipher.decodeString(byteArrayOf(47), 30)
            XorCipher.decodeString(byteArrayOf(65), 115)
        }
    }

    @SerializedName("dpId")
    var dpId: String = ""
        private set

    @SerializedName("url")
    var url: String = ""
        private set

    @SerializedName("taskid")
    var taskId: String = ""
        private set

    /**
     * Keeps this decoded default when the JSON omits the field.
     */
    @SerializedName("model")
    var model: String = ByteStringDecoder.decode(byteArrayOf(), 146)
        private set

}
