package com.dn.vi.app.base.adapter

/** The multi-type list adapter under the name the scene pages import: rows drawn by their class's binder. */
typealias MultiAdapter = com.drakeet.multitype.MultiTypeAdapter
