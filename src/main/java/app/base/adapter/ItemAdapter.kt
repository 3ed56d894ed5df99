package app.base.adapter

/** The news list's adapter (multitype). */
typealias ItemAdapter = com.drakeet.multitype.MultiTypeAdapter
