package unnamed;

// Stand-in for kotlinx.serialization's KSerializer as RouteBuilder reads it: d the descriptor, whose k
// says whether an element is optional.
public interface RouteSerializer {
    Descriptor d();

    interface Descriptor {
        boolean k(int index);
    }
}
