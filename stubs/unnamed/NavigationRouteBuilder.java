package unnamed;

// Stand-in for androidx.navigation's RouteBuilder (type-safe routes): g the
// route's serializer, i the path built so far; m appends a query argument.
public class NavigationRouteBuilder {
    public Object g;
    public Object i;
    private final StringBuilder query = new StringBuilder();

    public NavigationRouteBuilder(Object serializer, String path) {
        this.g = serializer;
        this.i = path;
    }

    public void m(String name, String value) {
        query.append(query.length() == 0 ? '?' : '&').append(name).append('=').append(value);
    }

    public String build() {
        return i + query.toString();
    }
}
