// Stand-in for AndroidX AppCompat's resources (not served here): names a framework theme.
package androidx.appcompat;

public final class R {
    private R() {}

    public static final class style {
        public static final int Theme_AppCompat_DayNight_NoActionBar = android.R.style.Theme_Material_Light_NoActionBar;

        private style() {}
    }
}
