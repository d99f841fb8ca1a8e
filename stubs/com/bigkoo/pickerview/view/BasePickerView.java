// Stands in for com.bigkoo.pickerview.view.BasePickerView of Android-PickerView, which no registry here
// serves. A picker is a layout laid over the activity's content while shown; it has no wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {
    protected final Context context;
    private final FrameLayout rootView;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setClickable(true);
        if (layoutRes != 0) {
            View content = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
            rootView.addView(content);
            if (customListener != null) {
                customListener.customLayout(content);
            }
        }
    }

    /**
     * Adds the layout at once, and dismiss removes it at once, with no slide-in or slide-out
     * animation, unlike Android-PickerView, which animates both.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup decor = activity.findViewById(android.R.id.content);
        if (decor != null) {
            decor.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
