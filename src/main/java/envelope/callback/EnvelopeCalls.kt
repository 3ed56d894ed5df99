// The red-envelope page's members under the names its animation listener and envelope observer use.
package envelope.callback

import app.main.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import app.main.scenes.ui.vm.model.envelope.EnvelopeTestViewModel
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

internal val EnvelopeTestFragment.viewModel: EnvelopeTestViewModel
    get() = envelopeViewModel

internal val EnvelopeTestFragment.binding: ScenesFragmentEnvelopeTestBinding
    get() = mBinding
