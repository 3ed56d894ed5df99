/*
 * Marker interface with no members and an empty companion object.
 */
package app.link.router

interface Lifecycle2 {
    companion object
}
