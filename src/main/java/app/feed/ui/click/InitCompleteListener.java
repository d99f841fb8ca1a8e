/*
 * Singleton DP SDK init listener that logs the init outcome and writes that flag into
 * DpSdkHelper.isWidgetReady.
 */
package app.feed.ui.click;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.log.core.LoggerBase;

import app.log.fragment.FragmentLogger;

import core.text.StringDecoder;

import runtime.jvm.internal.Intrinsics;

public final class InitCompleteListener implements DPSdkConfig.InitListener {
    public static final InitCompleteListener INSTANCE = new InitCompleteListener();

    @Override
    public final void onInitComplete(boolean z) {
        DpSdkHelper dpSdkHelper = DpSdkHelper.INSTANCE;
        FragmentLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 207),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 206), z), null);
        // The flag is passed through exactly as received, so a failed init writes false.
        dpSdkHelper.isWidgetReady.update(z);
    }
}
