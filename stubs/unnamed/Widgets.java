package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

/**
 * Stand-in for the Material3 and foundation widgets the screens call, as Android views: Button /
 * TextButton / IconButton (a clickable row or box), Surface / Card (a box with its colour, shape
 * and border), HorizontalDivider (a thin view), Switch and Checkbox (CompoundButtons), TextField /
 * BasicTextField (an EditText whose edits call onValueChange), progress indicators (ProgressBars)
 * and PullToRefreshBox. The obfuscated names the decompiled files give them hand on to these.
 * A disabled control is drawn at 38 % opacity (or in its disabled colours) and ignores taps.
 */
public final class Widgets {
    /** Primary-coloured button colours: container, content, disabled container, disabled content. */
    public static final ColorQuad BUTTON_COLORS = new ColorQuad(ColorValue.of(0xFF2F5FD0), ColorValue.of(0xFFFFFFFF),
            ColorValue.of(0x1F1C1B1F), ColorValue.of(0x611C1B1F));
    /** TextButton colours: no container, primary content. */
    public static final ColorQuad TEXT_BUTTON_COLORS = new ColorQuad(0L, ColorValue.of(0xFF2F5FD0), 0L,
            ColorValue.of(0x611C1B1F));
    static final float DISABLED_ALPHA = 0.38f;

    private Widgets() {
    }

    private static kotlin.jvm.functions.Function2<Object, Object, Object> body(kotlin.jvm.functions.Function1<Composer, Object> body) {
        return (c, changed) -> body.invoke((Composer) c);
    }

    private static void call(Object content, Object scope, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        } else if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }

    /** content (a composable body, with or without a scope) with LocalContentColor set to color when it is specified. */
    static void withContentColor(long color, Object content, Object scope, Composer composer) {
        if (ColorValue.isSpecified(color)) {
            composer.provide(new Object[] {CompositionLocal.CONTENT_COLOR.provides(new g30(color))},
                    body(c -> {
                        call(content, scope, c);
                        return Unit.INSTANCE;
                    }));
        } else {
            call(content, scope, composer);
        }
    }

    /**
     * Button / TextButton / OutlinedButton: a centred row (at least 58 x 40 dp, padded by padding)
     * in the colours (null: primary ones) and shape, with a border if given, that calls onClick.
     */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, ColorQuad colors,
            Object border, FixedPaddingValues padding, Object content, Composer composer) {
        ColorQuad c = colors != null ? colors : BUTTON_COLORS;
        Object s = shape != null ? shape : FoundationShapes.a;
        FixedPaddingValues p = padding != null ? padding : new FixedPaddingValues(24f, 8f, 24f, 8f);
        Modifier m = Modifier.of(modifier).then(new Modifier.Size(Float.NaN, Float.NaN, 58f, 40f, Float.NaN, Float.NaN))
                .then(new Modifier.Background(enabled ? c.firstColor : c.thirdColor, s))
                .then(border instanceof Modifier.Border ? (Modifier) border : Modifier.EMPTY)
                .then(new Modifier.Clip(s))
                .then(new Modifier.Clickable(onClick, enabled))
                .then(new Modifier.Padding(p.start, p.top, p.end, p.bottom));
        composer.layout(new RowPolicy(new SpacedByArrangement(8f, null), BoxAlign.CENTER_VERTICALLY), m, ComposeScope.INSTANCE,
                body(cc -> {
                    withContentColor(enabled ? c.secondColor : c.fourthColor, content, ComposeScope.INSTANCE, cc);
                    return Unit.INSTANCE;
                }));
    }

    /** IconButton: a box of at least 48 dp centring content (the icon, and its word) that calls onClick. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object content, Composer composer) {
        Modifier m = Modifier.of(modifier).then(new Modifier.Size(Float.NaN, Float.NaN, 48f, 48f, Float.NaN, Float.NaN)).then(new Modifier.Clip(FoundationShapes.a))
                .then(new Modifier.Clickable(onClick, enabled)).then(new Modifier.Alpha(enabled ? 1f : DISABLED_ALPHA));
        composer.layout(new BoxPolicy(BoxAlign.CENTER, false), m, ComposeScope.INSTANCE, content);
    }

    /**
     * Surface / Card: a box in color (and shape, border), content in contentColor; clickable when
     * onClick is given.
     */
    public static void surface(Object modifier, Object shape, long color, long contentColor, Object border, Object onClick,
            boolean enabled, Object content, Composer composer) {
        Modifier m = Modifier.of(modifier).then(new Modifier.Background(color, shape))
                .then(border instanceof Modifier ? (Modifier) border : Modifier.EMPTY)
                .then(new Modifier.Clip(shape != null ? shape : ki0.j));
        if (onClick != null) {
            // Dimming a disabled clickable surface to 38 % belongs to this stub: Material3's
            // Surface only stops taking clicks when disabled, and Card switches to its disabled
            // colours.
            m = m.then(new Modifier.Clickable(onClick, enabled)).then(new Modifier.Alpha(enabled ? 1f : DISABLED_ALPHA));
        }
        composer.layout(LayoutPolicy.BOX_TOP_START, m, ComposeScope.INSTANCE, body(c -> {
            withContentColor(contentColor, content, ComposeScope.INSTANCE, c);
            return Unit.INSTANCE;
        }));
    }

    static final kotlin.jvm.functions.Function1<Context, View> DIVIDER = View::new;

    /** HorizontalDivider: a full-width view thickness dp high in color. */
    public static void divider(Object modifier, float thickness, long color, Composer composer) {
        View view = composer.node(DIVIDER);
        UiNode.style(view, Modifier.of(modifier).then(new Modifier.Fill(1f, Float.NaN))
                .then(new Modifier.Size(Float.NaN, thickness, Float.NaN, Float.NaN, Float.NaN, Float.NaN))
                .then(new Modifier.Background(ColorValue.isSpecified(color) ? color : ColorValue.of(0x1F000000), null))
                .materialize(composer));
        composer.endNode();
    }

    static final kotlin.jvm.functions.Function1<Context, View> SWITCH = android.widget.Switch::new;
    static final kotlin.jvm.functions.Function1<Context, View> CHECKBOX = android.widget.CheckBox::new;

    /**
     * Switch / Checkbox: shows checked as given; a tap asks onCheckedChange (a Function1 of the new
     * value) and the view keeps showing checked until the caller composes the new value.
     */
    public static void toggle(boolean checkbox, boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            long checkedColor, Composer composer) {
        CompoundButton view = (CompoundButton) composer.node(checkbox ? CHECKBOX : SWITCH);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled && onCheckedChange != null);
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        if (ColorValue.isSpecified(checkedColor)) {
            view.setButtonTintList(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                    new int[] {ColorValue.toArgb(checkedColor), 0xFF79747E}));
        }
        view.setOnCheckedChangeListener(new Toggled(checked, onCheckedChange));
        UiNode.style(view, Modifier.of(modifier).materialize(composer));
        view.setClickable(enabled && onCheckedChange != null);
        composer.endNode();
    }

    /** Hands a tap's new value to onCheckedChange and shows the composed value until it changes. */
    static final class Toggled implements CompoundButton.OnCheckedChangeListener {
        final boolean checked;
        final Object onCheckedChange;

        Toggled(boolean checked, Object onCheckedChange) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean now) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(checked);
            button.setOnCheckedChangeListener(this);
            ((kotlin.jvm.functions.Function1) onCheckedChange).invoke(now);
        }
    }

    /** The EditText of a text field, whose watcher calls the current onValueChange. */
    static final class Field extends EditText implements TextWatcher {
        Object onValueChange;
        boolean composing;

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!composing && onValueChange != null) {
                ((kotlin.jvm.functions.Function1) onValueChange).invoke(s.toString());
            }
        }
    }

    static final kotlin.jvm.functions.Function1<Context, View> FIELD = Field::new;

    /**
     * TextField / OutlinedTextField / BasicTextField: an EditText showing value (its text replaced
     * only when the caller's value differs), each edit handed to onValueChange as a String;
     * placeholder is shown (as the hint) while the text is empty. A disabled or read-only field
     * takes no input.
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, String placeholder, boolean singleLine, Composer composer) {
        Field view = (Field) composer.node(FIELD);
        view.onValueChange = onValueChange;
        // An edit that onValueChange does not turn into a new value stays in the EditText until
        // this method next runs, whereas Compose's TextField keeps showing value throughout.
        if (!value.equals(view.getText().toString())) {
            view.composing = true;
            view.setText(value);
            view.setSelection(value.length());
            view.composing = false;
        }
        view.setHint(placeholder);
        view.setSingleLine(singleLine);
        view.setEnabled(enabled);
        // A read-only field cannot be focused here, while Compose's read-only text field can still
        // take focus and have its text selected and copied.
        view.setFocusable(enabled && !readOnly);
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        if (textStyle instanceof TextStyle) {
            ((TextStyle) textStyle).applyTo(view);
        }
        UiNode.style(view, Modifier.of(modifier).materialize(composer));
        composer.endNode();
    }

    static final kotlin.jvm.functions.Function1<Context, View> SPINNER = ProgressBar::new;
    static final kotlin.jvm.functions.Function1<Context, View> BAR =
            context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

    /**
     * CircularProgressIndicator / LinearProgressIndicator: an indeterminate spinner or bar, or a
     * bar filled to progress (0..1) when progress is not NaN.
     */
    public static void progress(boolean linear, float progress, Object modifier, long color, Composer composer) {
        ProgressBar view = (ProgressBar) composer.node(linear ? BAR : SPINNER);
        // The default ProgressBar style used for the spinner is indeterminate-only, so
        // setIndeterminate(false) leaves it spinning, while Compose's CircularProgressIndicator
        // draws an arc to progress.
        view.setIndeterminate(Float.isNaN(progress));
        if (!Float.isNaN(progress)) {
            view.setMax(1000);
            view.setProgress(Math.round(progress * 1000));
        }
        if (ColorValue.isSpecified(color)) {
            view.setProgressTintList(ColorStateList.valueOf(ColorValue.toArgb(color)));
            view.setIndeterminateTintList(ColorStateList.valueOf(ColorValue.toArgb(color)));
        }
        UiNode.style(view, Modifier.of(modifier).then(linear ? new Modifier.Fill(1f, Float.NaN) : Modifier.EMPTY)
                .materialize(composer));
        composer.endNode();
    }

    /** The box of PullToRefreshBox: a downward drag of 64 dp starting on it asks onRefresh (unless refreshing). */
    static final class RefreshBox extends UiNode {
        Object onRefresh;
        boolean refreshing;
        private float downY = Float.NaN;

        RefreshBox(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
            return track(event);
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent event) {
            track(event);
            return true;
        }

        private boolean track(android.view.MotionEvent event) {
            switch (event.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    return false;
                case android.view.MotionEvent.ACTION_MOVE:
                    // onRefresh is asked as soon as the drag passes 64 dp, while Material3's
                    // PullToRefreshBox waits for release past its threshold and draws a circular
                    // indicator rather than this linear bar.
                    if (!Float.isNaN(downY) && event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
                        downY = Float.NaN;
                        if (!refreshing) {
                            ((kotlin.jvm.functions.Function0) onRefresh).invoke();
                        }
                        return true;
                    }
                    return false;
                default:
                    downY = Float.NaN;
                    return false;
            }
        }
    }

    static final kotlin.jvm.functions.Function1<Context, View> REFRESH_BOX = RefreshBox::new;

    /** PullToRefreshBox: a box of content, pulled down to ask onRefresh, with a linear indicator on top while refreshing. */
    public static void pullToRefresh(boolean refreshing, Object onRefresh, Object modifier, Object content, Composer composer) {
        RefreshBox box = (RefreshBox) composer.layout(REFRESH_BOX, LayoutPolicy.BOX_TOP_START, modifier, ComposeScope.INSTANCE, body(c -> {
            call(content, ComposeScope.INSTANCE, c);
            c.startGroup(refreshing ? 1 : 0);
            if (refreshing) {
                progress(true, Float.NaN, null, 0L, c);
            }
            c.endGroup();
            return Unit.INSTANCE;
        }));
        box.onRefresh = onRefresh;
        box.refreshing = refreshing;
    }
}
