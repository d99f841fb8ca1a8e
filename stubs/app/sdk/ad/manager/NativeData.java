// Stands in for the native-ad data of the vimedia ad SDK, which no registry serves. With no ad network
// behind the stand-in, none is ever filled by a load; it keeps the values set on it.
package app.sdk.ad.manager;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The parts of one native ad that the app renders itself. */
public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;
    private String title;
    private String desc;
    private String buttonText;
    private View mediaView;

    public String getTitle() { return title; }

    public String getDesc() { return desc; }

    public String getButtonText() { return buttonText; }

    public String getRenderType() { return renderType; }

    /** The view the SDK renders the ad's media in, or null when the app must show it. */
    public View getMediaView() { return mediaView; }

    /** Hands the SDK the views that report the ad's clicks: nothing to report here. */
    public void registerView(ViewGroup container, List<View> clickViews) {
    }
}
