/*
 * Supplies an IntentHandler to callers through a single getter.
 */
package app.browser.callback

interface ConfigProvider {

    fun getConfig(): IntentHandler
}
