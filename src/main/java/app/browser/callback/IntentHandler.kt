/*
 * Declares a check and a handler for intents, each returning an integer result.
 */
package app.browser.callback

import android.content.Context
import android.content.Intent

interface IntentHandler {

    fun canHandle(context: Context, intent: Intent): Int

    fun handle(context: Context, intent: Intent): Int
}
