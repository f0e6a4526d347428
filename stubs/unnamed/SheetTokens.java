package unnamed;

// Stand-in holder for Material3's SheetBottomTokens the drag handle uses (dp; a colour role).
public final class SheetTokens {
    public static final float handleWidth = 32f;
    public static final float handleHeight = 4f;
    public static final q30 handleColor = q30.OnSurfaceVariant;
}
