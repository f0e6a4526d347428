package unnamed;

public abstract class TextStyleDefaults {
    public static final w32 defaultStyle;

    static {
        d42 resolver = new d42();
        kotlinx.coroutines.CoroutineScope scope = ChannelFactory.c(rw0.f);
        rl0 density = wl0.b();
        long constraints = db0.b(0, 0, 0, 0, 15);
        defaultStyle = new w32(null, 0, false, 0.0F, resolver, 0.0F, false, scope, density, constraints, 0, tw0.f, 0, 0, 0, et2.Vertical, 0, 0);
    }

    public static final c42 rememberTextStyle(id1 composer) {
        Object[] inputs = new Object[0];
        qq1 saver = c42.x;
        boolean invalid = composer.d(0) | composer.d(0);
        Object value = composer.K();
        if (invalid || value == j80.a) {
            value = new it1((byte) 10);
            composer.g0(value);
        }

        return (c42) n71.U(inputs, saver, (bc1) value, composer, 0);
    }
}
