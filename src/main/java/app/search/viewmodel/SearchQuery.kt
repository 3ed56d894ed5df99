/*
 * Mutable text holder, empty by default, used as each hotword entry.
 */
package app.search.viewmodel

class SearchQuery(@JvmField var query: String = "") {
    companion object
}
