package com.app.lib.common.databinding

typealias PhraseWrongTipsBinding = app.lib.common.ui.binding.FragmentPhraseWrongTipsDialogBinding
