package unnamed;

// Stand-in for Material3's type scale under the name ScreenLambda uses: HEADLINE titleLarge,
// BODY bodyLarge, CAPTION bodySmall.
public final class AppTypography {
    public static final TextStyling HEADLINE = new TextStyling(0L, ResourceUnits.sp(22), FontWeight.NORMAL, 0L, 0L);
    public static final TextStyling BODY = new TextStyling(0L, ResourceUnits.sp(16), FontWeight.NORMAL, 0L, 0L);
    public static final TextStyling CAPTION = new TextStyling(0L, ResourceUnits.sp(12), FontWeight.NORMAL, 0L, 0L);
}
