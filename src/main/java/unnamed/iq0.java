package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines' Dispatchers.Default under an obfuscated name.
public final class iq0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
