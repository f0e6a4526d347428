package unnamed;

// Kotlin's Triple under the name ScreenLambda uses, its parts read as the fields first, second and third.
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
