package app.json.mapping.annotation

/** Gson's field name annotation under the name the config beans use. */
typealias AliasAnnotation = com.google.gson.annotations.SerializedName
