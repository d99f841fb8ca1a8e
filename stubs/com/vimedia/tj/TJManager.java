// Stands in for com.vimedia.tj.TJManager, the vimedia analytics SDK, which no registry serves.
// Events are sent nowhere.
package com.vimedia.tj;

import android.content.Context;

import java.util.Map;

public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String eventId, Map<String, String> properties) {
    }
}
