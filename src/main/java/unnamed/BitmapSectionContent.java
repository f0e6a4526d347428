/*
 * Fills a lazy list scope with the sections of an installation screen in a fixed order: a header,
 * a title block, an optional image, details, context, an optional footer and a share block. Each
 * section after the title is preceded by a shared gap item and a shared title item from
 * InstallSections. Its own content follows, wrapped in a ComposableLambdaFn. The palette goes to
 * every content block except the title block. The theme, state, title and context are reused
 * across several sections.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapSectionContent implements KeyEventPredicate {
    public final Bitmap bitmap;
    public final SectionConfig config;
    public final SectionState state;
    public final PlanTextFormatter theme;
    public final AppPalette colors;
    public final boolean showTitle;
    public final Context context;
    public final String title;
    public final MutableState subtitle;
    public final MutableState caption;

    public BitmapSectionContent(Bitmap bitmap, SectionConfig config, SectionState state,
            PlanTextFormatter theme, AppPalette colors, boolean showTitle,
            Context context, String title, StateRef subtitle, StateRef caption) {
        this.bitmap = bitmap;
        this.config = config;
        this.state = state;
        this.theme = theme;
        this.colors = colors;
        this.showTitle = showTitle;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public final Object onEvent(Object eventObj) {
        ListScope scope = (ListScope) eventObj;
        // getClass() throws NullPointerException on a null scope before any item is added.
        scope.getClass();

        // The header and title items come first and are added on every call.
        SectionBody headerContent = new SectionBody(this.state, this.theme, this.colors, (byte) 2, false);
        ListScope.item(scope, null, new ComposableLambdaFn(1849073626, true, headerContent), 3);

        TitleSection titleSection = new TitleSection(this.showTitle, this.context, this.title,
                this.config, this.subtitle);
        ListScope.item(scope, null, new ComposableLambdaFn(953188881, true, titleSection), 3);

        // The image items are only added when a bitmap is present
        Bitmap bmp = this.bitmap;
        // A null bitmap drops the image gap, image title and image content together, so the
        // details gap follows the title block directly.
        if (bmp != null) {
            ListScope.item(scope, null, InstallSections.imageGap, 3);
            ListScope.item(scope, null, InstallSections.imageTitle, 3);
            ScreenLambda bmpContent = new ScreenLambda(this.colors, bmp, (byte) 0);
            ListScope.item(scope, null, new ComposableLambdaFn(-1499775635, true, bmpContent), 3);
        }

        ListScope.item(scope, null, InstallSections.detailsGap, 3);
        ListScope.item(scope, null, InstallSections.detailsTitle, 3);
        DetailsSection dividerContent = new DetailsSection(this.state, this.context, this.title, this.colors);
        ListScope.item(scope, null, new ComposableLambdaFn(612357396, true, dividerContent), 3);

        ListScope.item(scope, null, InstallSections.contextGap, 3);
        ListScope.item(scope, null, InstallSections.contextTitle, 3);
        ScreenLambda contextContent = new ScreenLambda(this.colors, this.context, (byte) 9);
        ListScope.item(scope, null, new ComposableLambdaFn(271525911, true, contextContent), 3);

        // The footer group is added only when the config reports enabled, and it is built from the
        // caption state rather than the subtitle. When it is skipped, the share gap follows the
        // context block.
        if (this.config.isEnabled()) {
            ListScope.item(scope, null, InstallSections.footerGap, 3);
            ListScope.item(scope, null, InstallSections.footerTitle, 3);
            SectionBody footerContent = new SectionBody(this.caption, this.config, this.colors, (byte) 3, false);
            ListScope.item(scope, null, new ComposableLambdaFn(-360446236, true, footerContent), 3);
        }

        ListScope.item(scope, null, InstallSections.shareGap, 3);
        ListScope.item(scope, null, InstallSections.shareTitle, 3);
        // The share block is always last and receives the theme, state, title, context, palette
        // and config.
        InstallationShareSection finalContent = new InstallationShareSection(
                this.theme, this.state, this.title, this.context, this.colors, this.config);
        ListScope.item(scope, null, new ComposableLambdaFn(-1493313197, true, finalContent), 3);

        return Unit.INSTANCE;
    }
}
