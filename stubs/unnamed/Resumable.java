package unnamed;

// Stand-in for a Continuation as ResponseSession passes it.
public interface Resumable {
}
