package unnamed;

/**
 * Stand-in for Compose UI's Modifier: an immutable chain of elements, applied in order to a node
 * view by UiNode.style. The element classes below cover what the stand-in maps onto views
 * (padding, size, fill, weight, align, background (colour or gradient), border, clip, clickable, scroll,
 * alpha); any
 * other element (semantics, graphics layers, pointer input …) is kept in the chain and does
 * nothing. Composed elements run their factory when the chain is materialized.
 */
public class Modifier implements fg2, ModifierChain, UiModifier {
    public static final Modifier EMPTY = new Modifier();

    private final Modifier outer;
    private final Modifier inner;

    public Modifier() {
        this(null, null);
    }

    private Modifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** m as a Modifier, null standing for the empty one. */
    public static Modifier of(Object m) {
        return m == null ? EMPTY : (Modifier) m;
    }

    public Modifier then(Object other) {
        return other == null || other == EMPTY ? this : this == EMPTY ? (Modifier) other : new Modifier(this, (Modifier) other);
    }

    @Override
    public Modifier d(fg2 other) {
        return then(other);
    }

    final void applyTo(UiNode.Style style) {
        if (outer != null) {
            outer.applyTo(style);
            inner.applyTo(style);
        } else {
            apply(style);
        }
    }

    /** What this element does to a node view; nothing by default. */
    void apply(UiNode.Style style) {
    }

    /** The chain with its composed elements replaced by what their factories give. */
    public Modifier materialize(Composer composer) {
        if (outer != null) {
            Modifier o = outer.materialize(composer);
            Modifier i = inner.materialize(composer);
            return o == outer && i == inner ? this : o.then(i);
        }
        if (!(this instanceof Composed)) {
            return this;
        }
        composer.startGroup(1219399079);
        Modifier result = of(((kotlin.jvm.functions.Function3) ((Composed) this).factory).invoke(EMPTY, composer, 0));
        composer.endGroup();
        return result.materialize(composer);
    }

    public static class Composed extends Modifier {
        final Object factory;

        public Composed(Object factory) {
            this.factory = factory;
        }
    }

    public static class Padding extends Modifier {
        final float start;
        final float top;
        final float end;
        final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        void apply(UiNode.Style s) {
            s.pad(start, top, end, bottom);
        }
    }

    /** Sizes in dp, NaN where unset; the outermost size element wins, as in Compose. */
    public static class Size extends Modifier {
        final float width;
        final float height;
        final float minWidth;
        final float minHeight;
        final float maxWidth;
        final float maxHeight;

        public Size(float width, float height, float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.width = width;
            this.height = height;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        public static Size exact(float width, float height) {
            return new Size(width, height, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        }

        @Override
        void apply(UiNode.Style s) {
            UiNode.Params p = s.params;
            p.width = Float.isNaN(p.width) ? width : p.width;
            p.height = Float.isNaN(p.height) ? height : p.height;
            p.minWidth = Float.isNaN(p.minWidth) ? minWidth : p.minWidth;
            p.minHeight = Float.isNaN(p.minHeight) ? minHeight : p.minHeight;
            p.maxWidth = Float.isNaN(p.maxWidth) ? maxWidth : p.maxWidth;
            p.maxHeight = Float.isNaN(p.maxHeight) ? maxHeight : p.maxHeight;
            s.boxed = true;
        }
    }

    /** fillMaxWidth/Height/Size: fraction of the room given, NaN for the axis not filled. */
    public static class Fill extends Modifier {
        final float width;
        final float height;

        public Fill(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        void apply(UiNode.Style s) {
            UiNode.Params p = s.params;
            p.fillWidth = Float.isNaN(p.fillWidth) ? width : p.fillWidth;
            p.fillHeight = Float.isNaN(p.fillHeight) ? height : p.fillHeight;
            s.boxed = true;
        }
    }

    /** RowScope/ColumnScope.weight. */
    public static class Weight extends Modifier {
        final float weight;
        final boolean fill;

        public Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }

        @Override
        void apply(UiNode.Style s) {
            s.params.weight = weight;
            s.params.weightFill = fill;
        }
    }

    /** BoxScope/ColumnScope/RowScope.align. */
    public static class Align extends Modifier {
        final Object alignment;

        public Align(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        void apply(UiNode.Style s) {
            s.params.align = (BoxAlign) alignment;
        }
    }

    public static class Background extends Modifier {
        final long color;
        final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        void apply(UiNode.Style s) {
            // A node keeps one colour, so a later background replaces an earlier one, where
            // Compose draws each with the outer beneath.
            if (ColorValue.isSpecified(color)) {
                s.background = ColorValue.toArgb(color);
            }
            // The first shape in the chain serves background, border and clip alike, where Compose
            // gives each element its own shape.
            s.shape = s.shape != null ? s.shape : shape;
            s.boxed = true;
        }
    }

    public static class BrushBackground extends Modifier {
        final Object brush;
        final Object shape;

        public BrushBackground(Object brush, Object shape) {
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        void apply(UiNode.Style s) {
            // Brushes other than a gradient or a solid colour draw nothing here, where Compose
            // draws any Brush.
            if (brush instanceof GradientBrush) {
                s.gradient = ((GradientBrush) brush).argb();
            } else if (brush instanceof SolidColorBrush) {
                s.background = ColorValue.toArgb(((SolidColorBrush) brush).a);
            }
            s.shape = s.shape != null ? s.shape : shape;
            s.boxed = true;
        }
    }

    public static class Border extends Modifier {
        final float width;
        final Object brush;
        final Object shape;

        public Border(float width, Object brush, Object shape) {
            this.width = width;
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        void apply(UiNode.Style s) {
            s.borderWidth = width;
            // A gradient or other non-solid border falls back to opaque black here, where Compose
            // strokes with the brush itself.
            s.borderColor = brush instanceof SolidColorBrush ? ColorValue.toArgb(((SolidColorBrush) brush).a) : 0xFF000000;
            s.shape = s.shape != null ? s.shape : shape;
            s.boxed = true;
        }
    }

    public static class Clip extends Modifier {
        final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        void apply(UiNode.Style s) {
            s.clip = true;
            s.shape = s.shape != null ? s.shape : shape;
            s.boxed = true;
        }
    }

    /** clickable: onClick is a Function0; nothing happens while disabled. */
    public static class Clickable extends Modifier {
        final Object onClick;
        final boolean enabled;

        public Clickable(Object onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override
        void apply(UiNode.Style s) {
            if (enabled && onClick != null) {
                s.onClick = onClick;
            }
            s.boxed = true;
        }
    }

    /** verticalScroll/horizontalScroll (and lazy lists): the node measures its content unbounded on that axis. */
    public static class Scroll extends Modifier {
        final boolean vertical;

        public Scroll(boolean vertical) {
            this.vertical = vertical;
        }

        @Override
        void apply(UiNode.Style s) {
            if (vertical) {
                s.scrollY = true;
            } else {
                s.scrollX = true;
            }
        }
    }

    public static class Alpha extends Modifier {
        final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        void apply(UiNode.Style s) {
            s.alpha *= alpha;
        }
    }
}
