package unnamed;

// Stand-in for the callback a FlowNode holds (compared by identity).
public interface Producer {
}
