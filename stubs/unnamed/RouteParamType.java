package unnamed;

// Stand-in for androidx.navigation's route argument kind (path or query).
public enum RouteParamType {
    PATH,
    QUERY
}
