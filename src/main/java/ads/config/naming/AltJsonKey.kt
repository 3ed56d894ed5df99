package ads.config.naming

/** Gson's field name annotation under the name the field namer (AnnotationFieldNamer) reads. */
typealias AltJsonKey = com.google.gson.annotations.SerializedName
