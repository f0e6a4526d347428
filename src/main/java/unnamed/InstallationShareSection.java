/*
 * Emits a share button, a footer in the theme's secondary text colour, and a contact-support
 * button. The share message is formatted from three arguments in this order: the name of
 * appState's profile destination, a provisioning URL carrying the encoded activation code, and the
 * raw code itself.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.net.Uri;

import app.veltetor.R;

/**
 * Share actions and support link of the eSIM installation screen.
 */
public final class InstallationShareSection implements Function3<Object, Object, Object, Object> {
    public final PlanTextFormatter activationProvider;
    public final SectionState appState;
    public final String activationCode;
    public final Context appContext;
    public final AppPalette theme;
    public final SectionConfig supportContact;

    public InstallationShareSection(PlanTextFormatter activationProvider, SectionState appState, String activationCode, Context appContext, AppPalette theme, SectionConfig supportContact) {
        this.activationProvider = activationProvider;
        this.appState = appState;
        this.activationCode = activationCode;
        this.appContext = appContext;
        this.theme = theme;
        this.supportContact = supportContact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        // Same flags test as in AppearanceSettings: N gets bit 0 and whether bits 0x11 differ from
        // 16, and a false result leads only to Q.
        if (composer.N(i & 1, (i & 0x11) != 16)) {
            Object[] args = new Object[3];
            Destination activeVpn = this.appState.profile.destination;
            args[0] = this.activationProvider.destinationName(activeVpn);
            String code = this.activationCode;
            // Uri.encode escapes characters such as '&', '=' and spaces, so the whole code stays
            // one carddata query value.
            args[1] = CommonUtils.concatTwo("https://esimsetup.android.com/esim_qrcode_provisioning?carddata=", Uri.encode(code));
            args[2] = code;
            String msg = StringResources.H(R.string.installation_share_message, args, composer);
            String G = StringResources.G(R.string.installation_share_button, composer);
            // The non-short-circuit | makes both f and h run on every pass. The click handler is
            // rebuilt when either returns true or K returns the sentinel.
            boolean shouldShow = composer.f(msg) | composer.h(this.appContext);
            Context ctx = this.appContext;
            Object K = composer.K();
            if (shouldShow || K == ComposerConstants.a) {
                K = new ShareClick(ctx, msg);
                composer.g0(K);
            }
            ChannelFactory.a(R.drawable.ic_share, G, false, (ClickHandler) K, composer, 384);
            String G2 = StringResources.G(R.string.installation_share_footer, composer);
            TextStyle textStyle = Typography.h;
            TextComposable.b(G2, Modifiers.H(Alignments.b, 20.0f, 10.0f), this.theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
            String G3 = StringResources.G(R.string.esims_contact_support, composer);
            // Same pattern as the share handler: both checks always run, and SupportClick receives
            // the same context as the share click.
            boolean shouldShow2 = composer.h(ctx) | composer.h(this.supportContact);
            SectionConfig contact = this.supportContact;
            Object K2 = composer.K();
            if (shouldShow2 || K2 == ComposerConstants.a) {
                K2 = new SupportClick(ctx, contact, (byte) 23);
                composer.g0(K2);
            }
            ChannelFactory.a(R.drawable.ic_support, G3, false, (ClickHandler) K2, composer, 384);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
