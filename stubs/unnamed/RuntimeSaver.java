package unnamed;

// Stand-in for the Compose runtime's Saver type.
public class RuntimeSaver {
}
