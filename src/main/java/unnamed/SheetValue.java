/*
 * Three sheet positions: hidden, expanded and partially expanded.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    private SheetValue() {
    }
}
