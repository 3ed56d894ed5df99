// Stand-in for the vimedia ad SDK (not served): the ad positions of the loaded ad config
// (name, type, strategy); empty until the app or a test sets them.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    private static final ADConfig instance = new ADConfig();

    /** The positions. */
    public ADPositionList oOOo0OO0 = new ADPositionList();

    public static ADConfig getInstance() {
        return instance;
    }

    public ADPosition findPosition(String name) {
        if (oOOo0OO0 == null) return null;
        for (ADPosition position : oOOo0OO0) {
            if (position.oOOo0OO0 != null && position.oOOo0OO0.equals(name)) return position;
        }
        return null;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public static class ADPosition {
        /** Position name. */
        public String oOOo0OO0;
        public String type;
        /** Name of the strategy that fills the position. */
        public String oOo000oo;

        public ADPosition(String name, String type, String strategy) {
            this.oOOo0OO0 = name;
            this.type = type;
            this.oOo000oo = strategy;
        }
    }
}
