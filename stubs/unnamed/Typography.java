package unnamed;

// Stand-in for Material3's type scale under the name InstallationShareSection uses (h bodySmall).
public final class Typography {
    public static final TextStyle h = TextDefaults.h;
}
