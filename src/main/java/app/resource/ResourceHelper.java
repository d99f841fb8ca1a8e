/*
 * Static helpers that fetch a drawable or a color from the context's Resources by id, using the
 * overloads that take no theme. Both methods pass on whatever the Resources call throws for an
 * unknown id.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceHelper {

    public static Drawable getDrawable2(Context context, int id) {
        return context.getResources().getDrawable(id);
    }

    public static int getColor2(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
