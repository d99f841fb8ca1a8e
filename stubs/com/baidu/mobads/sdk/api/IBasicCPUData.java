// Stands in for com.baidu.mobads.sdk.api.IBasicCPUData of the Baidu mobads content SDK, which no
// registry serves. The stand-in SDK never delivers an item, so nothing implements it.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** One content (news, video or ad) item. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getImage();

    String getBrandName();

    String getBaiduLogoUrl();

    String getHotId();

    String getHotWord();

    double getScore();

    boolean isNeedDownloadApp();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
            CpuNativeStatusCB callback);

    /** Hears what happens to an item after it is shown. */
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String eventType);

        void onAdStatusChanged(String type, int code);
    }
}
