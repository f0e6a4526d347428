package unnamed;

// Stand-in for the owner a registering Modifier.Node (Attachable) adds itself to.
public class OwnerHolder {
    public final java.util.ArrayList<Object> registry = new java.util.ArrayList<>();
}
