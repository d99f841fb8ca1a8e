// Stands in for com.baidu.mobads.sdk.api.CPUAdRequest of the Baidu mobads content SDK, which no registry serves.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Parameters of a content request. */
public class CPUAdRequest {
    private final CpuLpFontSize lpFontSize;
    private final int downloadAppConfirmPolicy;
    private final String customUserId;
    private final int listScene;
    private final String keyWords;
    private final Map<String, String> extras;

    private CPUAdRequest(Builder builder) {
        lpFontSize = builder.lpFontSize;
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        listScene = builder.listScene;
        keyWords = builder.keyWords;
        extras = new HashMap<>(builder.extras);
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private int listScene;
        private String keyWords;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            this.lpFontSize = lpFontSize;
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setListScene(int listScene) {
            this.listScene = listScene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
