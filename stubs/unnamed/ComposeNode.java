package unnamed;

// Stand-in holder for Compose's Updater.set under the name some decompiled files use (V/set, R); as
// an instance, the Modifier.Node ReportKey makes (holding its content lambda).
public class ComposeNode extends Node {
    public Object content;

    public static void V(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void R(Composer composer) {
    }
}
