package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for Compose's Image and Icon: an ImageView node showing the painter (Icon: tinted,
 * 24 dp unless the modifier sizes it); collectAsState as ScreenLambda calls it.
 */
public final class ComposeUi {
    static final kotlin.jvm.functions.Function1<Context, View> FACTORY = ImageView::new;

    public static void image(ImagePainter painter, String description, Object modifier, Object alignment,
            Object contentScale, float alpha, Object composer, int changed, int defaults) {
        // The alignment and alpha arguments are dropped here, whereas Compose's Image applies
        // both.
        show(painter, description, modifier, contentScale, 0L, (Composer) composer);
    }

    public static void icon(ImagePainter painter, String description, Object modifier, long tint, Object composer) {
        show(painter, description, Modifier.of(modifier).then(Modifier.Size.exact(24f, 24f)), null, tint, (Composer) composer);
    }

    private static void show(ImagePainter painter, String description, Object modifier, Object contentScale, long tint,
            Composer composer) {
        ImageView view = (ImageView) composer.node(FACTORY);
        if (!painter.equals(view.getTag(app.veltetor.R.id.wrapped_composition_tag))) {
            view.setTag(app.veltetor.R.id.wrapped_composition_tag, painter);
            if (painter.bitmap != null) {
                view.setImageBitmap(painter.bitmap);
            } else {
                view.setImageResource(painter.resId);
            }
        }
        view.setContentDescription(description);
        view.setScaleType(contentScale instanceof ContentScaling ? ((ContentScaling) contentScale).scaleType
                : ImageView.ScaleType.FIT_CENTER);
        view.setImageTintList(ColorValue.isSpecified(tint) ? ColorStateList.valueOf(ColorValue.toArgb(tint)) : null);
        UiNode.style(view, Modifier.of(modifier).materialize(composer));
        composer.endNode();
    }

    public static StateRef collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, SlotComposer composer) {
        return composer.collectAsState(flow);
    }
}
