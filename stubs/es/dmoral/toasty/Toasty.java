// Stands in for es.dmoral.toasty.Toasty of the Toasty library, which no registry here serves:
// the message shows as a plain android.widget.Toast, without icon or tint.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
            int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
