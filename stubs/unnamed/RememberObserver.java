package unnamed;

// Stand-in for the Compose runtime's RememberObserver: a() remembered, c() forgotten, d() abandoned.
public interface RememberObserver {
    void a();

    void c();

    void d();
}
