package com.mc.cpyr.lib_common.databinding

typealias FragmentHeaderBinding2 = app.lib.common.ui.binding.FragmentHeaderBinding
