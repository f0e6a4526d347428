/*
 * Lists the nine accent choices in declaration order. Each holds its key and a light and a dark
 * colour, each converted from an int literal by ColorValue.of when the enum loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The accent colours the user can pick (app icon, widgets, highlights), light and dark; [key] names its launcher alias (Launcher_<key>) and its stored choice. */
public enum StatusColor {
    Mint("Mint", 0xFF0F9F76, 0xFF34D399),
    Indigo("Indigo", 0xFF4F46E5, 0xFF818CF8),
    Coral("Coral", 0xFFE8604C, 0xFFFF7A66),
    Amber("Amber", 0xFFD97706, 0xFFFBBF24),
    Sky("Sky", 0xFF0284C7, 0xFF38BDF8),
    Sage("Sage", 0xFF5F7A61, 0xFF9CB59E),
    Steel("Steel", 0xFF475569, 0xFF94A3B8),
    Rose("Rose", 0xFFE11D48, 0xFFFB7185),
    Plum("Plum", 0xFF7E22CE, 0xFFC084FC);

    /**
     * Built once from values(), which copies the array on every call. The list is fixed-size, so
     * add or remove throws.
     */
    public static final List<StatusColor> entries = Arrays.asList(values());

    public final String key;
    public final long lightColor;
    public final long darkColor;

    StatusColor(String key, int light, int dark) {
        this.key = key;
        this.lightColor = ColorValue.of(light);
        this.darkColor = ColorValue.of(dark);
    }
}
