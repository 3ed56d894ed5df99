/*
 * Mutable data holder for a title, a url and a count.
 */
package app.feature.cleaner.remote.response

data class PageRecord(
    var title: String,
    var url: String,
    var count: Int
   )
