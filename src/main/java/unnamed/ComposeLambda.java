/*
 * Bundles several Compose lambda bodies into one class: variant picks which body e runs, and data
 * and extra carry the two captured values, which that body casts to its own types. Most variants
 * are composable bodies that read the composer from the second argument and the changed bitmask
 * from the third, then either emit UI or call composer.Q when the skip check fails. Variant 7
 * instead appends one navigation argument to a route builder, and variant 8 applies a typeface
 * span to a Spannable. The default variant builds and returns a pointer-input modifier instead of
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.veltetor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeLambda implements rc1 {
    /**
     * Selects the branch of e: values 0 to 9 each have their own case, and any other value falls
     * through to the pointer-input default.
     */
    public final byte variant;

    /**
     * First captured value; its type depends on variant, for example an EsimProfile in variants 0,
     * 2 and 3.
     */
    public final Object data;

    /**
     * Second captured value, cast per variant like data; a pair of the wrong types throws
     * ClassCastException only when e runs.
     */
    public final Object extra;

    public ComposeLambda(Object data, Object extra, byte variant) {
        this.variant = variant;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        byte variant = this.variant;
        FactoryLambdas nodeFactory = k02.X;
        ComposerEmptyType emptyMarker = j80.a;
        cg2 baseModifier = cg2.b;
        kotlin.Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object data = this.data;
        switch (variant) {
            case 0: {
                EsimProfile profile = (EsimProfile) data;
                PlanTextFormatter labels = (PlanTextFormatter) extra;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                // The skip check gets bit 0 of changed and whether the 0x11 bits differ from 16;
                // for example changed = 16 passes false and changed = 17 passes true. When N
                // returns false, the else branch skips the body through composer.Q.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The outer node is a row with 16 by 14 padding and vertical alignment nh1.r;
                    // its key hash, locals and materialized modifier are all read from the
                    // composer before the node is started.
                    fg2 rowModifier = ki0.H(baseModifier, 16.0F, 14.0F);
                    VerticalAlignment verticalAlignment = nh1.r;
                    AlignedRowPolicy rowPolicy = RowMeasurePolicies.a(wd4.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    lx2 rowLocals = composer.l();
                    fg2 rowMaterialized = vs.I(composer, rowModifier);
                    d80.c.getClass();
                    // Each node starts with a0; when composer.S is set the node is created through
                    // nodeFactory, otherwise j0 is called. Then policy, locals, key hash and
                    // modifier are written through d71.V in that order.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Function2 setMeasurePolicy = dj1.k;
                    d71.V(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = dj1.j;
                    d71.V(setLocals, composer, rowLocals);
                    Integer rowHash = rowKeyHash;
                    Function2 setKeyHash = dj1.l;
                    d71.V(setKeyHash, composer, rowHash);
                    d71.R(composer);
                    Function2 setModifier = dj1.i;
                    d71.V(setModifier, composer, rowMaterialized);
                    fg2 boxModifier = au3.i(baseModifier, 32.0F);
                    // The fixed 32-unit box holds the destination image, and composer.p(true)
                    // after it closes the box before the 12-unit spacer.
                    AlignedBoxPolicy boxPolicy = BoxFunctions.c(nh1.l, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    lx2 boxLocals = composer.l();
                    fg2 boxMaterialized = vs.I(composer, boxModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    d71.V(setMeasurePolicy, composer, boxPolicy);
                    d71.V(setLocals, composer, boxLocals);
                    qs2.w(boxKeyHash, composer, setKeyHash, composer);
                    d71.V(setModifier, composer, boxMaterialized);
                    ChannelFactory.d(profile.destination, 0.0F, composer, 0, 2);
                    composer.p(true);
                    r71.d(composer, au3.i(baseModifier, 12.0F));
                    CoroutineLog horizontalAlignment = new CoroutineLog((byte) 1);
                    f40 columnPolicy = ColumnMeasurePolicies.a(new SpacedByArrangement(4.0F, horizontalAlignment), nh1.t, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.T);
                    lx2 columnLocals = composer.l();
                    fg2 columnMaterialized = vs.I(composer, baseModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    d71.V(setMeasurePolicy, composer, columnPolicy);
                    d71.V(setLocals, composer, columnLocals);
                    qs2.w(columnKeyHash, composer, setKeyHash, composer);
                    d71.V(setModifier, composer, columnMaterialized);
                    g74.b(ChannelFactory.Y(labels, profile), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextDefaults.d, composer, 0, 0, 131070);
                    ChannelFactory.o(profile.status, composer, 0);
                    composer.p(true);
                    composer.p(true);
                    ChannelFactory.f(0.0F, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                Destination destination = (Destination) data;
                PlanTextFormatter labels = (PlanTextFormatter) extra;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 1 and 3 only unpack their captured pair and delegate to one
                    // ChannelFactory call with flags 64.
                    ChannelFactory.p(destination, labels, composer, 64);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                EsimProfile profile = (EsimProfile) data;
                Function0 onTopUp = (Function0) extra;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The boolean argument is true only when the profile status is Depleted; the
                    // label comes from the topup_action string resource.
                    ChannelFactory.a(R.drawable.ic_add_circle, c81.G(R.string.topup_action, composer),
                            profile.status == EsimStatus.Depleted, onTopUp, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                EsimProfile profile = (EsimProfile) data;
                EsimViewModel viewModel = (EsimViewModel) extra;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    ChannelFactory.l(profile.details, viewModel, composer, 64);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                EsimViewModel viewModel = (EsimViewModel) data;
                AppPalette colors = (AppPalette) extra;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    RuntimeState pinnedState = n71.v(viewModel.pinned, composer);
                    String pinLabel = c81.G(R.string.esims_widget_pin, composer);
                    boolean pinned = (Boolean) pinnedState.getValue();
                    // The setPinned method reference is kept in a composer slot and rebuilt only
                    // when the view model differs from the last composition or the slot still
                    // holds the empty marker, so the toggle gets the same callback object across
                    // recompositions.
                    boolean viewModelChanged = composer.h(viewModel);
                    Object onPinnedChange = composer.K();
                    if (viewModelChanged || onPinnedChange == emptyMarker) {
                        n setPinned = new n(1, viewModel, EsimViewModel.class, "setPinned", "setPinned(Z)V", 0, (byte) 2);
                        composer.g0(setPinned);
                        onPinnedChange = setPinned;
                    }
                    Checks.n(pinLabel, pinned, (mc1) (ReflectedFunction) onPinnedChange, composer, 0);
                    String footer = c81.G(R.string.esims_widget_pin_footer, composer);
                    ComposeTextStyle footerStyle = TextDefaults.h;
                    // The footer text uses the palette's secondary text color with 20 by 10
                    // padding.
                    long footerColor = colors.textSecondary;
                    g74.b(footer, ki0.H(baseModifier, 20.0F, 10.0F), footerColor, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, footerStyle, composer, 48, 0, 131064);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                Function0 onClick = (Function0) data;
                ArrayList list = (ArrayList) extra;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The row is 56 units high, and its content is the list wrapped in
                    // ListItemsContent variant 2.
                    Checks.l(onClick, null, 0.0F, 56.0F, false, false,
                            wd4.a0(1423108209, new ListItemsContent(list, (byte) 2), composer), composer, 1575936, 54);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                Item item = (Item) data;
                Context context = (Context) extra;
                GlanceRowScope rowScope = (GlanceRowScope) o;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                // When bits 1 and 2 of changed are both clear, the scope's change state is
                // computed here: bit 3 picks composer.h over composer.f for the comparison, and
                // the result sets 4 when the scope changed or 2 when it did not. For example,
                // changed = 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.f(rowScope) : composer.h(rowScope)) ? 4 : 2;
                }
                // The skip mask widens to 0x13 against 18 so it covers the scope bits set above;
                // changed = 18 passes false.
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // The title is bold (weight 700) at size 13, and the row scope's spacers
                    // separate it from the 46-unit item image and from the subtitle.
                    String title = item.displayTitle();
                    GlanceColorProvider titleBase = ItemDisplay.g(1.0F);
                    long titleSize = ResourceAndUnitHelpers.v(13);
                    BoxedTextUnit titleFontSize = new BoxedTextUnit(titleSize);
                    GlanceFontWeight titleWeight = new GlanceFontWeight(700);
                    GlanceTextStyle titleStyle = new GlanceTextStyle(titleBase, titleFontSize, titleWeight, null, 120);
                    r71.e(title, c81.A(GlanceModifierCompanion.a, 18.0F), titleStyle, 1, composer, 3072, 0);
                    GlanceSpacers.a(GlanceRowScope.a(), composer, 0);
                    ItemDisplay.b(item, 46.0F, true, composer, 432);
                    GlanceSpacers.a(GlanceRowScope.a(), composer, 0);
                    String subtitle = ItemDisplay.f(item, context);
                    // Each branch opens its own group with a distinct key, and composer.p(false)
                    // after the if closes whichever group was opened; a null subtitle leaves its
                    // group empty.
                    if (subtitle == null) {
                        composer.W(-812450701);
                    } else {
                        composer.W(-812450700);
                        GlanceColorProvider subtitleBase = ItemDisplay.g(1.0F);
                        long subtitleSize = ResourceAndUnitHelpers.v(11);
                        BoxedTextUnit subtitleFontSize = new BoxedTextUnit(subtitleSize);
                        GlanceFontWeight subtitleWeight = new GlanceFontWeight(700);
                        r71.e(subtitle, null, new GlanceTextStyle(subtitleBase, subtitleFontSize, subtitleWeight, null, 120), 1,
                                composer, 3072, 2);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                Map arguments = (Map) data;
                NavigationRouteBuilder builder = (NavigationRouteBuilder) extra;
                int index = (Integer) o;
                String name = (String) o2;
                NavArgumentType type = (NavArgumentType) o3;
                // values.getClass() throws NullPointerException when name has no entry in
                // arguments, so every route argument needs a value list.
                Object values = arguments.get(name);
                values.getClass();
                List valueList = (List) values;
                // An argument goes to the query part when its type is a CollectionNavigationType
                // or when d().k(index) on the route serializer is true; otherwise it becomes a
                // path segment.
                int ordinal = (!(type instanceof CollectionNavigationType) && !((RouteSerializer) builder.g).d().k(index) ? RouteParamType.PATH : RouteParamType.QUERY)
                        .ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Each query value is added through its own builder.m call, so three
                        // values add name three times and an empty list adds nothing.
                        Iterator iterator = valueList.iterator();
                        while (iterator.hasNext()) {
                            builder.m(name, (String) iterator.next());
                        }
                    } else {
                        CoroutineLog.c();
                        unit = null;
                    }
                } else {
                    // A path argument needs exactly one value: a list of two values throws
                    // IllegalArgumentException, while a single value is passed with builder.i and
                    // "/" to qs2.p, and the result replaces builder.i.
                    if (valueList.size() != 1) {
                        String message = ("Expected one value for argument " + name + ", found " + valueList.size()
                                + "values instead.").toString();
                        throw new IllegalArgumentException(message);
                    }
                    String value = (String) CollectionConversions.v0(valueList);
                    builder.i = qs2.p((String) builder.i, "/", value);
                }
                return unit;
            }
            case 8: {
                Spannable spannable = (Spannable) data;
                AndroidParagraphIntrinsics resolver = (AndroidParagraphIntrinsics) extra;
                TextSpanStyle spanStyle = (TextSpanStyle) o;
                int start = (Integer) o2;
                int end = (Integer) o3;
                FontFamilies fontFamily = spanStyle.f;
                StandardFontWeights weight = spanStyle.c;
                // Missing style parts fall back before resolution: weight to
                // StandardFontWeights.i, style to 0 and synthesis to 65535.
                StandardFontWeights fontWeight = weight == null ? StandardFontWeights.i : weight;
                FontStyle style = spanStyle.d;
                int fontStyle = style != null ? style.a : 0;
                FontSynthesis synthesis = spanStyle.e;
                int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                TypefaceResolutionState state = (TypefaceResolutionState) resolver.g;
                TypefaceResult result = ((FontFamilyResolver) state.e).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                // A TypefaceResult gives its value directly, and getClass() throws on a null
                // value. Otherwise a new TypefaceTracker is chained in front of state.j, and its
                // t() supplies the typeface.
                if (!(result instanceof TypefaceResult)) {
                    TypefaceTracker previous = state.j;
                    typeface = (state.j = new TypefaceTracker(result, previous)).t();
                } else {
                    Object value = result.f;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // The span covers start to end of the Spannable and uses variant 1 of
                // TypefaceMetricSpan.
                spannable.setSpan(new TypefaceMetricSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            case 9: {
                Destination destination = (Destination) data;
                PlanTextFormatter labels = (PlanTextFormatter) extra;
                RowLayoutScope stackScope = (RowLayoutScope) o;
                id1 composer = (id1) o2;
                int changed = (Integer) o3;
                // Only the row scope is compared here, always with composer.f, which sets 4 when
                // it changed and 2 when it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.f(stackScope) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    fg2 boxModifier = au3.i(baseModifier, 32.0F);
                    AlignedBoxPolicy boxPolicy = BoxFunctions.c(nh1.l, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    lx2 boxLocals = composer.l();
                    fg2 boxMaterialized = vs.I(composer, boxModifier);
                    d80.c.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    d71.V(dj1.k, composer, boxPolicy);
                    d71.V(dj1.j, composer, boxLocals);
                    Integer boxHash = boxKeyHash;
                    d71.V(dj1.l, composer, boxHash);
                    d71.R(composer);
                    d71.V(dj1.i, composer, boxMaterialized);
                    ChannelFactory.d(destination, 0.0F, composer, 0, 2);
                    composer.p(true);
                    r71.d(composer, au3.i(baseModifier, 12.0F));
                    // The rest of the row goes to Checks.a, whose modifier comes from
                    // RowLayoutScope.a on the row scope and whose two content lambdas both capture
                    // the destination and the labels.
                    Checks.a(RowLayoutScope.a(stackScope, baseModifier), 0.0F, 0.0F,
                            wd4.a0(854860786, new DestinationLambda(labels, destination, (byte) 19), composer),
                            wd4.a0(-769896639, new ScreenLambda(destination, labels, (byte) 14), composer), composer,
                            27648, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                // Only the composer argument is read here; the W group opened below is closed by
                // p(false) before the built modifier is returned.
                PointerInputHandler handler = (PointerInputHandler) data;
                FoundationInteractionSource key = (FoundationInteractionSource) extra;
                id1 composer = (id1) o2;
                composer.W(-102778667);
                Object rememberedScope = composer.K();
                // The coroutine scope and the state holder, which starts as null, are created once
                // and then kept in composer slots for later compositions.
                if (rememberedScope == emptyMarker) {
                    rememberedScope = dq4.G(composer);
                    composer.g0(rememberedScope);
                }
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
                Object rememberedState = composer.K();
                if (rememberedState == emptyMarker) {
                    rememberedState = n71.O(null);
                    composer.g0(rememberedState);
                }
                fj2 state = (fj2) rememberedState;
                // latestHandler wraps the current handler through n71.V and is one of the inputs
                // the pointer handler is rebuilt on.
                fj2 latestHandler = n71.V(handler, composer);
                boolean keyChanged = composer.f(key);
                Object effect = composer.K();
                // The PointerModifierLambdas effect, built from state and key, is recreated only
                // when key changes and is handed with key to dq4.i.
                if (keyChanged || effect == emptyMarker) {
                    effect = new PointerModifierLambdas(state, key, (byte) 26);
                    composer.g0(effect);
                }
                dq4.i(key, (mc1) effect, composer);
                // The non-short-circuit | makes all three comparison calls run on every
                // composition, whereas || would skip the later calls once one returned true.
                boolean invalid = composer.h(scope) | composer.f(key) | composer.f(latestHandler);
                Object pointerHandler = composer.K();
                if (invalid || pointerHandler == emptyMarker) {
                    pointerHandler = new PressInteractionPointerHandler(scope, state, key, latestHandler);
                    composer.g0(pointerHandler);
                }
                // The remembered handler is attached to the base modifier under key, and that
                // modifier is this variant's return value.
                fg2 result = PointerInputModifiers.a(baseModifier, key, (PointerInputEventHandler) pointerHandler);
                composer.p(false);
                return result;
            }
        }
    }
}
