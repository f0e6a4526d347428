package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for androidx.activity's SystemBarStyle.auto dark-mode check (kind 29): the night mode is on. */
public final class StyleLambda implements kotlin.jvm.functions.Function1<Resources, Boolean> {
    public final byte kind;

    public StyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
