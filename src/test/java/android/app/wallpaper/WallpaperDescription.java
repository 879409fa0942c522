package android.app.wallpaper;

/** Named by Robolectric 4.18.1's ShadowWallpaperManager but absent from sdk 35's android-all. */
public class WallpaperDescription {
}
