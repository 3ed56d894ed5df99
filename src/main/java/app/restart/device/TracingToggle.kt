package app.restart.device

import app.integration.bridge.ProviderHolder
import app.tracing.core.api.control.engine.TracingController
import app.tracing.core.api.toggle.Toggle
import protect.strings.XorCipher

public class TracingToggle : Toggle {
    public override fun setActive(enabled: Boolean) : Unit {
        ProviderHolder.instance.stateListener?.onStateChanged(enabled)
        if (enabled) {
            TracingController.start()
        } else {
            TracingController.stop()
        }
    }

    private companion object {
        init {
            // The result is discarded; the call only runs when the class is loaded.
            XorCipher.decode(byteArrayOf(), 213)
        }
    }
}
