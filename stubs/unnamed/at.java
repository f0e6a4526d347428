package unnamed;

// Stand-in for Compose foundation's BoxChildDataElement under its obfuscated name: aligns the
// child, filling the box when matchParentSize.
public class at extends Modifier.Align {
    final boolean matchParentSize;

    public at(Object alignment, boolean matchParentSize) {
        super(alignment);
        this.matchParentSize = matchParentSize;
    }

    @Override
    void apply(UiNode.Style s) {
        super.apply(s);
        if (matchParentSize) {
            s.params.fillWidth = 1f;
            s.params.fillHeight = 1f;
        }
    }
}
