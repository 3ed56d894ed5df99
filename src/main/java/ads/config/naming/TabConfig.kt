/*
 * Gson model holding up to four tab entries, each a TabItem carrying a type and SDK identifiers.
 * TabItem compares and hashes on type, sdkType, sdkAppId and sdkCode only, leaving promoteId out,
 * while its toString prints all five fields after decoded labels. Setters are private, so values
 * come from deserialization.
 */
package ads.config.naming

import app.runtime.builder.support.StringBuilderDecoder
import app.runtime.text.codec.bytes.ByteStringDecoder
import cipher.strings.XorCipher
import com.google.gson.annotations.SerializedName

class TabConfig {

    companion object {
        init {
            // Return values are discarded; the calls only run at companion initialization.
            ByteStringDecoder.decode(byteArrayOf(), 209)
            XorCipher.decodeString(byteArrayOf(), 48)
            ByteStringDecoder.decode(byteArrayOf(), 43)
            ByteStringDecoder.decode(byteArrayOf(), 45)
            ByteStringDecoder.decode(byteArrayOf(), 162)
            XorCipher.decodeString(byteArrayOf(), 134)
        }
    }

    /**
     * Each tab stays null when its JSON key is absent, so readers must null-check.
     */
    @SerializedName("tab1")
    var firstTab: TabItem? = null
        private set

    @SerializedName("tab2")
    var secondTab: TabItem? = null
        private set

    @SerializedName("tab3")
    var thirdTab: TabItem? = null
        private set

    @SerializedName("tab4")
    var fourthTab: TabItem? = null
        private set


    class TabItem {

        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppId: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * Gson matches the literal key shown here, not the property name.
         */
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Items with the same four fields but different promoteId are equal; any other argument
         * falls back to identity comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabItem) {
                val temp = other
                return type == temp.type && sdkType == temp.sdkType &&
                        sdkAppId == temp.sdkAppId && sdkCode == temp.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Uses the same four fields as equals, combined with the multiplier 31, so equal items
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = result * 31 + sdkType.hashCode()
            result = result * 31 + sdkAppId.hashCode()
            return result * 31 + sdkCode.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(XorCipher.decodeString(byteArrayOf(), 90)).append(type)
            sb.append(XorCipher.decodeString(byteArrayOf(), 30)).append(sdkType)
            sb.append(XorCipher.decodeString(byteArrayOf(), 66)).append(sdkAppId)
            sb.append(XorCipher.decodeString(byteArrayOf(), 146)).append(sdkCode)
            sb.append(ByteStringDecoder.decode(byteArrayOf(), 242)).append(promoteId)
            // Appends one last decoded piece and returns the built text.
            return StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 79, sb)
        }
    }

}
