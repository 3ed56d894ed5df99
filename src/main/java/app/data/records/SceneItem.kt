/*
 * Describes one scene entry with a type, names, key, icon, URL, text fields and optional extras,
 * plus selection state. Equality, hash and text form all cover every constructor field, and four
 * read-only properties expose existing fields under shorter names. Most fields are var, so an
 * instance can be edited in place after creation.
 */
package app.data.records

import com.vellafen.sceneslib.entity.SceneCategory

/**
 * Fields from sceneTag onward have defaults: empty tag, no image callback, timestamp 0, category
 * ALL, no hint and not selected.
 */
data class SceneItem(
    val type: Int,
    val sceneName: String,
    val sceneTitle: String,
    var sceneKey: String,
    var sceneIcon: String,
    var sceneUrl: String,
    var sceneSummary: CharSequence,
    var sceneLabel: CharSequence,
    var sceneTag: String = "",
    var sceneImage: (() -> Unit)? = null,
    var sceneTimestamp: Long = 0L,
    var category: SceneCategory = SceneCategory.ALL,
    var sceneHint: CharSequence? = null,
    var selected: Boolean = false
) {
    /**
     * title, desc, subtitle and name are plain getters over sceneTitle, sceneSummary, sceneLabel
     * and sceneName, so they always reflect the current values.
     */
    val title: String get() = sceneTitle
    val desc: CharSequence get() = sceneSummary
    val subtitle: CharSequence get() = sceneLabel
    val name: String get() = sceneName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneItem) return false

        // CharSequence fields compare with their own equals, so a String and a non-String holding
        // the same characters are not equal; sceneImage compares its function objects the same
        // way.
        return (type == other.type && sceneName == other.sceneName && sceneTitle == other.sceneTitle && sceneKey == other.sceneKey && sceneIcon == other.sceneIcon && sceneUrl == other.sceneUrl && sceneSummary == other.sceneSummary && sceneLabel == other.sceneLabel && sceneTag == other.sceneTag && sceneImage == other.sceneImage && sceneTimestamp == other.sceneTimestamp && category == other.category && sceneHint == other.sceneHint && selected == other.selected)
    }

    /**
     * Every var field feeds the hash, so changing one while the item sits in a hash-based set or
     * map leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = type
        result = result * 31 + sceneName.hashCode()
        result = result * 31 + sceneTitle.hashCode()
        result = result * 31 + sceneKey.hashCode()
        result = result * 31 + sceneIcon.hashCode()
        result = result * 31 + sceneUrl.hashCode()
        result = result * 31 + sceneSummary.hashCode()
        result = result * 31 + sceneLabel.hashCode()
        result = result * 31 + sceneTag.hashCode()
        result = result * 31 + (sceneImage?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together; the default timestamp 0L
        // contributes 0.
        result = result * 31 + sceneTimestamp.hashCode()
        result = result * 31 + category.hashCode()
        result = result * 31 + (sceneHint?.hashCode() ?: 0)
        // selected adds 1 when true and 0 when false, so toggling it alone changes the hash.
        result = result * 31 + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 82)).append(type)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 92)).append(sceneName)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 230)).append(sceneTitle)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 22)).append(sceneKey)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 181)).append(sceneIcon)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 252)).append(sceneUrl)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 108)).append(sceneSummary)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 187)).append(sceneLabel)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 149)).append(sceneTag)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 219)).append(sceneImage)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 99)).append(sceneTimestamp)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 123)).append(category)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 124)).append(sceneHint)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 182)).append(selected)
        return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(3), 42, builder)
    }

}
