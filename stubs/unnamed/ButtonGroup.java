package unnamed;

// Stand-in for Material3's IconButton under the name EsimCompatibilityContent uses: a 48 dp clickable box
// around its content.
public final class ButtonGroup {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean disabled, Object content,
            Composer composer, int changed) {
        composer.layout(new BoxPolicy(BoxAlign.CENTER, false), Modifier.of(modifier).then(Modifier.Size.exact(48f, 48f))
                .then(new Modifier.Clickable(onClick, !disabled)), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> ((kotlin.jvm.functions.Function2) content).invoke(c, f));
    }
}
