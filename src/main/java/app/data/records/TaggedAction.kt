/*
 * Tags a suspending Boolean action; state starts at 1 and is left out of equality.
 */
package app.data.records

data class TaggedAction(val tag: String, val action: suspend () -> Boolean) {

    var state = 1

}
