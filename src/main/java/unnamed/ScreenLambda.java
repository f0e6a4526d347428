/*
 * Builds parts of several app screens inside one Function3: a QR installation card, a profile
 * header, seller details, a text-field placeholder, connection steps and actions, install
 * instructions, about links, info cards, an activation line, title text, and price and product
 * cards. invoke switches on the stored kind byte, casts the two captured objects and the three
 * call arguments (a scope receiver, a SlotComposer and an int of flags), and asks the composer
 * whether to draw. It then either emits text, images and layout nodes through the composer or
 * skips to the group end. Callbacks, painters and helper objects are kept in the composer's
 * remembered values and rebuilt only when a tracked input changes or the slot holds the empty
 * marker. Which constructor made an instance decides which captured object sits in arg$0 and which
 * in arg$1, and every branch casts them on that basis.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import app.veltetor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One class serves sixteen branches: kinds 0 to 14 plus a default that takes every other byte
 * value. A caller must pass captured objects and call arguments of the exact types the chosen
 * branch casts to, or invoke throws ClassCastException.
 */
public final class ScreenLambda implements Function3<Object, Object, Object, Object> {
    // Selects which screen fragment this lambda renders.
    public final byte $$delegation_kind;
    /**
     * First captured object. Depending on kind it is an AppPalette, a ConnectionController, a
     * PlanTextFormatter, a Context, a ProfileModel, a Destination, a String or a callback.
     */
    public final Object arg$0;
    /**
     * Second captured object, holding the kind's data: a Bitmap, a ProfileModel, a state holder,
     * ConnectionSteps, a Context, an ItemHost, a Plan, a String, a PlanTextFormatter or a
     * callback.
     */
    public final Object arg$1;

    /**
     * This overload stores the colors in arg$0 and the value in arg$1, the reverse of the
     * parameter order. Java picks it over the (Object, Object, byte) constructor whenever the
     * second argument's static type is AppPalette. Branches that cast first to AppPalette rely on
     * this swap.
     */
    public ScreenLambda(Object value, AppPalette colors, byte kind) {
        // The kind is stored without a range check. A kind outside 0 to 14 reaches the default
        // product-card branch of invoke rather than failing.
        $$delegation_kind = kind;
        arg$1 = value;
        arg$0 = colors;
    }

    /**
     * Draws the price line for kind 14. Here arg$0 must be a Destination and arg$1 a
     * PlanTextFormatter, the reverse of kind 7, which takes the formatter from arg$0. When
     * product.price is null it opens and closes an empty group under its own key, so the composer
     * still records a group at this spot. Otherwise it formats the price into the
     * store_starting_from string and draws it in the headline style with the emphasis weight,
     * colored with the primary of the palette read from LOCAL_PALETTE.
     */
    private final Object priceContent(Object visibleArg, Object composerArg, Object flagsArg) {
        Destination product = (Destination) arg$0;
        PlanTextFormatter formatter = (PlanTextFormatter) this.arg$1;
        ((Boolean) visibleArg).getClass();
        SlotComposer composer = (SlotComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear. Flags
        // 16 gives 16 & 0x11 = 16, so false. Flags 17 gives 17 and flags 0 gives 0, both true. Bit
        // 0 itself goes in as the first argument, and shouldRender's answer alone picks drawing or
        // skipToGroupEnd.
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            Price price = product.price;
            if (price == null) {
                // Both branches open a group with a distinct key and close it with
                // endGroup(false). A price appearing or disappearing therefore swaps one group for
                // another rather than changing how many groups there are.
                composer.startGroup(-865356628);
                composer.endGroup(false);
            } else {
                composer.startGroup(-865356627);
                String text = StringResources.formattedString(R.string.store_starting_from,
                        new Object[]{formatter.formatPrice(price)}, composer);
                TextStyling style = TextStyling.copy(AppTypography.HEADLINE, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0L,
                        null, 16777211);
                Texts.text(text, null, ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
        } else {
            // Reached when shouldRender returns false; none of the price calls run on this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on $$delegation_kind. receiver is the scope the fragment runs in: a ColumnBlock,
     * ListScope, TextBlockScope, BinaryCallback or UiModifier, depending on kind. composerArg must
     * be a SlotComposer and flagsArg an Integer. Every branch returns Unit.INSTANCE except kind
     * 10, and kind 14 hands off to priceContent.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte kind = this.$$delegation_kind;
        // Used only by case 3, as the bit OR-ed into flags when the inner field instance has
        // changed.
        int changedBit = 4;
        FactoryLambdas nodeFactory = LayoutNodes.FACTORY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptySlot empty = SlotConstants.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.arg$1;
        Object first = arg$0;
        // Never assigned after this line. Cases 11 and 13 use it as the false arm of a
        // conditional, so their render test gives the same result as the plain (flags & 0x11) !=
        // 16 check in the other branches.
        boolean skipFlag = false;
        switch (kind) {
            case 0:
                {
                    // This cast needs the palette in arg$0 and the bitmap in arg$1, which is the
                    // placement the AppPalette constructor produces.
                    AppPalette colors = (AppPalette) first;
                    Bitmap bitmap = (Bitmap) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass() throws NullPointerException for a null scope before anything is
                    // emitted. The scope is not otherwise used.
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        UiModifier boxModifier = Paddings.paddingDefaults(Sizes.FILL_WIDTH, 0.0F, 16.0F, 1);
                        BoxAlign center = Alignments.CENTER;
                        BoxPolicy policy = BoxLayouts.boxPolicy(center, false);
                        // Long.hashCode folds the 64-bit key into an int as (int)(value ^ (value
                        // >>> 32)). For example, both 1L and 1L << 32 give 1.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        UiNode.COMPANION.getClass();
                        // Starts a layout node. If the composer is inserting, a new node is
                        // created through the shared factory; otherwise the existing one is
                        // reused. The measure policy, locals, key hash and modifier are then set
                        // on it, and the endGroup(true) below closes it. Cases 1, 2, 3 and 9
                        // repeat this same sequence.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeSetters.LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                        Updaters.updateKeyHash(composer);
                        Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                        // A new wrapper is made every pass. The painter below is reused unless
                        // changed reports that this wrapper differs from the last one seen or the
                        // slot is still empty.
                        BitmapImage image = new BitmapImage(bitmap);
                        String header = StringResources.string(R.string.installation_qr_header, composer);
                        // The modifier is built from the inside out: size 244, a clip to a rounded
                        // shape of 16, a white background, and then 16 of padding on every side.
                        UiModifier imageModifier = Paddings.paddingAll(ComposeUtils.background(
                                CoreUtils.clip(Sizes.size(modifier, 244.0F), CornerShapes.rounded(16.0F)),
                                BaseColors.WHITE, Paddings.DEFAULT_SHAPE), 16.0F);
                        boolean imageChanged = composer.changed(image);
                        Object painter = composer.rememberedValue();
                        if (imageChanged || painter == empty) {
                            painter = Painters.fromImage(image);
                            composer.updateRememberedValue(painter);
                        }
                        // The header string goes in as the image's second argument, alongside the
                        // centered alignment, FIT scaling and an alpha of 1.0.
                        ComposeUi.image((ImagePainter) painter, header, imageModifier, center, ContentScaling.FIT, 1.0F,
                                composer, 8, 0);
                        // Closes the box node, so the footer text, spacer and divider that follow
                        // are emitted after the box rather than inside it.
                        composer.endGroup(true);
                        String footer = StringResources.string(R.string.installation_qr_footer, composer);
                        TextStyling caption = AppTypography.CAPTION;
                        long footerColor = colors.textSecondary;
                        Texts.text(footer, Paddings.paddingDefaults(modifier, 20.0F, 0.0F, 2), footerColor, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 131064);
                        BasicUi.spacer(composer, Sizes.height(modifier, 8.0F));
                        Dividers.divider(0.0F, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Again relies on the palette being in arg$0, with the ProfileModel in arg$1.
                    AppPalette colors = (AppPalette) first;
                    ProfileModel profile = (ProfileModel) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        UiModifier padded = Paddings.paddingDefaults(Sizes.FILL_WIDTH, 0.0F, 10.0F, 1);
                        // The semantics block is created once and never rebuilt, because its slot
                        // is checked only for the empty marker and no input is tracked.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda((byte) 18);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        UiModifier merged = SemanticsModifiers.semantics(padded, true, (UnaryCallback) semanticsBlock);
                        HorizontalAlign horizontal = Alignments.CENTER_HORIZONTALLY;
                        AlignmentLambda alignment = new AlignmentLambda((byte) 1);
                        // The column spaces its children 10 apart and centers them horizontally.
                        // The semantics-merged, full-width modifier is materialized just below.
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(10.0F, alignment),
                                horizontal, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, merged);
                        UiNode.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeSetters.LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                        Updaters.updateKeyHash(composer);
                        Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                        // The dark variant is chosen by comparing against AppPalette.DARK. Any
                        // other palette gets the light icon and brand color.
                        boolean dark = CoreUtils.areEqual(colors, AppPalette.DARK);
                        // Both states are collected on every pass. Their current values choose the
                        // logo resource and the brand color below, so a change in either status
                        // redraws with the new value.
                        ObservableState logoState = ComposeUi.collectAsState(profile.logoStatus, composer);
                        ObservableState brandState = ComposeUi.collectAsState(profile.brandStatus, composer);
                        // The logo resource comes from logoFor, given the logo status and the dark
                        // flag. It is drawn at size 84 and clipped to a rounded shape of 19.
                        ComposeUi.image(ResourceUnits.painterResource(
                                StatusIcons.logoFor((StatusColor) logoState.getValue(), dark), composer, 0), null,
                                CoreUtils.clip(Sizes.size(modifier, 84.0F), CornerShapes.rounded(19.0F)), null, null,
                                0.0F, composer, 56, 120);
                        StyledTextBuilder builder = new StyledTextBuilder();
                        builder.append("Nova");
                        StatusColor brandColor = (StatusColor) brandState.getValue();
                        brandColor.getClass();
                        // Amber maps to one fixed color whatever the palette. Any other
                        // StatusColor takes darkColor on the dark palette and lightColor on any
                        // other palette. For example, a non-Amber status with colors equal to
                        // AppPalette.DARK uses darkColor.
                        long color = brandColor == StatusColor.Amber ? ComposeUtils.color(4294421024L)
                                : dark ? brandColor.darkColor : brandColor.lightColor;
                        // pushStyle returns the index that pop needs. Text appended before this
                        // push keeps the default style, so only the second word gets the brand
                        // color.
                        int styleIndex = builder.pushStyle(new SpanStyling(color, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65534));
                        // finally pops the style even if append throws, so the builder is never
                        // left with the style still open.
                        try {
                            builder.append("Link");
                        } finally {
                            builder.pop(styleIndex);
                        }
                        // The built styled string is drawn with a TextStyling made here from
                        // sp(24), FontWeights.HEAVY and em(0.3).
                        Texts.styledText(builder.build(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                                new TextStyling(0L, ResourceUnits.sp(24), FontWeights.HEAVY, ResourceUnits.em(0.3), 0,
                                        0L, 16777081), composer, 0, 100663296, 262142);
                        String version = profile.version;
                        TextStyling caption = AppTypography.CAPTION;
                        // The version string comes straight from the profile and is drawn in the
                        // caption style, in the palette's secondary text color.
                        Texts.text(version, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                caption, composer, 0, 0, 131066);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // aboutState is in arg$1 and the palette in arg$0, as the AppPalette
                    // constructor stores them.
                    ObservableState aboutState = (ObservableState) second;
                    AppPalette colors = (AppPalette) first;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // Each row is a Trio of label resource id, value string and a flag handed
                        // to AboutValueContent. The seller and address rows use FALSE, and the inn
                        // and ogrn rows use TRUE. getValue() is called again for each row.
                        Trio[] rows = new Trio[4];
                        Integer sellerLabel = R.string.about_seller;
                        String seller = ((AboutInfo) aboutState.getValue()).seller;
                        Boolean textValue = Boolean.FALSE;
                        rows[0] = new Trio(sellerLabel, seller, textValue);
                        Integer innLabel = R.string.about_inn;
                        String inn = ((AboutInfo) aboutState.getValue()).inn;
                        Boolean numberValue = Boolean.TRUE;
                        rows[1] = new Trio(innLabel, inn, numberValue);
                        Integer ogrnLabel = R.string.about_ogrn;
                        String ogrn = ((AboutInfo) aboutState.getValue()).ogrn;
                        rows[2] = new Trio(ogrnLabel, ogrn, numberValue);
                        Integer addressLabel = R.string.about_address;
                        String address = ((AboutInfo) aboutState.getValue()).address;
                        rows[3] = new Trio(addressLabel, address, textValue);
                        Iterable allRows = Shared.listOf(rows);
                        // Keeps only rows whose value is not blank. If inn is blank, for example,
                        // three rows are drawn, in the order seller, ogrn, address, and an
                        // all-blank state draws nothing.
                        ArrayList list = new ArrayList<>();
                        for (Object row : allRows) {
                            if (!TextChecks.isBlank((CharSequence) ((Trio) row).second)) {
                                list.add(row);
                            }
                        }
                        int size = list.size();
                        int index = 0;
                        // Walks the filtered list by index. Each kept row opens its own layout
                        // node and is followed by a spaced divider, so N rows emit N nodes and N
                        // dividers.
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            Trio row = (Trio) item;
                            int labelRes = ((Number) row.first).intValue();
                            String value = (String) row.second;
                            boolean isNumber = (Boolean) row.third;
                            UiModifier rowModifier = Paddings.paddingSymmetric(
                                    Sizes.heightIn(Sizes.FILL_WIDTH, 48.0F, Float.NaN), 20.0F, 10.0F);
                            VerticalAlign vertical = Alignments.CENTER_VERTICALLY;
                            RowPolicy policy = RowLayouts.rowPolicy(Shared.START, vertical, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            UiNode.COMPANION.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
                            Updaters.set(NodeSetters.LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            Updaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                            Updaters.updateKeyHash(composer);
                            Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                            Texts.text(StringResources.string(labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, AppTypography.BODY, composer, 0, 0, 131070);
                            BasicUi.spacer(composer, Sizes.width(modifier, 16.0F));
                            // The value box carries a WeightModifier(1.0F, true), while the label
                            // and the 16-wide spacer before it do not. Its content is
                            // AboutValueContent, built from the row's flag, the palette and the
                            // value.
                            Boxes.box(new WeightModifier(1.0F, true), Shared.composableLambda(1715869030,
                                    new AboutValueContent(isNumber, colors, value), composer), composer, 48, 0);
                            composer.endGroup(true);
                            SettingsUi.spacedDivider(20.0F, composer, 6, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    AppPalette colors = (AppPalette) first;
                    // The state is cast to MutableObservableState but is only read here, to decide
                    // whether to show the placeholder.
                    ObservableState text = (MutableObservableState) second;
                    BinaryCallback innerField = (BinaryCallback) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    innerField.getClass();
                    // When bits 1 and 2 are both clear, sets bit 1 (2) if changedInstance reports
                    // the inner field unchanged, or bit 2 (4) if it changed. Bits the caller
                    // already set are kept as they are.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changedInstance(innerField) ? 2 : changedBit;
                    }
                    // Unlike the other branches, the mask here is 0x13, so the test is false only
                    // with bits 4 and 1 set and bit 0 clear. Incoming flags 16 with an unchanged
                    // field gives 18, and 18 & 0x13 = 18, so false. A changed field gives 20, and
                    // 20 & 0x13 = 16, so true.
                    if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier padded = Paddings.paddingAll(Sizes.FILL_WIDTH, 12.0F);
                        BoxPolicy policy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeSetters.LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                        Updaters.updateKeyHash(composer);
                        Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                        // Only a zero-length text shows the placeholder, so a single space already
                        // hides it. Both branches open groups with distinct keys, closed by the
                        // shared endGroup(false), and the inner field is drawn in the same box
                        // either way.
                        if (((String) text.getValue()).length() == 0) {
                            composer.startGroup(760444680);
                            String placeholder = StringResources.string(R.string.idea_placeholder, composer);
                            TextStyling body = AppTypography.BODY;
                            Texts.text(placeholder, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    body, composer, 0, 0, 131066);
                        } else {
                            composer.startGroup(760533092);
                        }
                        composer.endGroup(false);
                        // Hands on only bits 1 to 3 of flags. For example, flags 21 becomes 21 &
                        // 0xe = 4.
                        innerField.apply(composer, flags & 0xe);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // ConnectionSteps is in arg$1 and the palette in arg$0.
                    ConnectionSteps steps = (ConnectionSteps) second;
                    StepState installed = steps.profileInstalled;
                    AppPalette colors = (AppPalette) first;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // The array holds the three states in installed, attached, flowing order.
                        // The three indicators below draw in that order too, each given its state
                        // and two string resources.
                        StepState[] states = new StepState[3];
                        states[0] = installed;
                        StepState flowing = steps.trafficFlowing;
                        StepState attached = states[1] = steps.networkAttached;
                        states[2] = flowing;
                        StepIndicator.step(installed, R.string.connection_profile_installed,
                                R.string.connection_profile_installed_pending, composer, 0);
                        StepIndicator.step(attached, R.string.connection_network_attached,
                                R.string.connection_network_attached_pending, composer, 0);
                        StepIndicator.step(flowing, R.string.connection_traffic_flowing,
                                R.string.connection_traffic_flowing_pending, composer, 0);
                        List list = Shared.listOf(states);
                        int footerRes;
                        // The labeled block picks the footer. The first state that is not
                        // StepState.Passed selects connection_auto_footer and breaks out. Only
                        // when every state is Passed does control fall through to
                        // connection_all_good. For example, Passed, Passed and any other state
                        // gives the auto footer.
                        check: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if ((StepState) iterator.next() != StepState.Passed) {
                                        footerRes = R.string.connection_auto_footer;
                                        break check;
                                    }
                                }
                            }
                            footerRes = R.string.connection_all_good;
                        }
                        String footer = StringResources.string(footerRes, composer);
                        TextStyling caption = AppTypography.CAPTION;
                        long footerColor = colors.textSecondary;
                        Texts.text(footer, Paddings.paddingSymmetric(modifier, 20.0F, 10.0F), footerColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Here arg$0 must hold the controller and arg$1 the context.
                    ConnectionController controller = (ConnectionController) first;
                    Context context = (Context) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        String refresh = StringResources.string(R.string.connection_refresh, composer);
                        // The reload action is a MethodReference to the controller's load method.
                        // It is rebuilt only when the controller is a different instance or the
                        // slot is empty.
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object reload = composer.rememberedValue();
                        if (controllerChanged || reload == empty) {
                            reload = new MethodReference(0, controller, ConnectionController.class, "load", "load()V", 0,
                                    (byte) 8);
                            composer.updateRememberedValue(reload);
                        }
                        ActionButtons.actionRow(R.drawable.ic_status_installing, refresh, false,
                                (Function0) (CallableRef) reload, composer, 384);
                        String support = StringResources.string(R.string.esims_contact_support, composer);
                        // The single | runs both changedInstance calls on every pass instead of
                        // stopping at the first true one. The support action is rebuilt when
                        // either the context or the controller instance changes.
                        boolean supportChanged = composer.changedInstance(context) | composer.changedInstance(controller);
                        Object contact = composer.rememberedValue();
                        if (supportChanged || contact == empty) {
                            contact = new ContextActionLambda(context, controller, (byte) 14);
                            composer.updateRememberedValue(contact);
                        }
                        ActionButtons.actionRow(R.drawable.ic_support, support, false, (Function0) contact, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // The content callback is in arg$0 and the ItemHost in arg$1. The ListScope
                    // receiver is cast but not otherwise used.
                    UnaryCallback content = (UnaryCallback) first;
                    ItemHost host = (ItemHost) second;
                    ListScope scope = (ListScope) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // The collector is created once and kept. clear() runs before
                        // content.apply, so each pass starts with an empty items list, and items
                        // added on earlier passes do not pile up before render draws them into the
                        // host.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ItemCollector();
                            composer.updateRememberedValue(remembered);
                        }
                        ItemCollector collector = (ItemCollector) remembered;
                        collector.items.clear();
                        content.apply(collector);
                        collector.render(host, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // The formatter is in arg$0 and the plan in arg$1, the reverse of
                    // priceContent.
                    PlanTextFormatter formatter = (PlanTextFormatter) first;
                    Plan plan = (Plan) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // The formatter turns plan.activation into the line of text, which is
                        // drawn in the body style and padded 20 by 10.
                        String activation = formatter.activationText(plan.activation);
                        TextStyling body = AppTypography.BODY;
                        Texts.text(activation, Paddings.paddingSymmetric(modifier, 20.0F, 10.0F), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, body, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Both captured objects must be Strings: title first, subtitle second.
                    String title = (String) first;
                    String subtitle = (String) second;
                    TextBlockScope scope = (TextBlockScope) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // The title is fully opaque at 22 sp with weight 700. The subtitle below
                        // is at 0.65 alpha and 11 sp, with no weight given. Both calls pass 1 and
                        // the same trailing ints.
                        AlphaValue titleAlpha = Opacities.alpha(1.0F);
                        long titleSize = ResourceUnits.sp(22);
                        FontSizeSpec titleFont = new FontSizeSpec(titleSize);
                        WeightValue titleWeight = new WeightValue(700);
                        BasicUi.basicText(title, null, new TextSpec(titleAlpha, titleFont, titleWeight, null, 120), 1,
                                composer, 3072, 2);
                        AlphaValue subtitleAlpha = Opacities.alpha(0.65F);
                        long subtitleSize = ResourceUnits.sp(11);
                        FontSizeSpec subtitleFont = new FontSizeSpec(subtitleSize);
                        BasicUi.basicText(subtitle, null, new TextSpec(subtitleAlpha, subtitleFont, null, null, 124), 1,
                                composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    AppPalette colors = (AppPalette) first;
                    Context context = (Context) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        String manufacturer = Build.MANUFACTURER;
                        manufacturer.getClass();
                        String normalized = manufacturer.toLowerCase(Locale.ROOT);
                        normalized.getClass();
                        int firstStep;
                        switch (normalized) {
                            case "google":
                                firstStep = R.string.installation_steps_pixel;
                                break;
                            case "xiaomi":
                                firstStep = R.string.installation_steps_xiaomi;
                                break;
                            case "poco":
                                firstStep = R.string.installation_steps_xiaomi;
                                break;
                            case "redmi":
                                firstStep = R.string.installation_steps_xiaomi;
                                break;
                            case "samsung":
                                firstStep = R.string.installation_steps_samsung;
                                break;
                            default:
                                firstStep = R.string.installation_steps_other;
                                break;
                        }
                        // Only the first step depends on the device; the other three resources are
                        // fixed, giving four rows in all.
                        Iterable stepList = Shared.listOf(new Integer[]{firstStep, R.string.installation_step_data,
                                R.string.installation_step_roaming, R.string.installation_step_cleanup});
                        // This group brackets the loop, so the rows sit inside one group closed by
                        // the endGroup(false) after the loop.
                        composer.startGroup(-1056597661);
                        int index = 0;
                        for (Object step : stepList) {
                            // Rows are numbered from 1: the first step shows 1 and the fourth
                            // shows 4. index then advances to number at the end of each pass.
                            int number = index + 1;
                            // throwIndexOverflow runs only if index has wrapped below zero.
                            if (index < 0) {
                                Shared.throwIndexOverflow();
                                throw null;
                            }
                            int stepRes = ((Number) step).intValue();
                            UiModifier rowModifier = Paddings.paddingSymmetric(modifier, 20.0F, 12.0F);
                            RowPolicy policy = RowLayouts.rowPolicy(Shared.START, Alignments.TOP, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            UiNode.COMPANION.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(NodeSetters.MEASURE_POLICY, composer, policy);
                            Updaters.set(NodeSetters.LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            Updaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                            Updaters.updateKeyHash(composer);
                            Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                            String numberText = String.valueOf(number);
                            TextStyling body = AppTypography.BODY;
                            // The step number uses the body style with the emphasis weight, is
                            // drawn 32 wide in the palette's primary color, and comes before the
                            // step text in the same row.
                            TextStyling numberStyle = TextStyling.copy(body, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0L,
                                    null, 16777211);
                            long primary = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary;
                            Texts.text(numberText, Sizes.width(modifier, 32.0F), primary, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, numberStyle, composer, 48, 0, 131064);
                            Texts.text(StringResources.string(stepRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, body, composer, 0, 0, 131070);
                            composer.endGroup(true);
                            // Each row is closed and then followed by a divider, so the four rows
                            // emit four dividers.
                            Dividers.divider(52.0F, composer, 6, 0);
                            index = number;
                        }
                        composer.endGroup(false);
                        String footer = StringResources.string(R.string.installation_steps_footer, composer);
                        TextStyling caption = AppTypography.CAPTION;
                        long footerColor = colors.textSecondary;
                        Texts.text(footer, Paddings.paddingSymmetric(modifier, 20.0F, 10.0F), footerColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 131064);
                        String openRoaming = StringResources.string(R.string.installation_open_roaming, composer);
                        // The roaming-settings action is a ContextLambda over the context. It is
                        // rebuilt only when the context instance changes or the slot is empty.
                        boolean contextChanged = composer.changedInstance(context);
                        Object openSettings = composer.rememberedValue();
                        if (contextChanged || openSettings == empty) {
                            openSettings = new ContextLambda(context, (byte) 2);
                            composer.updateRememberedValue(openSettings);
                        }
                        ActionButtons.actionRow(R.drawable.ic_notice_networks, openRoaming, false,
                                (Function0) openSettings, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Unlike the other kinds, this branch returns a modifier built by
                    // modifierFactory instead of Unit. It reads no skip flags and always
                    // runs.
                    Function0 targetProvider = (Function0) first;
                    // The target provider is in arg$0 and the modifier factory in arg$1. The
                    // UiModifier receiver is cast but not otherwise used.
                    UnaryCallback modifierFactory = (UnaryCallback) second;
                    UiModifier base = (UiModifier) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The whole branch runs inside this group, which is closed just before the
                    // result is returned.
                    composer.startGroup(759876635);
                    Object targetObj = composer.rememberedValue();
                    // The derived target state is made once from targetProvider and never rebuilt,
                    // even if a later pass captures a different provider, because only the empty
                    // marker is checked.
                    if (targetObj == empty) {
                        targetObj = States.derived(targetProvider);
                        composer.updateRememberedValue(targetObj);
                    }
                    ObservableState target = (ObservableState) targetObj;
                    Object animatedObj = composer.rememberedValue();
                    // The AnimatedValue is also made once. It starts from the target's value at
                    // that moment and uses COLOR_CONVERTER, with THRESHOLD wrapped in a ColorValue
                    // as its third argument.
                    if (animatedObj == empty) {
                        ColorValue initial = (ColorValue) target.getValue();
                        long initialValue = initial.value;
                        ValueConverter converter = AnimationDefaults.COLOR_CONVERTER;
                        long threshold = AnimationDefaults.THRESHOLD;
                        ColorValue thresholdColor = new ColorValue(threshold);
                        animatedObj = new AnimatedValue(initial, converter, thresholdColor, 8);
                        composer.updateRememberedValue(animatedObj);
                    }
                    AnimatedValue animated = (AnimatedValue) animatedObj;
                    boolean animatedChanged = composer.changedInstance(animated);
                    Object effect = composer.rememberedValue();
                    // The effect lambda ties the target state to the animated value. It is rebuilt
                    // when the animated instance changes, and launchedEffect receives unit as its
                    // third argument.
                    if (animatedChanged || effect == empty) {
                        effect = new EffectLambda(target, animated, null, (byte) 22);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeUtils.launchedEffect((BinaryCallback) effect, composer, unit);
                    AnimState state = animated.state;
                    boolean stateChanged = composer.changed(state);
                    Object reader = composer.rememberedValue();
                    // The reader wraps animated.state and is rebuilt when that state changes.
                    // modifierFactory receives it as a Function0, and the modifier it returns
                    // becomes this branch's result.
                    if (stateChanged || reader == empty) {
                        reader = new AnimatedValueLambda(state, (byte) 0);
                        composer.updateRememberedValue(reader);
                    }
                    UiModifier result = (UiModifier) modifierFactory.apply((Function0) reader);
                    composer.endGroup(false);
                    return result;
                }
            case 11:
                {
                    ProfileModel profile = (ProfileModel) first;
                    Function0 onAbout = (Function0) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    // Because skipFlag is false, this test gives the same result as the plain
                    // (flags & 0x11) != 16 check.
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : skipFlag)) {
                        String versionLabel = StringResources.string(R.string.profile_version, composer);
                        String version = profile.version;
                        Object onVersion = composer.rememberedValue();
                        // The version row's click handler is made once and never rebuilt. The
                        // about row uses the captured onAbout callback directly.
                        if (onVersion == empty) {
                            onVersion = new SimpleLambda((byte) 27);
                            composer.updateRememberedValue(onVersion);
                        }
                        SettingsUi.settingsItem(R.drawable.ic_version, versionLabel, version, null, false,
                                (Function0) onVersion, composer, 221184, 8);
                        SettingsUi.settingsItem(R.drawable.ic_info, StringResources.string(R.string.about_title, composer),
                                null, null, false, onAbout, composer, 0, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Context context = (Context) first;
                    ObservableState aboutState = (ObservableState) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // Each of the four entries appears only when its field is not blank. Every
                        // branch pair opens a group under its own key, and the shared
                        // endGroup(false) closes whichever was opened, so the composer sees one
                        // group per entry either way.
                        if (!TextChecks.isBlank(((AboutInfo) aboutState.getValue()).termsUrl)) {
                            composer.startGroup(973199449);
                            String terms = StringResources.string(R.string.about_terms, composer);
                            // The single | runs both checks on every pass, and the handler is
                            // rebuilt when the context instance or the state holder changes.
                            // LinkClickLambda kinds 2, 3 and 4 are used for the terms, privacy and
                            // support entries in turn.
                            boolean changed = composer.changedInstance(context) | composer.changed(aboutState);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new LinkClickLambda(context, aboutState, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            SettingsUi.settingsItem(R.drawable.ic_guide, terms, null, null, false, (Function0) onClick,
                                    composer, 0, 28);
                        } else {
                            composer.startGroup(104514676);
                        }
                        composer.endGroup(false);
                        if (!TextChecks.isBlank(((AboutInfo) aboutState.getValue()).privacyUrl)) {
                            composer.startGroup(973204541);
                            String privacy = StringResources.string(R.string.about_privacy, composer);
                            boolean changed = composer.changedInstance(context) | composer.changed(aboutState);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new LinkClickLambda(context, aboutState, (byte) 3);
                                composer.updateRememberedValue(onClick);
                            }
                            SettingsUi.settingsItem(R.drawable.ic_guide, privacy, null, null, false, (Function0) onClick,
                                    composer, 0, 28);
                        } else {
                            composer.startGroup(104676372);
                        }
                        composer.endGroup(false);
                        if (!TextChecks.isBlank(((AboutInfo) aboutState.getValue()).supportUrl)) {
                            composer.startGroup(973209756);
                            String support = StringResources.string(R.string.about_support, composer);
                            boolean changed = composer.changedInstance(context) | composer.changed(aboutState);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new LinkClickLambda(context, aboutState, (byte) 4);
                                composer.updateRememberedValue(onClick);
                            }
                            SettingsUi.settingsItem(R.drawable.ic_info, support, null, null, false, (Function0) onClick,
                                    composer, 0, 28);
                        } else {
                            composer.startGroup(104837076);
                        }
                        composer.endGroup(false);
                        if (!TextChecks.isBlank(((AboutInfo) aboutState.getValue()).notice)) {
                            composer.startGroup(973214656);
                            // The notice is re-read from the state and passed to noticeText as it
                            // is, with no URL or label.
                            SettingsUi.noticeText(((AboutInfo) aboutState.getValue()).notice, composer, 0);
                        } else {
                            composer.startGroup(104900564);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ProfileModel profile = (ProfileModel) first;
                    MutableObservableState selected = (MutableObservableState) second;
                    ListScope scope = (ListScope) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : skipFlag)) {
                        // Emits one card per InfoSection entry, in the order of
                        // InfoSection.ENTRIES. Each card's content lambda is wrapped anew on every
                        // pass.
                        for (InfoSection section : (Iterable<InfoSection>) InfoSection.ENTRIES) {
                            ComposableBlock content = Shared.composableLambda(-1801028505,
                                    new SectionLambda(section, (byte) 24), composer);
                            // A section's click handler is rebuilt when the profile instance
                            // changes or the ordinal seen at this point changes. The single | runs
                            // both checks.
                            boolean changed = composer.changedInstance(profile) | composer.changedInt(section.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new SectionClickLambda(profile, section, selected, (byte) 12);
                                composer.updateRememberedValue(onClick);
                            }
                            InfoCards.card(content, (Function0) onClick, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                // Kind 14 reads its captures in priceContent, where arg$0 is the product and arg$1
                // the formatter.
                return priceContent(receiver, composerArg, flagsArg);
            // Catches any kind not listed above: 15 or higher, and every negative byte.
            default:
                {
                    Destination product = (Destination) first;
                    UnaryCallback onSelect = (UnaryCallback) second;
                    ColumnBlock column = (ColumnBlock) receiver;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        // onSelect is checked with changed and product with changedInstance; the
                        // single | runs both. The click handler is rebuilt when either reports a
                        // change or the slot is empty.
                        boolean changed = composer.changed(onSelect) | composer.changedInstance(product);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ProductClickLambda(onSelect, product, (byte) 8);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButtons.productCard(product, (Function0) onClick, false, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores the arguments in the order given: first in arg$0, second in arg$1. This differs from
     * the AppPalette overload above.
     */
    public ScreenLambda(Object first, Object second, byte kind) {
        // The kind is stored as given, with no range check, as in the AppPalette constructor.
        $$delegation_kind = kind;
        arg$0 = first;
        arg$1 = second;
    }
}
