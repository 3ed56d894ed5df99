/*
 * Class with no members, state or behavior.
 */
package app.feed.ui

class EmptyHolder {
}
