/*
 * Holds a name, an id and an optional list of TaggedAction items, with value equality, a matching
 * hash and a text form.
 */
package app.data.records

data class SceneGroup(
    val groupName: String, val groupId: String, val items: List<TaggedAction>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneGroup) return false

        // Equal only when name, id and items all match; two null item lists count as equal.
        return (groupName == other.groupName && groupId == other.groupId && items == other.items)
    }

    override fun hashCode(): Int {
        var result = groupName.hashCode()
        result = result * 31 + groupId.hashCode()
        // A null items list adds 0, keeping the hash consistent with equals.
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 44)).append(groupName)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 51)).append(groupId)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 57)).append(items)
        return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(-11), 220, builder)
    }

}
