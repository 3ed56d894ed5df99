/*
 * Opens the screen chosen by the current lock state. It builds an intent for one of two target
 * classes, copies the given extras into it, logs the target when a debug flag is on, tags the
 * intent through IntentKeyTracker, hands it to ProviderFacade.onReceive with the application
 * context, and then dispatches an analytics event with an empty payload. The application context
 * comes from ComponentHolder.baseAppComponent, which must already be set before run is called.
 */
package app.lock.screen;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.base.component.AppComponent;
import app.base.holder.ComponentHolder;
import app.cache.debug.DebugFlagStore;
import app.cache.debug.EventDispatcher;
import app.gate.AlwaysOpenGate;
import app.integration.bridge.ProviderFacade;
import app.browser.common.ui.intent.IntentKeyTracker;
import app.policy.DefaultPolicy;
import app.text.codec.StringDecoder;

/**
 * Builds the intent for the screen chosen by {@link LockStatusChecker}, attaches the extras,
 * hands it to {@link ProviderFacade} and reports an event.
 */
public final class ActivityLauncher implements Runnable {

    /**
     * Receiver this task was created for; run only checks that it is non-null.
     */
    public final UpdateReceiver host;

    /**
     * Extras copied into the launched intent; an empty bundle adds nothing.
     */
    public final Bundle extras;

    public ActivityLauncher(UpdateReceiver host, Bundle extras) {
        this.host = host;
        this.extras = extras;
    }

    @Override
    public final void run() {
        UpdateReceiver host = this.host;
        Bundle extras = this.extras;

        Objects.requireNonNull(host);
        // When LockStatusChecker.isLocked() returns true, AlwaysOpenGate is launched; otherwise
        // DefaultPolicy is launched.
        Class<?> cls = LockStatusChecker.isLocked() ? AlwaysOpenGate.class : DefaultPolicy.class;
        AppComponent baseAppComponent = ComponentHolder.baseAppComponent;
        if (baseAppComponent == null) {
            // The global component must be set before run; otherwise this reports the name and the
            // following throw null raises a NullPointerException.
            oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo.o00OOO0O("baseAppComponent");
            throw null;
        }
        Application app = baseAppComponent.application();
        Intent intent = new Intent(app, cls);

        // Extras are attached only when there is at least one key.
        if (!extras.isEmpty()) {
            intent.putExtras(extras);
        }

        // The debug line records the target class name, which is null if the intent had no
        // component.
        if (DebugFlagStore.INSTANCE.isEnabled()) {
            ComponentName componentName = intent.getComponent();
            String name = componentName == null ? null : componentName.getClassName();
            AppNameComparator.getLogger().debug(StringDecoder.decode(new byte[]{}, 92) + name);
        }

        // The intent is tagged here, before it is passed on, so the facade receives it already
        // tagged.
        IntentKeyTracker.assignRequestId(intent);

        ProviderFacade facade = ProviderFacade.INSTANCE;
        // The component holder is read again here, and the same null check applies before the
        // hand-off.
        AppComponent currentComponent = ComponentHolder.baseAppComponent;
        if (currentComponent == null) {
            oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo.o00OOO0O("baseAppComponent");
            throw null;
        }
        facade.onReceive(currentComponent.application(), intent);

        Map<String, String> payload = Collections.emptyMap();
        String event = obfuscateName();
        EventDispatcher.dispatchEvent(event, payload);
    }

    /**
     * Decodes the event name: each byte from the last down to the second is XOR-ed with the
     * byte before it, then the first byte is XOR-ed with a fixed key.
     */
    private String obfuscateName() {
        byte[] words = {};
        for (int i = 18; i >= 1; i--) {
            int prev = i - 1;
            byte before = words[i];
            words[i] = (byte) (before ^ words[prev]);
        }
        words[0] = (byte) ((byte) 146 ^ words[0]);
        Charset charset = oOo000Oo.O000OO0O.ooO00ooO.ooO00ooO;
        return new String(words, charset);
    }
}
