// The news client's call under its obfuscated name: one request of the service, run on the
// calling thread by execute(), which gives the parsed body (null on an empty or failed reply).
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

interface ooOOoO0_2<T> {
    fun execute(): T?
}
