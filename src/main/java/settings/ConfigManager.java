/*
 * Keeps one shared settings object, created lazily, whose accessors turn integer flags into
 * booleans, check color strings and swap in fixed fallbacks, and build per-key category lists from
 * JSON. The constructor creates the ConfigData before the EventHandler, so both use the same
 * settings instance. setPersonalRec updates the value in memory, saves it and notifies listeners.
 */
package settings;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import sdk.common.json.JsonUtils;
import sdk.content.core.module.internal.bus.EventCenter;
import sdk.content.core.module.internal.event.PersonalRecEvent;
import sdk.content.core.module.internal.model.HotInputViewModel;
import sdk.content.core.module.internal.storage.PrefsHolder;
import sdk.content.core.module.internal.utils.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Volatile is required by the double-checked locking in getInstance so no thread can see a
     * partly constructed instance.
     */
    public static volatile ConfigManager instance;
    public EventHandler eventHandler;
    public ConfigData settings;

    public ConfigManager() {
        settings = new ConfigData();
        eventHandler = new EventHandler(settings);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // Checking again inside the lock means two threads that both passed the first
                // check still create only one instance.
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }


    public boolean isRecEnabled() {
        return settings.recEnabled == 1;
    }

    public boolean isSpecialMode() {
        // Unlike the other flags, this one is true only for the value 2, so a value of 1 counts as
        // off.
        return settings.specialMode == 2;
    }

    public boolean isOtherEnabled() {
        return settings.otherEnabled == 1;
    }

    public boolean isOpenEnabled() {
        return settings.openEnabled == 1;
    }

    public String getShadowColor() {
        String color = settings.shadowColor;
        float density = UiUtils.density;
        try {
            // The parse only validates the string; its result is discarded and the original string
            // is returned, while anything thrown gives the fixed default.
            Color.parseColor(color);
        } catch (Throwable e) {
            color = "#0a202225";
        }
        return color;
    }

    public boolean isVisible() {
        return settings.visible == 1;
    }

    public void setPersonalRec(int personalRec) {
        settings.personalRec = personalRec;
        // The field is set before the asynchronous apply, so readers in this process see the new
        // value at once.
        PrefsHolder.getInstance().preferences.edit().putInt("personalRec", personalRec).apply();
        EventCenter.getInstance().post(new PersonalRecEvent(personalRec));
    }

    /**
     * Returns the categories configured for the given key, or the default
     * categories when no such configuration exists or it lists none.
     */
    public List<HotInputViewModel.Category> getCategories(String sdkName) {
        JSONObject root = settings.categoryMap.get(sdkName) instanceof JSONObject ? (JSONObject) settings.categoryMap.get(sdkName) : null;
        if (root == null) {
            return settings.categories;
        } else {
            JSONArray categoryList = JsonUtils.optJSONArray(root, "cate_list");
            if (categoryList != null) {
                // The list is created only when an entry exists, so an empty cate_list returns the
                // default categories instead of an empty list.
                List<HotInputViewModel.Category> list = null;
                for (int index = 0, count = categoryList.length(); index < count; ++index) {
                    JSONObject one = categoryList.optJSONObject(index);
                    HotInputViewModel.Category category = new HotInputViewModel.Category(
                            JsonUtils.optString(one, "name"),
                            JsonUtils.optString(one, "category"),
                            JsonUtils.optString(one, "category_type")
                    );
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(category);
                }
                return list != null ? list : settings.categories;
            }
            return settings.categories;
        }
    }

    public String getTitleColor() {
        String color = settings.titleColor;
        float density = UiUtils.density;
        try {
            // As with the shadow color, only an unparseable value is replaced, here by "#222222".
            Color.parseColor(color);
        } catch (Throwable e) {
            color = "#222222";
        }
        return color;
    }

}
