package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocal (compositionLocalOf / staticCompositionLocalOf).
 * defaultValue is a Function0 giving the value when nothing provides one, or a Function1 of the
 * Composer for the locals the host supplies (context, view, density, lifecycle owner).
 */
public class CompositionLocal implements LocalKey {
    /**
     * With nothing provided, the context, view, density and owner locals here are worked out from
     * the composer's host, while Compose UI's LocalContext, LocalView, LocalDensity and owner
     * locals throw instead.
     */
    public static final ProvidableLocal CONTEXT = new ProvidableLocal((kotlin.jvm.functions.Function1<Composer, Object>) c -> c.context);
    public static final ProvidableLocal VIEW = new ProvidableLocal((kotlin.jvm.functions.Function1<Composer, Object>) c -> c.composition.host);
    public static final ProvidableLocal DENSITY = new ProvidableLocal((kotlin.jvm.functions.Function1<Composer, Object>) c -> Density.of(c.context));
    /**
     * With nothing provided, this is always Ltr here, whatever the configuration; Compose UI's
     * LocalLayoutDirection throws.
     */
    public static final ProvidableLocal LAYOUT_DIRECTION = new ProvidableLocal((kotlin.jvm.functions.Function1<Composer, Object>) c -> ComposeLayoutDirection.Ltr);
    public static final ProvidableLocal LIFECYCLE_OWNER = new ProvidableLocal((kotlin.jvm.functions.Function1<Composer, Object>) c ->
            ViewTreeLookup.find(c.composition.host, app.veltetor.R.id.view_tree_lifecycle_owner));
    public static final ProvidableLocal SAVED_STATE_OWNER = new ProvidableLocal((kotlin.jvm.functions.Function1<Composer, Object>) c ->
            ViewTreeLookup.find(c.composition.host, app.veltetor.R.id.view_tree_saved_state_registry_owner));

    public static final ProvidableLocal CONTENT_COLOR = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> new g30(ColorValue.of(0xFF000000)));
    public static final ProvidableLocal TEXT_STYLE = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> TextStyle.DEFAULT);

    private final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    Object read(Composer composer) {
        LocalsMap map = composer.locals;
        if (map.values.containsKey(this)) {
            return map.values.get(this);
        }
        if (defaultValue instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) defaultValue).invoke(composer);
        }
        return ((kotlin.jvm.functions.Function0) defaultValue).invoke();
    }

    /** local provides value, for CompositionLocalProvider. */
    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** provides under its obfuscated name. */
    public Provided a(Object value) {
        return provides(value);
    }

    public static final class Provided {
        final CompositionLocal local;
        final Object value;

        Provided(CompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
