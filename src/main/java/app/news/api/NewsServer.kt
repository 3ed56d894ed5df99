package app.news.api

/**
 * Where the news client sends its requests (channel and message APIs): a setting. The real address
 * is a hidden string of the sources; when this is empty the hidden value is used.
 */
object NewsServer {
    @JvmStatic
    var baseUrl: String = ""
}
