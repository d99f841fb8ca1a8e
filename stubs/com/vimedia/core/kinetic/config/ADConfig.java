// Stands in for com.vimedia.core.kinetic.config.ADConfig of the vimedia SDK, which no registry serves.
// No remote config is fetched, so a config holds no ad positions. The position fields keep the names
// the app's code reads.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    private final ADPositionList adPositions = new ADPositionList();

    public ADPositionList getAdPositions() {
        return adPositions;
    }

    /** One configured ad position. */
    public static class ADPosition {
        public String oO0Oo00_3;
        public String type;
        public String oo0ooO;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }
}
