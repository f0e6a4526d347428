/*
 * A node key whose identity is its content object: keys are equal only when they share the same
 * content instance, and the hash comes from that instance. createNode builds a ComposeNode with
 * the content set, and updateNode replaces the content on an existing node, which must be a
 * ComposeNode.
 */
package unnamed;

final class ReportKey extends NodeKey {

    public final rc1 content;

    public ReportKey(final rc1 content) {
        super();
        this.content = content;
    }

    @Override
    public boolean equals(final Object value) {
        if (this == value) return true;
        if (!(value instanceof ReportKey)) return false;
        final ReportKey other = (ReportKey) value;
        return content == other.content;
    }

    @Override
    public Node createNode() {
        final ComposeNode newNode = new ComposeNode();
        newNode.content = content;
        return newNode;
    }

    @Override
    public void updateNode(final Node node) {
        ((ComposeNode) node).content = content;
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
