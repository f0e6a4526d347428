/*
 * Finds page-sized text ranges from the layout, text and node stored by setLayout, which must run
 * first. Each range method reads the node's bounds height as the page size and maps the offset to
 * a line. It moves one page down or up by that height, converts the target back to an offset and
 * adjusts the far end with getOffsetForDirection. Paging forward asks for left-to-right and paging
 * back asks for right-to-left. A missing layoutResult is reported through Checks.uninitialized.
 */
package unnamed;

/**
 * Computes text ranges that span one node height (a page) forward from or back to an offset. Returns null
 * for empty text, an offset out of range, or bounds that cannot be read.
 */
public final class TextLayoutHelper extends TextHelper {
    public static final TextDirection rtlDirection;
    public static final TextDirection ltrDirection;
    public static TextLayoutHelper instance;
    /**
     * Set only by setLayout; each method checks it and stops through Checks.uninitialized when it
     * is null.
     */
    public LayoutResult layoutResult;
    public AccessNode node;

    static {
        TextDirection rtl;
        TextDirection ltr;
        rtl = TextDirection.Rtl;
        rtlDirection = rtl;
        ltr = TextDirection.Ltr;
        ltrDirection = ltr;
    }

    @Override
    public int[] getRangeStart(int startOffset) {
        if (this.getText().length() > 0 && startOffset < this.getText().length()) {
            int direction;
            // direction holds the node's bounds height (a page), rounded. An IllegalStateException raised
            // while reading it yields null.
            try {
                AccessNode node = this.node;
                if (node == null) {
                    Checks.uninitialized("node");
                    throw null;
                }
                Bounds v = node.getBounds();
                direction = Math.round(v.bottom - v.top);
            } catch (IllegalStateException ex) {
                return null;
            }

            // A negative offset is clamped to 0 before the line lookup.
            if (startOffset <= 0) {
                startOffset = 0;
            }
            LayoutResult result = this.layoutResult;
            if (result == null) {
                Checks.uninitialized("layoutResult");
                throw null;
            }
            int line = result.layout.getLineForOffset(startOffset);
            LayoutResult result1 = this.layoutResult;
            if (result1 == null) {
                Checks.uninitialized("layoutResult");
                throw null;
            }
            // Adds the page height to the line's top. For example, a top of 40 with a height of 300
            // gives 340.
            float target = result1.layout.getLineX(line) + direction;
            LayoutResult result2 = this.layoutResult;
            if (result2 == null) {
                Checks.uninitialized("layoutResult");
                throw null;
            }
            // This is the top of the last line; a target at or beyond it means the page runs to
            // the end of the layout.
            float lastLineX = result2.layout.getLineX(result2.layout.lineCount - 1);
            LayoutResult result3 = this.layoutResult;

            int lineEnd;

            // A target above the last line is mapped back to an offset; otherwise lineCount stands
            // in as the end.
            if (target < lastLineX) {
                if (result3 == null) {
                    Checks.uninitialized("layoutResult");
                    throw null;
                }
                lineEnd = result3.layout.getOffsetForX(target);
            } else {
                if (result3 == null) {
                    Checks.uninitialized("layoutResult");
                    throw null;
                }
                lineEnd = result3.layout.lineCount;
            }

            // One is subtracted before the direction adjustment and added back when the range is
            // built.
            lineEnd = this.getOffsetForDirection(lineEnd - 1, ltrDirection);

            return createRange(startOffset, lineEnd + 1);
        } else {
            return null;
        }
    }

    @Override
    public int[] getRangeEnd(int endOffset) {
        if (this.getText().length() > 0 && endOffset > 0) {
            int direction;
            try {
                AccessNode node = this.node;

                if (node == null) {
                    Checks.uninitialized("node");
                    throw null;
                }

                Bounds v = node.getBounds();

                direction = Math.round(v.bottom - v.top);
            } catch (IllegalStateException ex) {
                return null;
            }

            int length = this.getText().length();

            // An end past the text is clamped to its length; for example, 120 on 100 characters
            // becomes 100.
            if (length <= endOffset) {
                endOffset = length;
            }

            LayoutResult result = this.layoutResult;
            if (result == null) {
                Checks.uninitialized("layoutResult");
                throw null;
            }
            int line = result.layout.getLineForOffset(endOffset);
            LayoutResult result1 = this.layoutResult;
            if (result1 == null) {
                Checks.uninitialized("layoutResult");
                throw null;
            }
            float target = result1.layout.getLineX(line) - direction;

            int lineStart;
            // A target at or above the top of the layout starts the range at 0. For example, a
            // line top of 200 with a height of 300 gives -100, so 0; a top of 500 gives 200, which
            // goes through getOffsetForX.
            if (target > 0.0F) {
                LayoutResult result2 = this.layoutResult;
                if (result2 == null) {
                    Checks.uninitialized("layoutResult");
                    throw null;
                }
                lineStart = result2.layout.getOffsetForX(target);
            } else {
                lineStart = 0;
            }

            // When endOffset is the text length and lineStart is less than line, lineStart moves
            // forward by one before the right-to-left adjustment; the range ends at endOffset.
            return createRange(
                    this.getOffsetForDirection(
                            endOffset == this.getText().length() && lineStart < line
                                    ? lineStart + 1
                                    : lineStart,
                            rtlDirection),
                    endOffset);
        } else {
            return null;
        }
    }

    /**
     * Finds the line for offset and compares that line's direction with the requested one. On a
     * mismatch it returns getLineOf(offset) again; on a match it returns getOffsetAt(offset,
     * false) minus one.
     */
    public int getOffsetForDirection(final int offset, TextDirection direction) {
        LayoutResult result = this.layoutResult;
        if (result == null) {
            Checks.uninitialized("layoutResult");
            throw null;
        }
        int lineStart = result.getLineOf(offset);
        LayoutResult result1 = this.layoutResult;
        if (result1 == null) {
            Checks.uninitialized("layoutResult");
            throw null;
        }
        TextDirection lineDirection = result1.getDirectionAt(lineStart);
        LayoutResult result2 = this.layoutResult;
        if (direction != lineDirection) {
            if (result2 == null) {
                Checks.uninitialized("layoutResult");
                throw null;
            }
            return result2.getLineOf(offset);
        }
        if (result2 == null) {
            Checks.uninitialized("layoutResult");
            throw null;
        }
        return result2.layout.getOffsetAt(offset, false) - 1;
    }

    /**
     * Must be called before either range method, since both read the layoutResult and node stored
     * here; text goes to the inherited text field.
     */
    public void setLayout(String text, LayoutResult layoutResult, AccessNode node) {
        this.text = text;
        this.layoutResult = layoutResult;
        this.node = node;
    }
}
