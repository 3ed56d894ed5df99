/*
 * Defines a single no-argument run action for callers to implement.
 */
package app.browser.action

interface Action {

    fun run()
}
