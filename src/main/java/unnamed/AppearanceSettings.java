/*
 * Emits the appearance part of a settings column as a Function3 over a column scope, a composer
 * and an int of flags. Two nested boxes hold three icon list rows. The theme row has a dropdown
 * driven by the Boolean in darkModeState. The accent row is labelled from accentState and routed
 * to onAccentClick. The app icon row is labelled and coloured from themeState's mainState and
 * routed to onIconClick. themeColor tints the first two icons, and iconKey gives the dropdown
 * background and picks the dark or light icon colour.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import app.veltetor.R;

public final class AppearanceSettings implements Function3<Object, Object, Object, Object> {
    public final long themeColor;
    public final ClickHandler onAccentClick;
    public final Navigator themeState;
    public final AppPalette iconKey;
    public final ClickHandler onIconClick;
    public final State themeMode;
    public final StateRef darkModeState;
    public final State accentState;

    public AppearanceSettings(long themeColor, ClickHandler onAccentClick, Navigator themeState, AppPalette iconKey, ClickHandler onIconClick, State themeMode, StateRef darkModeState, State accentState) {
        this.themeColor = themeColor;
        this.onAccentClick = onAccentClick;
        this.themeState = themeState;
        this.iconKey = iconKey;
        this.onIconClick = onIconClick;
        this.themeMode = themeMode;
        this.darkModeState = darkModeState;
        this.accentState = accentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        id1 composer = (id1) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        // The first argument is bit 0 of the flags and the second is whether bits 0x11 differ from
        // 16. With flags 0x10 the second is false, and with 0 or 0x11 it is true. When N returns
        // false, nothing is emitted and only Q is called.
        if (composer.N(i & 1, (i & 0x11) != 16)) {
            Shape shape = Palette.h;
            Painter d = PainterFactory.c(shape, false);
            int S = Long.hashCode(composer.T);
            CompositionContext B = composer.l();
            Modifier modifier = ComposedModifier.I(composer, Alignments.b);
            CompositionDebug.c.getClass();
            // The outer box is opened here, and the nested box below repeats the same steps: a0,
            // then k(Sizes.X) or j0 depending on composer.S, then the painter, context, hash and
            // modifier updaters in that order.
            composer.a0();
            if (composer.S) {
                composer.k(Sizes.X);
            } else {
                composer.j0();
            }
            ComposeNode.V(NodeUpdaters.k, composer, d);
            ComposeNode.V(NodeUpdaters.j, composer, B);
            ComposeNode.V(NodeUpdaters.l, composer, Integer.valueOf(S));
            ComposeNode.R(composer);
            ComposeNode.V(NodeUpdaters.i, composer, modifier);
            String G = StringResources.G(R.string.appearance_theme, composer);
            ThemeMode themeMode = (ThemeMode) this.themeMode.getValue();
            themeMode.getClass();
            // The subtitle is picked by ordinal: 0 gives the system string, 1 the dark string and
            // 2 the light string. Any other ordinal calls WhenMismatch.c, and invoke returns null
            // instead of Unit.
            int ordinal = themeMode.ordinal();
            int i2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenMismatch.c();
                        return null;
                    }
                    i2 = R.string.appearance_theme_light;
                } else {
                    i2 = R.string.appearance_theme_dark;
                }
            } else {
                i2 = R.string.appearance_theme_system;
            }
            String G2 = StringResources.G(i2, composer);
            long j = this.themeColor;
            Brush brush = new Brush(j);
            // The theme row's ClickAdapter (tag 19, holding darkModeState) is rebuilt only when K
            // returns the ComposerConstants.a sentinel. Unlike the handlers in
            // InstallationShareSection, no changed-input check is made.
            Object K = composer.K();
            StateRef darkModeState = this.darkModeState;
            if (K == ComposerConstants.a) {
                K = new ClickAdapter(darkModeState, (byte) 19);
                composer.g0(K);
            }
            AnimationConfigs.iconListItem(R.drawable.ic_theme, G, G2, brush, false, (ClickHandler) K, composer, 196608, 16);
            Modifier H = Modifiers.K(Layouts.a.a(Alignments.b, Palette.p), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            Painter d2 = PainterFactory.c(shape, false);
            int S2 = Long.hashCode(composer.T);
            CompositionContext B2 = composer.l();
            Modifier modifier2 = ComposedModifier.I(composer, H);
            composer.a0();
            if (composer.S) {
                composer.k(Sizes.X);
            } else {
                composer.j0();
            }
            ComposeNode.V(NodeUpdaters.k, composer, d2);
            ComposeNode.V(NodeUpdaters.j, composer, B2);
            CommonUtils.setDefaultInt(S2, composer, NodeUpdaters.l, composer);
            ComposeNode.V(NodeUpdaters.i, composer, modifier2);
            // darkModeState is read here as the first argument of DropdownMenus.a. The same state
            // is held by the theme row's adapter and by the tag 20 adapter passed as the
            // dropdown's handler.
            boolean booleanValue = ((Boolean) darkModeState.getValue()).booleanValue();
            Object K2 = composer.K();
            StateRef expandedState = darkModeState;
            Object obj4 = K2;
            if (K2 == ComposerConstants.a) {
                obj4 = new ClickAdapter(expandedState, (byte) 20);
                composer.g0(obj4);
            }
            Object obj5 = expandedState;
            AppPalette themeConfig = this.iconKey;
            Navigator profileColorData = this.themeState;
            long j2 = j;
            // The dropdown content is a remembered lambda keyed by -1916349920. It wraps
            // ThemeSwitchLambda over themeState, darkModeState, themeColor and themeMode, and its
            // background comes from iconKey's surface colour.
            DropdownMenus.a(booleanValue, (ClickHandler) obj4, KeyHashAndBackgroundHelpers.u(Alignments.b, themeConfig.surface, Modifiers.j), 0L, null, null, null, 0L, 0.0f, RememberedLambdas.a0(-1916349920, new ThemeSwitchLambda(profileColorData, (StateRef) obj5, j2, this.themeMode), composer), composer, 48);
            // These two calls match the two boxes opened above, closing the nested one first and
            // then the outer one.
            composer.p(true);
            composer.p(true);
            String G3 = StringResources.G(R.string.appearance_accent, composer);
            String G4 = StringResources.G(AnimationConfigs.accentColorRes((StatusColor) this.accentState.getValue()), composer);
            long j3 = j2;
            AnimationConfigs.iconListItem(R.drawable.ic_palette, G3, G4, new Brush(j3), false, this.onAccentClick, composer, 0, 16);
            // v is read twice below, once for the subtitle string through accentColorRes and once
            // for the icon colour, so both come from the same mainState value.
            State v = StateAndRangeHelpers.v(profileColorData.mainState, composer);
            boolean equals = themeConfig.equals(AppPalette.DARK);
            String G5 = StringResources.G(R.string.profile_app_icon, composer);
            String G6 = StringResources.G(AnimationConfigs.accentColorRes((StatusColor) v.getValue()), composer);
            // The icon colour is the dark one when iconKey is the dark palette, and the light one otherwise.
            long j4 = equals ? ((StatusColor) v.getValue()).darkColor : ((StatusColor) v.getValue()).lightColor;
            AnimationConfigs.iconListItem(R.drawable.ic_app_icon, G5, G6, new Brush(j4), false, this.onIconClick, composer, 0, 16);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
