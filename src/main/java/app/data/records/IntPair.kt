/*
 * Plain holder for two ints, compared and hashed by both values.
 */
package app.data.records

data class IntPair(
    val first: Int,
    val second: Int
)
