/*
 * Pairs owner and key strings; both indexes start at -1 and are left out of equals and hashCode.
 */
package app.data.records

data class IndexedPair(val owner: String, val key: String) {

    var ownerIndex = -1
    var keyIndex = -1

}
