package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which its SDK 35 jar lacks;
 * without it WallpaperManager can't even load under the host.
 */
public final class WallpaperDescription {
}
