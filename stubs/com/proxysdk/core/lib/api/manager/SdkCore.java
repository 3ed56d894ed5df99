// Stand-in for the proxy SDK's core manager (com.proxysdk, not served): no SDK runs here, so there is
// no rule set, no connection and no VIP account (unpaid).
package com.proxysdk.core.lib.api.manager;

import java.util.Collections;
import java.util.List;

public class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    /** The proxy rules the SDK has loaded; null before it has any (always, here). */
    public RuleSet ruleSet() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isVip() {
        return false;
    }

    public static class RuleSet {
        public final List<Object> rules;

        public RuleSet(List<Object> rules) {
            this.rules = rules == null ? Collections.emptyList() : rules;
        }
    }
}
