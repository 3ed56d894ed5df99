/*
 * Describes a route of ad steps through a from value, a style, an ordered list of "path:adName"
 * strings and optional senseParams. Every public accessor first calls parser, which lazily builds
 * the path lookup, the ordered step list and flowKey from the constructor values. Steps are read
 * by 1-based position through getStepPath, and ad names are looked up by path. Equality, hashing
 * and getParam all rest on flowKey. The caches are transient and are rebuilt after
 * deserialization.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class FlowPath(
    val from: String, val style: String, val paths: List<String>,
    val senseParams: String = ""
) : Serializable {

    /**
     * Keeps every parsed path in list order, including duplicates and empty ones, so getStepPath
     * can index by position.
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    /**
     * A later duplicate path overwrites the earlier entry here.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    @Transient
    private var flowKey: String = ""

    /**
     * Java deserialization skips Kotlin field initializers, so the transient fields would
     * otherwise be null; resetting them lets parser rebuild on first use.
     */
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        pathNames = mutableListOf()
        pathHash = emptyMap()
        flowKey = ""
    }

    private fun parser() {
        // Rebuilds only when there are paths and no cache yet, so repeated calls skip the parsing.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            pathHash = hashMapOf<String, PathEntry>().also { hash ->
                pathNames.clear()
                paths.forEach {
                    with(
                        if (!it.isNullOrEmpty()) {
                            // Splitting on ':' gives path "home" and ad name "adA" for "home:adA",
                            // and an empty ad name for "home"; any third part is dropped.
                            val dName = it.split(delimiters = *arrayOf(":"))
                            when {
                                dName.isEmpty() -> PathEntry("", "")
                                dName.size == 1 -> PathEntry(dName[0], "")
                                dName.size > 1 -> PathEntry(dName[0], dName[1])
                                else -> PathEntry("", "")
                            }
                        } else {
                            // Empty entries still add an empty path to pathNames, so later step
                            // positions do not shift.
                            PathEntry("", "")
                        }
                    ) {
                        hash[this.path] = this
                        pathNames.add(this.path)
                    }
                }
            }
        }
        if (flowKey.isNullOrEmpty()) {
            val safePath = senseParams.trim().takeIf { !it.isNullOrEmpty() } ?: ""
            flowKey = paths.joinToString(ooOOoO0_2.oOOooo00(byteArrayOf(), 13)) { it }
            // Replaces the value built on the line above with from, style and trimmed senseParams
            // joined, then '/', then the joined raw path strings.
            flowKey = arrayOf(from, style, safePath).joinToString(ooO00ooO.ooO00ooO(byteArrayOf(), 21)) { it } +
                    '/' + flowKey
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty path is always rejected, even when an empty entry was parsed.
        return if (path.isEmpty()) false else pathHash.containsKey(path)
    }


    /**
     * 包含某api-step
     * @param i start from api-step 1
     */
    fun containsStep(i: Int): Boolean {
        return containsPath(getStepPath(i))
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses only flowKey, which is built from from, style, trimmed senseParams and the
        // raw path strings, ad names included.
        if (javaClass != other?.javaClass) return false
        other as FlowPath
        parser()
        other.parser()
        return flowKey == other.flowKey
    }

    override fun hashCode(): Int {
        parser()
        return flowKey.hashCode() * 31
    }


    fun getFlowKey(): String {
        parser()
        return flowKey
    }

    fun getParam(): Map<String, String> {
        return mapOf(ooO00ooO.ooO00ooO(byteArrayOf(), 49) to getFlowKey())
    }

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) "" else pathHash[path]?.adName ?: ""
    }

    /**
     * 当前路线上某一下标的path对应的广告名称
     *
     * @return 返回"" 则表示无对应的广告名称
     */
    fun getStepAdName(i: Int): String {
        return getPathAdName(getStepPath(i))
    }

    /**
     * 当前路线上某一下标的path
     *
     * @param i the index of path-name, start from 1
     * @return 返回"" 则表示路线下标越界/无当前下标节点
     */
    fun getStepPath(i: Int): String {
        parser()
        // Steps are 1-based: i = 1 reads pathNames[0], while i = 0 or i above the count yields "",
        // which containsStep then reports as false.
        val index = i - 1
        return if (0 <= (index) && index < pathNames.size) pathNames[index] else ""
    }

    /**
     * Two entries are equal only when both path and adName match.
     */
    internal class PathEntry(val path: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PathEntry) return false
            return path == other.path && adName == other.adName
        }

        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ooOOoO0_2.oOOooo00(byteArrayOf(), 248))
                .append(path).append(ooO00ooO.ooO00ooO(byteArrayOf(), 10))
                .append(adName)
            return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(-91), 140, builder)
        }
    }
}
