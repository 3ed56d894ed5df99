package com.mc.cpyr.lib_common.databinding

typealias ToolbarBinding = app.lib.common.ui.binding.ViewToolbarBinding
