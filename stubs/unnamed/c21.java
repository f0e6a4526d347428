package unnamed;

// Stand-in for an unidentified library class DefaultsHolder keeps a default instance of; nothing reads it.
public class c21 {
}
