// Stands in for com.bytedance.sdk.dp.DPSdkConfig of the ByteDance content (DP) SDK, which no registry serves.
package com.bytedance.sdk.dp;

/** Settings for DPSdk.init. */
public class DPSdkConfig {
    private final boolean debug;
    private final boolean needInitAppLog;
    private final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    InitListener getInitListener() {
        return initListener;
    }

    /** Hears whether the SDK started. */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
