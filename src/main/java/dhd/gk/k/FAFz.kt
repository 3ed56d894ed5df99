package dhd.gk.k

typealias FAFz = androidx.core.content.FileProvider
