package com.mc.cpyr.module_mirorio.databinding

typealias GameScratchFragmentMirorioBinding = app.module.game.mirorio.databinding.GameScratchFragmentMirorioBinding
typealias ScratchLayoutMirorioBinding = app.module.game.mirorio.databinding.ScratchLayoutMirorioBinding
