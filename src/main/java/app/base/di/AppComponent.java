package app.base.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import framework.base.common.core.app.application.AppComponentHolder;

/**
 * The app-wide objects that the app's classes reach through their component holders: the running
 * application (set by the application class when its base context is attached) and a shared Gson.
 */
public final class AppComponent {

    static final AppComponent INSTANCE = new AppComponent();

    private final Gson gson = new Gson();

    private AppComponent() {
    }

    public Application getApplication() {
        return AppComponentHolder.getBaseAppComponent().getApplication();
    }

    public Application application() {
        return getApplication();
    }

    public Application app() {
        return getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    public Context context() {
        return getApplication();
    }

    public Context appContext() {
        return getApplication().getApplicationContext();
    }

    public Gson getGson() {
        return gson;
    }

    public Gson gson() {
        return gson;
    }

    /** The theme attribute that holds the app's accent colour. */
    public int themeColor() {
        return androidx.appcompat.R.attr.colorAccent;
    }

    /** The application, which provides the app's shared services. */
    public Object getComponent() {
        return getApplication();
    }
}
