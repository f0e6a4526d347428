/*
 * Draws a bottom sheet drag handle as a Compose surface with an accessibility description, and
 * holds three fixed sizing constants. DragHandle either composes the surface or skips it,
 * depending on the flags and the composer. It then registers a restart block so the composer can
 * call it again with the values it resolved.
 */
package unnamed;

import app.veltetor.R;

public final class BottomSheetHandle {
    public static final BottomSheetHandle INSTANCE = new BottomSheetHandle();
    public static final float MaxWidth;
    public static final float PeekHeight;
    public static final float VelocityThreshold;

    static {
        MaxWidth = 640.0F;
        PeekHeight = 56.0F;
        VelocityThreshold = 125.0F;
    }

    public final void DragHandle(ModifierChain modifier, float width, float height,
            SurfaceShape shape, long color, Composer composer, int flags) {
        long serviceColor = color;
        composer.startRestartGroup(-1364277227);
        int combinedFlags = flags | 0x25B6;
        SurfaceShape handleShape;
        ModifierChain handleModifier;
        if (composer.shouldExecute(combinedFlags & 1, (combinedFlags & 9363) != 9362)) {
            composer.startDefaults();
            // The passed modifier and shape are kept only when bit 1 of flags is set and the
            // composer's defaults are still valid. Otherwise width, height, shape, color and
            // modifier are all replaced by defaults, with the shape taken from the extraLarge
            // entry of the current shape scheme.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                handleModifier = modifier;
                handleShape = shape;
            } else {
                width = SheetTokens.handleWidth;
                height = SheetTokens.handleHeight;
                CornerShape defaultShape = ((ShapeScheme) composer.consume(ShapeLocals.current)).extraLarge;
                serviceColor = ColorResolver.resolve(SheetTokens.handleColor, composer);
                handleShape = defaultShape;
                handleModifier = ColorValue.companion;
            }
            composer.endDefaults();
            String contentDescription = Strings.get(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            TokenValue overlayColor = TokenTable.defaultValue;
            ModifierChain baseModifier = SpacingFactory.paddingWithDefaults(handleModifier, 0.0f, 22.0f, 1);
            // The semantics setter is remembered. It is rebuilt only when the description string
            // changes or nothing has been stored yet, so recomposition reuses the same instance.
            boolean keyChanged = composer.changed(contentDescription);
            Object wrapper = composer.rememberedValue();
            if (keyChanged || wrapper == ComposerEmptyMarker.EMPTY) {
                wrapper = new DescriptionSetter(contentDescription, (byte) 1);
                composer.updateRememberedValue(wrapper);
            }
            SurfaceComposable.surface(ContainerNode.semantics(baseModifier, false, (KeyEventPredicate) wrapper), handleShape,
                    serviceColor, 0L, 0.0f, 0.0f,
                    ListUtils.composableLambda(-1039573072, new HandleBoxContent(width, height), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
            handleModifier = modifier;
            handleShape = shape;
        }
        // A non-null restart scope gets a block that calls DragHandle again with the modifier,
        // size, shape and color actually used in this pass, plus the original flags.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SectionContent(this, handleModifier, width, height,
                    handleShape, serviceColor, flags);
        }
    }
}
