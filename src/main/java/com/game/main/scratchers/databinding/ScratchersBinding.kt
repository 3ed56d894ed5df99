package com.game.main.scratchers.databinding

/** The scratch card page's binding under the name its actions use. */
typealias ScratchersBinding = app.module.game.mirorio.databinding.GameScratchFragmentMirorioBinding
