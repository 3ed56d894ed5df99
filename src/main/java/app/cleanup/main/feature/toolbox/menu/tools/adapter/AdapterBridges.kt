package app.cleanup.main.feature.toolbox.menu.tools.adapter

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.getItems(): List<Any> = items
