package app.core.serialization.annotation

/** The JSON field-name annotation: Gson's. */
typealias AliasAnnotation = com.google.gson.annotations.SerializedName
