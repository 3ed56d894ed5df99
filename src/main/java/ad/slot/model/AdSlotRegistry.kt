/*
 * Holds a list of AdSlot entries and looks slots up by type, alias or name; registry equality
 * delegates to list equality, which depends on order and on AdSlot.equals.
 */
package ad.slot.model

import core.text.StringDecoder

/**
 * Registry of ad slots
 */
class AdSlotRegistry(

    val slots: List<AdSlot>

) {

    fun hasType(ad: AdSlot?): Boolean {
        return ad?.type == StringDecoder.decode(byteArrayOf(), 179)
    }

    // by: 1 matches type, 2 matches alias, anything else matches name
    fun findSlot(name: String, by: Int): AdSlot? {
        // Returns the first slot in list order that matches, or null when none matches or the list
        // is empty; by values such as 0 or 3 fall back to name.
        return slots.find {
            when (by) {
                1 -> {
                    it.type == name
                }
                2 -> {
                    it.alias == name
                }
                else -> {
                    it.name == name
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotRegistry) return false

        if (slots != other.slots) return false

        return true
    }

    override fun hashCode(): Int {
        return slots.hashCode()
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 6)}$slots)"
    }

    companion object
}
