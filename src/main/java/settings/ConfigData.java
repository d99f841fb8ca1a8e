/*
 * Holds the rendering and behaviour settings that ConfigManager reads: text sizes, colour strings,
 * margins, on/off flags stored as ints, and refresh limits, each starting from a hard-coded
 * default. update() overwrites these fields from an AdSlot one section at a time, so a null
 * section leaves its group at the defaults or at whatever an earlier call set. personalRec is
 * seeded from shared preferences at construction and update() never writes it. When update() gets
 * a true flag and a non-null JSON object, it also hands that JSON and the slot's timestamp to a
 * ConfigUpdateTask on the TaskExecutor.
 */
package settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.content.core.module.internal.model.AdSlot;
import sdk.content.core.module.internal.model.HotInputViewModel;
import sdk.content.core.module.internal.storage.PrefsHolder;
import sdk.content.core.module.internal.thread.TaskExecutor;
import sdk.content.core.module.internal.utils.PreferenceStore;

import org.json.JSONObject;

public class ConfigData {
    /**
     * Text size values are copied unchanged from the matching textSizes group in update(); no
     * range check is applied to them.
     */
    public int titleTextSize = 4;
    public int contentTextSize = 5;
    public int subTextSize = 5;
    public int ctaTextSize = 4;
    public int ctaTextSizeLarge = 5;
    public int ctaTextSizeSmall = 5;
    public int hintTextSize = 4;
    public int hintTextSizeLarge = 5;
    public int hintTextSizeSmall = 5;
    public int lineTextSize = 3;
    public int lineTextSizeLarge = 3;
    public int lineTextSizeSmall = 3;
    public int iconSize = 4;
    public int iconSizeLarge = 5;
    public int iconSizeSmall = 5;

    public int labelLines = 1;
    public int labelTextSize = 3;
    public int labelTextSizeSmall = 3;
    public int bannerTextSize = 3;
    public int bannerTextSizeLarge = 3;
    public int bannerTextSizeSmall = 3;

    /**
     * The expand fields are replaced together whenever the refresh section is present, without
     * clamping; expandMode starts at -1.
     */
    public int expandMode = -1;
    public int expandWidth = 800;
    public int expandHeight = 800;
    public int expandMinWidth = 800;
    public int expandMinHeight = 800;
    public int expandMaxWidth = 1440;
    /**
     * delayMs is a long and is filled from the switches section, not from refresh.
     */
    public long delayMs = 3000L;

    public int specialMode = 1;
    /**
     * These three defaults are repeated as fallbacks in update(), so a non-positive or
     * out-of-range server value restores exactly these numbers; change both places together.
     */
    public int pollIntervalSeconds = 25;
    public int timeoutMs = 400;
    public double ratio = 0.4;

    public String serverUrl;

    /**
     * Set from adSlot.lastModified at the start of every update(), before any section is checked.
     */
    public long lastUpdateTime;

    /**
     * Colours are kept as unparsed strings; ConfigManager validates only shadowColor and
     * titleColor with Color.parseColor when they are read, and the rest are stored as received.
     */
    public String primaryColor = "#f04142";
    public String primaryColorAlt = "#f04142";
    public String primaryColorDark = "#f04142";
    public String backgroundColor = "#fff2f2";
    public String borderColor = "#f04142";
    public String titleColor = "#222222";
    /**
     * The eight-digit form puts the alpha byte first, matching the #AARRGGBB format
     * Color.parseColor accepts.
     */
    public String shadowColor = "#0a202225";
    public String ctaTextColor = "#ffffff";
    public String highlightColor = "#ec494c";
    public String contentColor = "#222222";
    public String subTextColor = "#999999";
    public String hintColor = "#999999";
    public String ctaBackgroundColor = "#FA3E40";
    /**
     * Filled from hotInput.share.borderColor, not from the colors group.
     */
    public String ctaBorderColor = "#000000";

    /**
     * cardRadius is copied from the switches section, not from layout.
     */
    public int cardRadius = 24;
    public int cardPadding = 0;
    public int cardMargin = 0;

    public int cacheTimeSeconds = 60;
    public int displayMode = 2;
    public int visible = 1;
    public int fallbackMode = 0;
    public int layoutMode = 2;
    public int maxWidth = -1;
    public int maxHeight = -1;

    public int titleMarginTop = 17;
    public int titleMarginBottom = 12;
    public int contentMarginTop = 15;
    public int contentMarginBottom = 15;
    public int ctaMarginTop = 13;
    public int ctaMarginBottom = 14;
    public int iconMarginTop = 17;
    public int iconMarginBottom = 12;
    public int iconMarginEnd = 12;

    /**
     * Read once per ConfigData from shared preferences, defaulting to 1 when the key is absent;
     * ConfigManager.setPersonalRec keeps this field and the stored value in step.
     */
    public int personalRec = PrefsHolder.getInstance().preferences.getInt("personalRec", 1);
    public int adMode = 0;
    public int adSpacing = 0;

    public int openEnabled = 1;
    public int trackEnabled = 1;
    public int eventEnabled = 1;
    public int eventInterval = 1;
    public int dataMode = 1;
    public int showMode = 1;
    public int clickMode = 0;
    public int clickEnabled = 1;
    public int exposureMode = 0;
    public int hideMode = 0;
    public int hideEnabled = 0;
    public int recEnabled = 1;
    public int otherEnabled = 1;
    public int shareMode = 0;
    public int shareEnabled = 0;
    /**
     * shareColumns comes from refresh.columns, while shareCount and shareRows come from
     * hotInput.share.
     */
    public int shareColumns = 8;
    public int shareCount = 4;
    public int shareRows = 4;

    public int imageWidth = 70;
    public int imageHeight = 70;
    public int imageRadius = 50;
    public int autoPlay = 1;
    public int muteMode = 1;
    public int loopMode = 1;
    public int soundMode = 1;

    /**
     * Starts as an immutable empty list; update() swaps in the switches section's list reference,
     * so afterwards it holds whatever that field carried, null included.
     */
    public List<String> blockedCategories = Collections.emptyList();

    /**
     * Unlike keywords and blockedCategories, this list object is kept and refilled in place, so a
     * reference returned by ConfigManager.getCategories sees later updates.
     */
    public List<HotInputViewModel.Category> categories = new ArrayList<>();

    /**
     * Keyed by the name passed to ConfigManager.getCategories; only values that are JSONObjects
     * are used there, and their cate_list array is read.
     */
    public Map<String, Object> categoryMap = new HashMap<>();

    public List<String> keywords = new ArrayList<>();

    public PreferenceStore prefs;

    {
        // Instance initializer: each new ConfigData opens the dpsdk_setting_cfg store before its
        // constructor body runs; update() does not read this field.
        prefs = PreferenceStore.of("dpsdk_setting_cfg", 0);
    }

    /**
     * Copies every section present in the server settings into these fields;
     * missing sections keep their current values.
     */
    public void update(boolean isTest, JSONObject config, AdSlot adSlot) {
        // adSlot must be non-null; it is dereferenced here before any null check on its sections.
        lastUpdateTime = adSlot.lastModified;

        // The scalar layout fields below are copied whenever layout exists, even when textSizes is
        // null.
        if (adSlot.layout != null) {
            // Each textSizes group is applied only if present, so a payload that carries only cta
            // changes just the three cta sizes.
            if (adSlot.layout.textSizes != null) {

                if (adSlot.layout.textSizes.text != null) {
                    titleTextSize = adSlot.layout.textSizes.text.title;
                    contentTextSize = adSlot.layout.textSizes.text.content;
                    subTextSize = adSlot.layout.textSizes.text.sub;
                }

                if (adSlot.layout.textSizes.cta != null) {
                    ctaTextSize = adSlot.layout.textSizes.cta.size;
                    ctaTextSizeLarge = adSlot.layout.textSizes.cta.large;
                    ctaTextSizeSmall = adSlot.layout.textSizes.cta.small;
                }

                if (adSlot.layout.textSizes.hint != null) {
                    hintTextSize = adSlot.layout.textSizes.hint.size;
                    hintTextSizeLarge = adSlot.layout.textSizes.hint.large;
                    hintTextSizeSmall = adSlot.layout.textSizes.hint.small;
                }

                if (adSlot.layout.textSizes.line != null) {
                    lineTextSize = adSlot.layout.textSizes.line.size;
                    lineTextSizeLarge = adSlot.layout.textSizes.line.large;
                    lineTextSizeSmall = adSlot.layout.textSizes.line.small;
                }

                if (adSlot.layout.textSizes.icon != null) {
                    iconSize = adSlot.layout.textSizes.icon.size;
                    iconSizeLarge = adSlot.layout.textSizes.icon.large;
                    iconSizeSmall = adSlot.layout.textSizes.icon.small;
                }

                if (adSlot.layout.textSizes.label != null) {
                    labelLines = adSlot.layout.textSizes.label.lines;
                    labelTextSize = adSlot.layout.textSizes.label.size;
                    labelTextSizeSmall = adSlot.layout.textSizes.label.small;
                }

                if (adSlot.layout.textSizes.banner != null) {
                    bannerTextSize = adSlot.layout.textSizes.banner.size;
                    bannerTextSizeLarge = adSlot.layout.textSizes.banner.large;
                    bannerTextSizeSmall = adSlot.layout.textSizes.banner.small;
                }
            }

            cacheTimeSeconds = adSlot.layout.cacheTime;
            cardPadding = adSlot.layout.cardPadding;
            cardMargin = adSlot.layout.cardMargin;
            displayMode = adSlot.layout.displayMode;
            specialMode = adSlot.layout.specialMode;

            maxWidth = adSlot.layout.maxWidth;
            maxHeight = adSlot.layout.maxHeight;
            visible = adSlot.layout.visible;
            fallbackMode = adSlot.layout.fallbackMode;
            layoutMode = adSlot.layout.layoutMode;
        }

        // Within hotInput, colours, categories, margins and share are each optional, but adMode
        // and adSpacing are overwritten whenever hotInput exists.
        if (adSlot.hotInput != null) {
            if (adSlot.hotInput.colors != null) {
                primaryColor = adSlot.hotInput.colors.primary;
                primaryColorAlt = adSlot.hotInput.colors.primaryAlt;
                primaryColorDark = adSlot.hotInput.colors.primaryDark;
                backgroundColor = adSlot.hotInput.colors.background;
                borderColor = adSlot.hotInput.colors.border;
                titleColor = adSlot.hotInput.colors.title;
                shadowColor = adSlot.hotInput.colors.shadow;
                ctaTextColor = adSlot.hotInput.colors.ctaText;
                highlightColor = adSlot.hotInput.colors.highlight;
                contentColor = adSlot.hotInput.colors.content;
                subTextColor = adSlot.hotInput.colors.subText;
                hintColor = adSlot.hotInput.colors.hint;
                ctaBackgroundColor = adSlot.hotInput.colors.ctaBackground;
            }

            if (adSlot.hotInput.categories != null) {
                // clear followed by addAll keeps the same list instance; an empty server list
                // empties it, and a null one leaves it untouched.
                categories.clear();
                categories.addAll(adSlot.hotInput.categories);
            }

            if (adSlot.hotInput.margins != null) {
                titleMarginTop = adSlot.hotInput.margins.titleTop;
                titleMarginBottom = adSlot.hotInput.margins.titleBottom;
                contentMarginTop = adSlot.hotInput.margins.contentTop;
                ctaMarginTop = adSlot.hotInput.margins.ctaTop;
                ctaMarginBottom = adSlot.hotInput.margins.ctaBottom;
                contentMarginBottom = adSlot.hotInput.margins.contentBottom;
                iconMarginTop = adSlot.hotInput.margins.iconTop;
                iconMarginBottom = adSlot.hotInput.margins.iconBottom;
                iconMarginEnd = adSlot.hotInput.margins.iconEnd;
            }

            if (adSlot.hotInput.share != null) {
                shareCount = adSlot.hotInput.share.count;
                shareRows = adSlot.hotInput.share.rows;
                exposureMode = adSlot.hotInput.share.exposureMode;
                ctaBorderColor = adSlot.hotInput.share.borderColor;
            }

            adMode = adSlot.hotInput.adMode;
            adSpacing = adSlot.hotInput.adSpacing;
        }

        // Every switches field is overwritten in one step, including the keywords and
        // blockedCategories references, delayMs and cardRadius.
        if (adSlot.switches != null) {
            openEnabled = adSlot.switches.open;
            trackEnabled = adSlot.switches.track;
            eventEnabled = adSlot.switches.event;
            eventInterval = adSlot.switches.eventInterval;
            dataMode = adSlot.switches.dataMode;
            showMode = adSlot.switches.showMode;
            clickMode = adSlot.switches.clickMode;
            clickEnabled = adSlot.switches.click;

            hideMode = adSlot.switches.hideMode;
            hideEnabled = adSlot.switches.hide;
            recEnabled = adSlot.switches.rec;
            otherEnabled = adSlot.switches.other;
            shareMode = adSlot.switches.shareMode;
            shareEnabled = adSlot.switches.share;
            keywords = adSlot.switches.keywords;
            autoPlay = adSlot.switches.autoPlay;
            blockedCategories = adSlot.switches.blockedCategories;
            loopMode = adSlot.switches.loopMode;
            delayMs = adSlot.switches.delayMs;
            cardRadius = adSlot.switches.cardRadius;
            soundMode = adSlot.switches.soundMode;
            muteMode = adSlot.switches.muteMode;
        }

        if (adSlot.refresh != null) {
            shareColumns = adSlot.refresh.columns;

            expandMode = adSlot.refresh.expandMode;
            expandWidth = adSlot.refresh.expandWidth;
            expandHeight = adSlot.refresh.expandHeight;
            expandMinWidth = adSlot.refresh.expandMinWidth;
            expandMinHeight = adSlot.refresh.expandMinHeight;
            expandMaxWidth = adSlot.refresh.expandMaxWidth;
            // Example: pollInterval 0 or -5 gives 25, while pollInterval 60 is kept as 60.
            pollIntervalSeconds = adSlot.refresh.pollInterval > 0 ? adSlot.refresh.pollInterval : 25;
            // Same rule as above: a timeout of 0 or less falls back to 400.
            timeoutMs = adSlot.refresh.timeout > 0 ? adSlot.refresh.timeout : 400;
            // Only 0 < ratio <= 1.0 is accepted: 1.0 is kept, while 0 or 1.5 becomes 0.4.
            ratio = adSlot.refresh.ratio > 0 && adSlot.refresh.ratio <= 1.0 ? adSlot.refresh.ratio : 0.4;
            // When refresh exists but has no categoryConfig, the map is reset to empty, so
            // getCategories returns the default list for every key; when refresh is absent the old
            // map stays.
            if (adSlot.refresh.categoryConfig != null) {
                categoryMap = adSlot.refresh.categoryConfig.map;
            } else {
                categoryMap = new HashMap<>();
            }
        }

        // Image size is applied only when both image and its size block exist.
        if (adSlot.image != null) {
            if (adSlot.image.size != null) {
                imageWidth = adSlot.image.size.width;
                imageHeight = adSlot.image.size.height;
                imageRadius = adSlot.image.size.radius;
            }
        }

        // The background task runs only when the flag is set and a JSON object was passed; it
        // receives this instance and the timestamp captured just below.
        if (isTest) {
            JSONObject jsonString = config;
            long mLastModified = adSlot.lastModified;
            if (jsonString != null) {
                TaskExecutor.getInstance().execute(new ConfigUpdateTask(ConfigData.this, jsonString, mLastModified));
            }
        }

    }
}
