package app.remote

/** Signs a request's parameters as the config requests are signed (app.config.fetch.sign). */
fun sign(params: Map<String, String?>): String =
    app.config.fetch.sign(params.map { (key, value) -> key to value.orEmpty() }.toMutableList())
