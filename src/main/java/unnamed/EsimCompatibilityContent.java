/*
 * Composes the body of a compatibility card inside a column. A first row shows the device model
 * with the eSIM support status, then a divider, then a row with the device ID, its shortened text
 * in a container and an icon button, then a final divider. Status text and color come from the
 * navigator's device info, while the ID comes from the mutable state. A change to that state
 * therefore re-renders the shortened text and rebuilds the remembered click action. Each row is
 * built by hand: start a reusable node, create or reuse it, set its properties, compose its
 * children, then end the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import app.veltetor.R;

public final class EsimCompatibilityContent implements Function3<Object, Object, Object, Object> {
    public final Navigator settings;
    public final AppPalette style;
    public final long tint;
    public final Context context;
    public final MutableState simId;

    public EsimCompatibilityContent(Navigator settings, AppPalette style, long tint,
            Context context, MutableState simId) {
        this.settings = settings;
        this.style = style;
        this.tint = tint;
        this.context = context;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerValue, Object flagsValue) {
        ColumnScope col = (ColumnScope) columnScope;
        Composer composer = (Composer) composerValue;
        int flags = ((Integer) flagsValue).intValue();

        // getClass() throws NullPointerException on a null scope; the scope is not used after
        // this.
        col.getClass();
        // When the composer reports nothing to redo, the whole body is skipped with
        // skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            DeviceIdentity esim = this.settings.deviceInfo;
            Boolean supported = esim.esimCapable;
            ValuePair labelState;
            // The support flag is tri-state. True gives the supported string in the success color,
            // false gives the not-supported string in the warning color, and null gives the
            // unknown string in the secondary text color.
            if (Checks.areEqual(supported, Boolean.TRUE)) {
                labelState = new ValuePair(Integer.valueOf(R.string.compatibility_esim_supported), new BoxedColor(this.style.success));
            } else if (Checks.areEqual(supported, Boolean.FALSE)) {
                labelState = new ValuePair(Integer.valueOf(R.string.compatibility_esim_not_supported), new BoxedColor(this.style.warning));
            } else if (supported != null) {
                CoroutineLog.unmatchedBranch();
                return null;
            } else {
                labelState = new ValuePair(Integer.valueOf(R.string.compatibility_esim_unknown), new BoxedColor(this.style.textSecondary));
            }

            // The chosen pair is unpacked into a string resource id and a packed color value, both
            // used by the status line.
            int labelRes = ((Number) labelState.first).intValue();
            long labelColor = ((BoxedColor) labelState.second).value;
            ModifierChain rowMod = SpacingFactory.paddingHV(Modifiers.fillWidth, 16.0f, 12.0f);
            Pointer horizontal = RememberHelper.rememberValue(
                    ListUtils.rowArrangement, Alignments.rowAlignment, composer, 48);
            int compKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef compRef = composer.currentCompositionLocalMap();
            ModifierChain rowModifier = LayoutUtils.materializeModifier(composer, rowMod);
            ComposeGlobals.companion.getClass();
            // When inserting, a new node is created; otherwise the existing node is reused. The
            // arrangement, composition local map, key hash and modifier are then set on it in the
            // same order on every pass.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeSymbols.nodeConstructor);
            } else {
                composer.useNode();
            }
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyFour, composer, horizontal);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyThree, composer, compRef);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyFive, composer, Integer.valueOf(compKeyHash));
            LazyFactory.applyKeyHash(composer);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyTwo, composer, rowModifier);

            // The leading icon is sized 26 and tinted with the held tint, followed by a gap 14
            // wide before the text column.
            PainterRef deviceIcon = PainterProvider.painterResource(R.drawable.ic_smartphone, composer, 0);
            ColorValue fillMax = ColorValue.companion;
            ModifierChain iconMod = Modifiers.size(fillMax, 26.0f);
            IconComposable.icon(deviceIcon, null, iconMod, this.tint, composer, 440, 0);
            Helpers.spacer(composer, Modifiers.width(fillMax, 14.0f));

            // An inner column stacks the model line over the status line, using the same node
            // steps as the row.
            LazyState vertical = Animator.columnPolicy(ListUtils.columnArrangement, Alignments.columnAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef innerRef = composer.currentCompositionLocalMap();
            ModifierChain innerModifier = LayoutUtils.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeSymbols.nodeConstructor);
            } else {
                composer.useNode();
            }
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyFour, composer, vertical);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyThree, composer, innerRef);
            CommonUtils.setDefaultInt(innerKeyHash, composer, ComposeNodeFactory.typeTwentyFive, composer);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyTwo, composer, innerModifier);

            // The first line formats the device model into the device string and uses the label
            // style.
            TextComposable.text(StringRes.formatted(R.string.compatibility_your_device,
                    new Object[] { esim.model }, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, TextDefaults.labelStyle, composer, 0, 0, 131070);

            // The status line uses the chosen color and a copy of the value style with emphasized
            // weight.
            TextComposable.text(StringRes.string(labelRes, composer), null, labelColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, TextStyleCfg.copy(TextDefaults.valueStyle, 0L, 0L,
                    FontWeight.emphasized, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);

            // The two group ends close the inner column and then the row, matching the two node
            // starts in reverse order.
            composer.endGroup(true);
            composer.endGroup(true);
            Dividers.divider(0.0f, composer, 0, 1);

            // The ID row repeats the row setup with its own padding and the ID icon.
            ModifierChain deviceRowMod = SpacingFactory.paddingEach(Modifiers.fillWidth, 16.0f, 4.0f, 4.0f, 4.0f);
            Pointer deviceHorizontal = RememberHelper.rememberValue(
                    ListUtils.rowArrangement, Alignments.rowAlignment, composer, 48);
            int deviceKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef deviceRef = composer.currentCompositionLocalMap();
            ModifierChain deviceRowModifier = LayoutUtils.materializeModifier(composer, deviceRowMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeSymbols.nodeConstructor);
            } else {
                composer.useNode();
            }
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyFour, composer, deviceHorizontal);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyThree, composer, deviceRef);
            CommonUtils.setDefaultInt(deviceKeyHash, composer, ComposeNodeFactory.typeTwentyFive, composer);
            LazyFactory.setProperty(ComposeNodeFactory.typeTwentyTwo, composer, deviceRowModifier);

            PainterRef idIcon = PainterProvider.painterResource(R.drawable.ic_device_id, composer, 0);
            ColorValue fillMax2 = ColorValue.companion;
            ModifierChain idIconMod = Modifiers.size(fillMax2, 26.0f);
            IconComposable.icon(idIcon, null, idIconMod, this.tint, composer, 440, 0);
            Helpers.spacer(composer, Modifiers.width(fillMax2, 14.0f));

            // Long IDs are shortened to the first eight and the last four characters
            String displayId;
            MutableState simIdState = this.simId;
            // For example, a 20-character ID keeps characters 1 to 8, an ellipsis and characters
            // 17 to 20, giving 13 characters. An ID of 13 characters or fewer is shown unchanged,
            // so the shortened form is never longer than the original.
            if (((String) simIdState.getValue()).length() > 13) {
                String prefix = StringUtils.take((String) simIdState.getValue(), 8);
                String suffix = (String) simIdState.getValue();
                suffix.getClass();
                int len = suffix.length();
                // Taking the smaller of 4 and the length keeps the substring start from going
                // negative; in this branch the length is always above 13.
                String lastFour = suffix.substring(len - (4 > len ? len : 4));
                displayId = CommonUtils.concatThree(prefix, "…", lastFour);
            } else {
                displayId = (String) simIdState.getValue();
            }

            // The shortened ID is shown in a rounded container labelled with deviceIdLabel.
            Checks.container(new Rounding(1.0f, true), 0.0f, 0.0f, InstallSections.deviceIdLabel,
                    ListUtils.composableLambda(-689804215, new IdTextContent(this.style, displayId, (byte) 2), composer),
                    composer, 27648, 6);

            Context capturedContext = this.context;
            // The click action is remembered against both the context instance and the ID state.
            // The non-short-circuit | makes both change checks run on every pass. The action is
            // rebuilt when either input changed or nothing has been stored yet.
            boolean keyChanged1 = composer.changedInstance(capturedContext);
            MutableState capturedSimId = simIdState;
            boolean keyChanged2 = composer.changed(capturedSimId);

            Object existing = composer.rememberedValue();
            if (keyChanged1 | keyChanged2 || existing == ComposerEmptyMarker.EMPTY) {
                existing = new DeviceIdAction(capturedContext, capturedSimId, (byte) 5);
                composer.updateRememberedValue(existing);
            }

            ButtonGroup.iconButton((ClickHandler) existing, null, false,
                    ListUtils.composableLambda(-1150424203, new ActionIconContent(this.tint), composer), composer, 3072);

            // Closes the ID row; the divider that follows ends the card body.
            composer.endGroup(true);
            Dividers.divider(0.0f, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
