/*
 * Bundles three reassignable lists of ItemEntry records; equality and copy cover all three lists.
 */
package app.guide.config

import app.common.text.codec.strings.StringDecoder

data class ItemGroups(@JvmField var primary: List<ItemEntry>, @JvmField var secondary: List<ItemEntry>, @JvmField var tertiary: List<ItemEntry>) {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 57)
        }
    }
}
