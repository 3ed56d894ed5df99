package ads.config.naming

/** Gson's field name annotation under the name the config beans use. */
typealias FieldAlias = com.google.gson.annotations.SerializedName
