package unnamed;

/** A provider of one dependency (javax.inject.Provider). */
public interface s53<T> extends javax.inject.Provider<T> {
}
