/*
 * Builds services that need more wiring than a single constructor call, and hands the eSIM
 * repository its preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/** The component's providers for services built by more than a constructor call. */
public final class Factories {
    /** Id 5: the app's OkHttp client; the endpoint and widget clients derive from it. */
    public static OkHttpClient createClock() {
        // Each call makes a new client with default settings and its own connection pool, so any
        // sharing depends on calling it only once.
        return new OkHttpClient();
    }

    /** Id 28: the order API, which looks plans and countries up in the one catalogue. */
    public static OrderApiService createCatalogService(ApiClient api, AuthProvider auth, CatalogRepository catalog) {
        // The same catalogue fills both catalogue parameters.
        return new OrderApiService(api, auth, catalog, catalog);
    }

    /** Id 30: the support messages. */
    public static SupportRepository createEndpointService(ApiClient api, AuthProvider auth) {
        return new SupportRepository(api, auth);
    }

    /** Id 26: the eSIM repository (id 27) given the main preferences, where the widget's pinned eSIM is kept. */
    public static void populate(EsimCatalogRepository repository, SharedPreferences preferences) {
        // Must run before EsimViewModel reads the pin, since its prefs getter reads this field.
        repository.preferences = preferences;
    }
}
