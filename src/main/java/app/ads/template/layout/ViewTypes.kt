/*
 * Holds three view-type ids, exposed to Java as a static field.
 */
package app.ads.template.layout

    class ViewTypes {
        companion object {
            @JvmField
            val ids = intArrayOf(1, 2, 3)
        }
    }
