/*
 * Static helpers for a weather screen and the code around it: they map a condition string to a
 * background or icon drawable and record the first chosen resource on the model's imageRes, hide
 * or show views with optional animation, show toasts through the nearest owning activity, and send
 * log lines to java.util.logging, xlog or a log delegate. The getLifeQueue pair publishes one
 * queue per host or owner with a compare-and-set loop. Each `$default` variant takes a bit mask in
 * which a set bit replaces the matching argument with a fixed default before calling the full
 * method. The only static state is StepCache.shared, used by peek.
 */
package app.weather.ui;

import app.base.DecoderHolder;
import app.base.log.LogDelegateProvider;
import app.core.crypto.StringDecoder;
import app.core.flow.StepCache;
import app.core.flow.StepRunner;
import app.core.life.ActivityProvider;
import app.core.life.LifeHost;
import app.core.life.LifeOwner;
import app.core.life.LifeQueue;
import app.core.life.SimpleActivityProvider;
import app.core.life.ValueHolder;
import app.core.life.impl.LifeQueueRef;
import app.core.life.impl.OwnerResumedStep;
import app.core.life.impl.ResumedStep;
import app.logging.LogUtils;
import app.ui.BaseActivity;
import app.util.StringBuilders;
import app.weather.model.WeatherForecast;
import app.weather.model.WeatherIcons;
import app.weather.model.WeatherInfo;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.zandroidxyk.ulgctsclean.R;

import com.dn.dg.delegate.LogDelegate;
import com.tencent.mars.xlog.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherViewsKt {
    /**
     * Picks a background drawable for the item's condition and sets it on the view. The item must
     * be non-null because its condition is read without a check. Conditions not listed keep
     * bg_weather_clear.
     */
    public static final void setWeatherBackground(View view, WeatherInfo item) {
        Intrinsics.checkNotNullParameter(view, "image");
        String obj = item.getCondition().toString();
        Intrinsics.checkNotNullExpressionValue(obj, "");
        int i = R.drawable.bg_weather_clear;
        // Each case matches on the hash code first and then confirms with equals, so a colliding
        // string cannot select the wrong drawable; for example "HEAVY_RAIN" hashes to 1843287084,
        // passes equals and yields bg_weather_rain.
        switch (obj.hashCode()) {
            case 69790:
                if (obj.equals("")) {
                    i = R.drawable.bg_weather_cloudy;
                }
                break;
            case 2110130:
                if (obj.equals("DUST")) {
                    i = R.drawable.bg_weather_haze;
                }
                break;
            case 2537604:
                if (obj.equals("SAND")) {
                    i = R.drawable.bg_weather_haze;
                }
                break;
            case 2664456:
                if (obj.equals("WIND")) {
                    i = R.drawable.bg_weather_haze;
                }
                break;
            case 305717133:
                if (obj.equals("LIGHT_HAZE")) {
                    i = R.drawable.bg_weather_haze;
                }
                break;
            case 306014525:
                if (obj.equals("LIGHT_RAIN")) {
                    i = R.drawable.bg_weather_rain;
                }
                break;
            case 306057004:
                if (obj.equals("LIGHT_SNOW")) {
                    i = R.drawable.bg_weather_snow;
                }
                break;
            case 675785344:
                if (obj.equals("PARTLY_CLOUDY_DAY")) {
                    i = R.drawable.bg_weather_cloudy;
                }
                break;
            case 899112444:
                if (obj.equals("PARTLY_CLOUDY_NIGHT")) {
                    i = R.drawable.bg_weather_cloudy;
                }
                break;
            case 914632608:
                if (obj.equals("MODERATE_HAZE")) {
                    i = R.drawable.bg_weather_haze;
                }
                break;
            case 914930000:
                if (obj.equals("MODERATE_RAIN")) {
                    i = R.drawable.bg_weather_rain;
                }
                break;
            case 914972479:
                if (obj.equals("MODERATE_SNOW")) {
                    i = R.drawable.bg_weather_snow;
                }
                break;
            case 1516967530:
                if (obj.equals("CLEAR_DAY")) {
                    i = R.drawable.bg_weather_clear;
                }
                break;
            case 1665536330:
                if (obj.equals("STORM_RAIN")) {
                    i = R.drawable.bg_weather_rain;
                }
                break;
            case 1665578809:
                if (obj.equals("STORM_SNOW")) {
                    i = R.drawable.bg_weather_snow;
                }
                break;
            case 1821341542:
                if (obj.equals("CLEAR_NIGHT")) {
                    i = R.drawable.bg_weather_clear;
                }
                break;
            case 1842989692:
                if (obj.equals("HEAVY_HAZE")) {
                    i = R.drawable.bg_weather_haze;
                }
                break;
            case 1843287084:
                if (obj.equals("HEAVY_RAIN")) {
                    i = R.drawable.bg_weather_rain;
                }
                break;
            case 1843329563:
                if (obj.equals("HEAVY_SNOW")) {
                    i = R.drawable.bg_weather_snow;
                }
                break;
            case 1990778084:
                if (obj.equals("CLOUDY")) {
                    i = R.drawable.bg_weather_cloudy;
                }
                break;
            default:
                break;
        }
        // imageRes is written only while it is still 0, so the first resource bound to an item
        // sticks even if a later call picks a different one. The view itself is updated on every
        // call.
        if (item.imageRes == 0) {
            item.imageRes = i;
        }
        view.setBackgroundResource(i);
    }

    /**
     * Sets the icon that WeatherIcons.iconOf gives for the condition. A null item leaves the view
     * unchanged and logs nothing.
     */
    public static final void bindWeatherIcon(ImageView imageView, WeatherInfo item) {
        Intrinsics.checkNotNullParameter(imageView, "image");
        if (item == null) {
            return;
        }
        int iconRes = WeatherIcons.iconOf(item.getCondition().toString());
        LogUtils.d(StringBuilders.of("bindWeatherIconBig: ").append(item.getCondition()).toString());
        if (item.imageRes == 0) {
            item.imageRes = iconRes;
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Wraps block in an OwnerResumedStep for owner, queues it on runner, and returns that same
     * step so the caller keeps a handle to it.
     */
    public static final StepRunner.Step ownerResumedContStep(LifeOwner owner, StepRunner runner,
            Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkNotNullParameter(owner, "$this$resumedContStep");
        Intrinsics.checkNotNullParameter(runner, "runner");
        Intrinsics.checkNotNullParameter(block, "block");
        OwnerResumedStep step = new OwnerResumedStep(owner, block);
        runner.enqueue(step);
        return step;
    }

    /**
     * Sends str2 to the java.util.logging logger named str. Level 4 logs at INFO, and every other
     * value, such as 3 or 6, logs at WARNING.
     */
    public static void logToLogger(int i, String str, String str2) {
        Logger logger = Logger.getLogger(str);
        if (i != 4) {
            logger.log(Level.WARNING, str2);
        } else {
            logger.log(Level.INFO, str2);
        }
    }

    // Returns the host's queue, creating and publishing it atomically on first use.
    public static final LifeQueue getLifeQueue(LifeHost host) {
        Intrinsics.checkNotNullParameter(host, "$this$lifeQueue");
        LifeQueue queue;
        LifeQueueRef ref;
        // A lost race does no harm. If another thread publishes first, compareAndSet from null
        // fails and this attempt's queue is dropped. The next pass then returns the winner's queue
        // from its ValueHolder.
        do {
            Object obj = host.getInternalLifeQueue$Base_release().get();
            if (!(obj instanceof ValueHolder)) {
                obj = null;
            }
            ValueHolder holder = (ValueHolder) obj;
            if (holder != null) {
                return (LifeQueue) holder.getValue();
            }
            queue = new LifeQueue(host);
            ref = new LifeQueueRef(queue);
        } while (!host.getInternalLifeQueue$Base_release().compareAndSet(null, ref));
        return queue;
    }

    public static final ActivityProvider toActivityProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$toActivityProvider");
        // The cast needs an Activity; any other context, such as an Application, throws
        // ClassCastException here.
        return new SimpleActivityProvider((Activity) context);
    }

    /**
     * Bit 1 of mask discards override, so a mask of 1 searches from context itself. With bit 1
     * clear, the override is passed through.
     */
    public static BaseActivity findOwnerActivityDefault(Context context, Context override, int mask) {
        int defaults = mask & 1;
        return findOwnerActivity(context, defaults != 0 ? null : override);
    }

    // Unwraps context wrappers until an activity is found; application and service contexts have none.
    public static final BaseActivity findOwnerActivity(Context context, Context override) {
        Intrinsics.checkNotNullParameter(context, "$this$ofActivity");
        // A non-null override replaces the receiver as the start of the search.
        if (override != null) {
            context = override;
        }
        while (!(context instanceof BaseActivity)) {
            // Application and Service are themselves ContextWrappers, so they must be rejected
            // before the unwrap step, or the loop would descend into their base context.
            if (context instanceof Application || context instanceof Service) {
                return null;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                // A context that is neither an activity nor a wrapper cannot be unwrapped further.
                // Its class name is logged as a warning and the search ends with null.
                StringBuilder builder = StringBuilders.of("wtf class? ");
                Class<?> type = context.getClass();
                LogUtils.w(builder.append(type != null ? type.getSimpleName() : null).toString());
                context = null;
            }
            // A wrapper whose base context is null also ends the search.
            if (context == null) {
                return null;
            }
        }
        return (BaseActivity) context;
    }

    /**
     * With z true, the icon comes from WeatherIcons.iconOf on the main condition. With z false,
     * the fallback condition is mapped here: day and night variants share one icon, and an
     * unlisted string such as "FOG_X" gets ic_weather_default.
     */
    public static final void bindWeatherIconForCondition(ImageView imageView, WeatherForecast forecast, boolean z) {
        int i;
        Intrinsics.checkNotNullParameter(imageView, "image");
        if (z) {
            i = WeatherIcons.iconOf(forecast.getCondition().toString());
        } else {
            String obj = forecast.getFallbackCondition().toString();
            Intrinsics.checkNotNullExpressionValue(obj, "");
            switch (obj) {
                case "FOG":
                    i = R.drawable.ic_weather_fog;
                    break;
                case "DUST":
                    i = R.drawable.ic_weather_dust;
                    break;
                case "SAND":
                    i = R.drawable.ic_weather_sand;
                    break;
                case "WIND":
                    i = R.drawable.ic_weather_wind;
                    break;
                case "LIGHT_HAZE":
                    i = R.drawable.ic_weather_light_haze;
                    break;
                case "LIGHT_RAIN":
                    i = R.drawable.ic_weather_light_rain;
                    break;
                case "LIGHT_SNOW":
                    i = R.drawable.ic_weather_light_snow;
                    break;
                case "PARTLY_CLOUDY_DAY":
                    i = R.drawable.ic_weather_partly_cloudy;
                    break;
                case "PARTLY_CLOUDY_NIGHT":
                    i = R.drawable.ic_weather_partly_cloudy;
                    break;
                case "MODERATE_HAZE":
                    i = R.drawable.ic_weather_moderate_haze;
                    break;
                case "MODERATE_RAIN":
                    i = R.drawable.ic_weather_moderate_rain;
                    break;
                case "MODERATE_SNOW":
                    i = R.drawable.ic_weather_moderate_snow;
                    break;
                case "CLEAR_DAY":
                    i = R.drawable.ic_weather_clear;
                    break;
                case "STORM_RAIN":
                    i = R.drawable.ic_weather_storm_rain;
                    break;
                case "STORM_SNOW":
                    i = R.drawable.ic_weather_storm_snow;
                    break;
                case "CLEAR_NIGHT":
                    i = R.drawable.ic_weather_clear;
                    break;
                case "HEAVY_HAZE":
                    i = R.drawable.ic_weather_heavy_haze;
                    break;
                case "HEAVY_RAIN":
                    i = R.drawable.ic_weather_heavy_rain;
                    break;
                case "HEAVY_SNOW":
                    i = R.drawable.ic_weather_heavy_snow;
                    break;
                case "CLOUDY":
                    i = R.drawable.ic_weather_cloudy;
                    break;
                default:
                    i = R.drawable.ic_weather_default;
                    break;
            }
        }
        // The log line shows the main condition even when the fallback condition chose the icon.
        LogUtils.d(StringBuilders.of("bindWeatherIconBig: ").append(forecast.getCondition()).toString());
        if (forecast.imageRes == 0) {
            forecast.imageRes = i;
        }
        imageView.setImageResource(i);
    }

    /**
     * Same flow as bindWeatherIcon, but the drawable comes from WeatherIcons.compatIconOf.
     */
    public static final void bindWeatherIconCompat(ImageView imageView, WeatherInfo item) {
        Intrinsics.checkNotNullParameter(imageView, "image");
        if (item == null) {
            return;
        }
        int iconRes = WeatherIcons.compatIconOf(item.getCondition().toString());
        LogUtils.d(StringBuilders.of("bindWeatherIconBig: ").append(item.getCondition()).toString());
        if (item.imageRes == 0) {
            item.imageRes = iconRes;
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * True when xlog's current level is at or below the given level. With the level set to 2,
     * isLoggable(4) is true and isLoggable(1) is false.
     */
    public static final boolean isLoggable(int level) {
        String tag = LogUtils.TAG;
        return Log.getLogLevel() <= level;
    }

    /**
     * LifeHost counterpart of ownerResumedContStep that builds a ResumedStep instead.
     */
    public static final StepRunner.Step resumedContStep(LifeHost host, StepRunner runner,
            Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkNotNullParameter(host, "$this$resumedContStep");
        Intrinsics.checkNotNullParameter(runner, "runner");
        Intrinsics.checkNotNullParameter(block, "block");
        ResumedStep step = new ResumedStep(host, block);
        runner.enqueue(step);
        return step;
    }

    public static final String orDefault(CharSequence charSequence, String str) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$nullDefault");
        Intrinsics.checkNotNullParameter(str, "default");
        // Only a zero-length sequence counts as empty, so a string of spaces is returned as it is.
        return charSequence.length() == 0 ? str : charSequence.toString();
    }

    public static String orDefaultDash$default(CharSequence charSequence, String str, int i) {
        // Bit 1 of i replaces str with "--". With i = 1, an empty sequence yields "--" and "12"
        // yields "12".
        return orDefault(charSequence, (i & 1) != 0 ? "--" : str);
    }

    public static final void showToast(Context context, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(context, "$this$tip");
        Intrinsics.checkNotNullParameter(charSequence, "msg");
        // Mask 1 drops the override, so the search starts from context. When no activity is found,
        // the application context shows the toast; duration 0 is Toast.LENGTH_SHORT.
        Context findOwnerActivityDefault = findOwnerActivityDefault(context, null, 1);
        Toast.makeText(findOwnerActivityDefault == null ? context.getApplicationContext() : findOwnerActivityDefault,
                charSequence, 0).show();
    }

    public static final void setViewGoneFlag(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        // true hides the view with GONE (8) and false shows it with VISIBLE (0); INVISIBLE is
        // never set.
        view.setVisibility(z ? 8 : 0);
    }

    /**
     * Uses the same mapping of true to GONE and false to VISIBLE, but acts only when that changes
     * the current visibility, and animates the change through the parent.
     */
    public static final void setViewVisibleAnimated(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = z ? 8 : 0;
        if (view.getVisibility() != i) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                // The delayed transition must begin before setVisibility so the layout change is
                // captured and animated. Without a ViewGroup parent the change still applies, only
                // without animation.
                TransitionManager.beginDelayedTransition(viewGroup);
            }
            view.setVisibility(i);
        }
    }

    /**
     * Throws when context is null; the parameter name for the error comes from the shared decoder.
     */
    public static void checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context,
                ((StringDecoder) DecoderHolder.decoder).decode(new byte[]{}));
    }

    public static final void logWithTag(Object obj, String str, String str2) {
        StringDecoder decoder = (StringDecoder) DecoderHolder.decoder;
        Intrinsics.checkNotNullParameter(obj, decoder.decode(new byte[]{}));
        Intrinsics.checkNotNullParameter(str, decoder.decode(new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, decoder.decode(new byte[]{}));
        // Forwards str as the tag and str2 as the message to the delegate from
        // LogDelegateProvider. Mask 4 makes the level 4 and keeps the tag as given.
        logWithDelegate$default(LogDelegateProvider.INSTANCE.getLogDelegate(), str, str2, 0, 4);
    }

    /**
     * Bit 1 of i2 replaces the tag with a decoded default, and bit 4 forces the level to 4; a mask
     * of 5 applies both.
     */
    public static void logWithDelegate$default(LogDelegate delegate, String str, String str2, int i, int i2) {
        if ((i2 & 1) != 0) {
            str = ((StringDecoder) DecoderHolder.decoder).decode(new byte[]{});
        }
        if ((i2 & 4) != 0) {
            i = 4;
        }
        delegate.log(str, str2, i);
    }

    public static void logWithTag$default(Object obj, String str, String str2, int i) {
        // Bit 1 of i replaces str with a decoded default tag before logWithTag runs its non-null
        // checks.
        logWithTag(obj,
                (i & 1) != 0 ? ((StringDecoder) DecoderHolder.decoder).decode(new byte[]{}) : str,
                str2);
    }

    // Reads the key from the shared cache, creating the cache if needed, and stores a found value back.
    public static final <T> T peek(StepCache store, Object key) {
        Intrinsics.checkNotNullParameter(store, "");
        Intrinsics.checkNotNullParameter(key, "key");
        StepCache current = StepCache.shared;
        Object value = null;
        // The shared cache is created on first use, so every later call reads the same instance.
        if (current == null) {
            StepCache.shared = new StepCache(null);
        }
        StepCache cache = StepCache.shared;
        Intrinsics.checkNotNull(cache);
        Object found = cache.get(key);
        // The instanceof test passes only for non-null values, so a missing key returns null and
        // writes nothing, while a found value is put back under the same key. The cast to T is
        // unchecked, so a wrong type fails at the caller.
        if (found instanceof Object) {
            value = found;
        }
        if (value != null) {
            cache.put(key, value);
        }
        return (T) value;
    }

    /**
     * Uses the same publish-once loop as getLifeQueue, but the reference holds the LifeQueue
     * directly rather than a ValueHolder.
     */
    public static final LifeQueue getLifeQueueCached(LifeOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "$this$lifeQueue");
        LifeQueue queue;
        do {
            Object obj = owner.queueRef.get();
            if (!(obj instanceof LifeQueue)) {
                obj = null;
            }
            LifeQueue existing = (LifeQueue) obj;
            if (existing != null) {
                return existing;
            }
            // A queue built here is discarded if another thread's compareAndSet succeeds first;
            // the next pass returns that thread's queue.
            queue = new LifeQueue(owner);
        } while (!owner.queueRef.compareAndSet(null, queue));
        return queue;
    }

    public static final void showFragmentToast(Fragment fragment, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(fragment, "$this$tip");
        Intrinsics.checkNotNullParameter(charSequence, "msg");
        Activity activity = fragment.getActivity();
        // A fragment that is not attached to an activity shows nothing.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return");
            // The activity is passed as both receiver and override, so the search starts from it.
            // If the search yields null, the application context shows the toast.
            Context findOwnerActivity = findOwnerActivity(activity, activity);
            Toast.makeText(findOwnerActivity == null ? activity.getApplicationContext() : findOwnerActivity,
                    charSequence, 0).show();
        }
    }

    /**
     * Returns true only when the view had a ViewGroup parent and was removed from it. A detached
     * view returns false.
     */
    public static final boolean removeFromParent(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$removeFromParent");
        ViewParent parent = view.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view);
            return true;
        }
        return false;
    }
}
