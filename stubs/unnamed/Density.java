package unnamed;

import android.content.Context;

// Stand-in for Compose UI's Density: S converts dp to px, V0 px to dp.
public class Density implements ComposeDensity, LayoutDensity {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public static Density of(Context context) {
        return new Density(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public float S(float dp) {
        return dp * density;
    }

    /** Int.toDp. */
    public float V0(int px) {
        return px / density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Density && ((Density) other).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
