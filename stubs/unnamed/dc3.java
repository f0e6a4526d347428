package unnamed;

// Stand-in for the Compose runtime's RememberObserver: a() remembered, c() forgotten, d() abandoned.
public interface dc3 {
    void a();

    void c();

    void d();
}
