// Stands in for com.bytedance.sdk.dp.DPSdk of the ByteDance content (DP) SDK, which no registry serves.
// No content service is behind it: init answers, on the main thread, that the SDK did not start, and
// every widget is a blank fragment.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new BlankWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new BlankWidget();
        }
    };

    public static void init(Context context, String configName, DPSdkConfig config) {
        final DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(false));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class BlankWidget implements IDPWidget {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }
}
