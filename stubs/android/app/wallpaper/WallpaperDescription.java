/*
 * Stand-in for Android's SDK 36 class of this name, which Robolectric 4.18.1's WallpaperManager
 * shadow names even at SDK 35: an empty class, so that the sandbox can load that shadow.
 */
package android.app.wallpaper;

public final class WallpaperDescription {}
