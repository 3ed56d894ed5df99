// The refresh library's load-more listener (obfuscated name): asked for the next page at the list's end.
package o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000

interface oOooooO {
    fun onLoadMore()
}
