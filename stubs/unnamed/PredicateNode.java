package unnamed;

// Stand-in for the Modifier.Node NodeFactory makes (a callback and a packed size).
public class PredicateNode extends Node {
    public KeyEventPredicate predicate;
    public long packedValue;
}
