package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Stand-in for Compose UI's LayoutNode as a plain Android ViewGroup: it measures and places its
 * children by its measure policy (a LayoutPolicy: box, column or row, with arrangement and
 * alignment; weights from the children's modifiers), and takes its modifier onto the view
 * (style). COMPANION stands for ComposeUiNode.Companion, whose setters are ComposeNodeKey.
 */
public class UiNode extends ViewGroup {
    public static final Object COMPANION = new Object();

    /** A node view whose children the composer does not manage. */
    public interface Leaf {
    }

    public Object policy;
    public Object locals;
    public int keyHash;
    boolean scrollX;
    boolean scrollY;

    public UiNode(Context context) {
        super(context);
    }

    /** The layout data a modifier gives a node view, read by its parent UiNode. Sizes in dp. */
    public static class Params extends MarginLayoutParams {
        float width = Float.NaN;
        float height = Float.NaN;
        float fillWidth = Float.NaN;
        float fillHeight = Float.NaN;
        float minWidth = Float.NaN;
        float minHeight = Float.NaN;
        float maxWidth = Float.NaN;
        float maxHeight = Float.NaN;
        float weight;
        boolean weightFill;
        BoxAlign align;

        public Params() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }

    /** What a modifier chain sets on a view, collected element by element (Modifier.applyTo). */
    static final class Style {
        final float density;
        final Params params = new Params();
        final int[] padding = new int[4];
        /** Set by the first element that draws or sizes: padding before it is outer, after it inner. */
        boolean boxed;
        Integer background;
        int[] gradient;
        Object shape;
        float borderWidth;
        int borderColor;
        boolean clip;
        Object onClick;
        float alpha = 1f;
        boolean scrollX;
        boolean scrollY;

        Style(float density) {
            this.density = density;
        }

        int px(float dp) {
            return Math.round(dp * density);
        }

        /**
         * Start always goes to the left and end to the right, even in a right-to-left layout,
         * where Compose's padding would put start on the right.
         */
        void pad(float start, float top, float end, float bottom) {
            if (boxed) {
                padding[0] += px(start);
                padding[1] += px(top);
                padding[2] += px(end);
                padding[3] += px(bottom);
            } else {
                params.leftMargin += px(start);
                params.topMargin += px(top);
                params.rightMargin += px(end);
                params.bottomMargin += px(bottom);
            }
        }
    }

    /** Applies a modifier chain to any node view (layout params, padding, background, click …). */
    public static void style(View view, Object modifier) {
        Style s = new Style(view.getResources().getDisplayMetrics().density);
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).applyTo(s);
        }
        view.setLayoutParams(s.params);
        view.setPadding(s.padding[0], s.padding[1], s.padding[2], s.padding[3]);
        float radius = RoundedShape.radiusDp(s.shape) * s.density;
        if (s.background != null || s.gradient != null || s.borderWidth > 0) {
            // Every gradient runs top to bottom, so a horizontal or other Brush direction comes
            // out vertical in this stub.
            GradientDrawable drawable = s.gradient != null
                    ? new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, s.gradient) : new GradientDrawable();
            if (s.gradient == null) {
                drawable.setColor(s.background != null ? s.background : 0);
            }
            if (s.borderWidth > 0) {
                drawable.setStroke(s.px(s.borderWidth), s.borderColor);
            }
            drawable.setCornerRadius(radius);
            view.setBackground(drawable);
        } else {
            view.setBackground(null);
        }
        view.setClipToOutline(s.clip);
        if (s.clip) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    float r = Math.min(radius, Math.min(v.getWidth(), v.getHeight()) / 2f);
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), r);
                }
            });
        }
        Object onClick = s.onClick;
        view.setOnClickListener(onClick == null ? null : v -> ((kotlin.jvm.functions.Function0) onClick).invoke());
        view.setClickable(onClick != null);
        view.setAlpha(s.alpha);
        if (view instanceof UiNode) {
            ((UiNode) view).scrollX = s.scrollX;
            ((UiNode) view).scrollY = s.scrollY;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new Params();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof Params;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new Params();
    }

    private LayoutPolicy layoutPolicy() {
        return policy instanceof LayoutPolicy ? (LayoutPolicy) policy : LayoutPolicy.BOX_TOP_START;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private static Params params(View child) {
        LayoutParams p = child.getLayoutParams();
        return p instanceof Params ? (Params) p : new Params();
    }

    /** One axis of a child's measure spec: exact size, fill share, min/max, else wrap. -1 = unbounded. */
    private int spec(float size, float fill, float min, float max, int available, float weightShare) {
        float d = density();
        if (weightShare >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.round(weightShare), MeasureSpec.EXACTLY);
        }
        if (!Float.isNaN(size)) {
            int px = Math.round(size * d);
            return MeasureSpec.makeMeasureSpec(available >= 0 ? Math.min(px, available) : px, MeasureSpec.EXACTLY);
        }
        if (!Float.isNaN(fill) && available >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.round(available * fill), MeasureSpec.EXACTLY);
        }
        int cap = available;
        if (!Float.isNaN(max)) {
            int px = Math.round(max * d);
            cap = cap < 0 ? px : Math.min(cap, px);
        }
        if (!Float.isNaN(min) && cap >= 0 && Math.round(min * d) >= cap) {
            return MeasureSpec.makeMeasureSpec(cap, MeasureSpec.EXACTLY);
        }
        return cap < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
    }

    /** Measures child within the space left (-1 = unbounded), minimum sizes applied after. */
    private void measure(View child, int availW, int availH, float weightW, float weightH) {
        Params p = params(child);
        int marginsW = p.leftMargin + p.rightMargin;
        int marginsH = p.topMargin + p.bottomMargin;
        int w = availW < 0 ? -1 : Math.max(0, availW - marginsW);
        int h = availH < 0 ? -1 : Math.max(0, availH - marginsH);
        int ws = spec(p.width, p.fillWidth, p.minWidth, p.maxWidth, w, weightW);
        int hs = spec(p.height, p.fillHeight, p.minHeight, p.maxHeight, h, weightH);
        child.measure(ws, hs);
        float d = density();
        int minW = Float.isNaN(p.minWidth) ? 0 : Math.round(p.minWidth * d);
        int minH = Float.isNaN(p.minHeight) ? 0 : Math.round(p.minHeight * d);
        // The minimum is enforced even when it exceeds the space left, so a child can grow past
        // its parent. Compose's widthIn and heightIn keep the minimum within the incoming
        // constraints. For example, minWidth 200 dp at density 1 with 100 px available first gets
        // an exact 100 px spec and is then measured again at 200 px.
        if (child.getMeasuredWidth() < minW || child.getMeasuredHeight() < minH) {
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(minW, child.getMeasuredWidth()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(minH, child.getMeasuredHeight()), MeasureSpec.EXACTLY));
        }
    }

    private static int outerW(View child) {
        Params p = params(child);
        return child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
    }

    private static int outerH(View child) {
        Params p = params(child);
        return child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
    }

    private static int available(int spec, int padding) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(spec) - padding);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        LayoutPolicy policy = layoutPolicy();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int availW = scrollX ? -1 : available(widthSpec, padW);
        int availH = scrollY ? -1 : available(heightSpec, padH);
        int count = getChildCount();
        int contentW = 0;
        int contentH = 0;
        if (policy.kind == LayoutPolicy.BOX) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                measure(child, availW, availH, -1, -1);
                contentW = Math.max(contentW, outerW(child));
                contentH = Math.max(contentH, outerH(child));
            }
        } else {
            boolean column = policy.kind == LayoutPolicy.COLUMN;
            int availMain = column ? availH : availW;
            int availCross = column ? availW : availH;
            int spacing = count > 1 ? Math.round(policy.spacing() * density()) * (count - 1) : 0;
            int used = spacing;
            float totalWeight = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                Params p = params(child);
                if (p.weight > 0 && availMain >= 0) {
                    totalWeight += p.weight;
                    continue;
                }
                int left = availMain < 0 ? -1 : Math.max(0, availMain - used);
                measure(child, column ? availCross : left, column ? left : availCross, -1, -1);
                used += column ? outerH(child) : outerW(child);
            }
            int rest = availMain < 0 ? 0 : Math.max(0, availMain - used);
            for (int i = 0; i < count && totalWeight > 0; i++) {
                View child = getChildAt(i);
                Params p = params(child);
                if (p.weight <= 0) {
                    continue;
                }
                float share = rest * p.weight / totalWeight - (column ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin);
                int bound = Math.max(0, Math.round(share));
                if (p.weightFill) {
                    measure(child, column ? availCross : -1, column ? -1 : availCross, column ? -1 : bound, column ? bound : -1);
                } else {
                    measure(child, column ? availCross : bound, column ? bound : availCross, -1, -1);
                }
                used += column ? outerH(child) : outerW(child);
            }
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (column) {
                    contentW = Math.max(contentW, outerW(child));
                } else {
                    contentH = Math.max(contentH, outerH(child));
                }
            }
            if (column) {
                contentH = used;
            } else {
                contentW = used;
            }
        }
        setMeasuredDimension(resolveSize(contentW + padW, widthSpec), resolveSize(contentH + padH, heightSpec));
    }

    /** A scrolling node brings a child's rectangle into view (as bringIntoView does), scrolling only as far as it must. */
    @Override
    public boolean requestChildRectangleOnScreen(View child, android.graphics.Rect rect, boolean immediate) {
        // Only vertical scrolling brings a child into view. A horizontally scrolling node passes
        // the request on to its parent, where Compose's bringIntoView would scroll it.
        if (scrollY) {
            rect.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
            int delta = rect.bottom > getScrollY() + getHeight() ? Math.min(rect.top - getScrollY(), rect.bottom - getScrollY() - getHeight())
                    : Math.min(0, rect.top - getScrollY());
            if (delta != 0) {
                scrollBy(0, delta);
                return true;
            }
        }
        return super.requestChildRectangleOnScreen(child, rect, immediate);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LayoutPolicy policy = layoutPolicy();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int innerW = Math.max(0, r - l - left - getPaddingRight());
        int innerH = Math.max(0, b - t - top - getPaddingBottom());
        int count = getChildCount();
        int[] positions = new int[count];
        if (policy.kind != LayoutPolicy.BOX) {
            boolean column = policy.kind == LayoutPolicy.COLUMN;
            int[] sizes = new int[count];
            for (int i = 0; i < count; i++) {
                sizes[i] = column ? outerH(getChildAt(i)) : outerW(getChildAt(i));
            }
            policy.arrange(column, column ? innerH : innerW, Density.of(getContext()), sizes, positions);
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Params p = params(child);
            BoxAlign align = p.align != null ? p.align : policy.alignment instanceof BoxAlign ? (BoxAlign) policy.alignment : BoxAlign.TOP_START;
            int x;
            int y;
            if (policy.kind == LayoutPolicy.COLUMN) {
                x = align.alignH(outerW(child), innerW);
                y = positions[i];
            } else if (policy.kind == LayoutPolicy.ROW) {
                x = positions[i];
                y = align.alignV(outerH(child), innerH);
            } else {
                x = align.alignH(outerW(child), innerW);
                y = align.alignV(outerH(child), innerH);
            }
            int cl = left + x + p.leftMargin;
            int ct = top + y + p.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
        }
    }
}
