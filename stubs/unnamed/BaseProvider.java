package unnamed;

import java.util.Random;

// Stand-in for Kotlin's kotlin.random.AbstractPlatformRandom under the name RandomProvider gives it:
// a Kotlin Random over the java.util.Random that getRandom supplies.
public abstract class BaseProvider extends kotlin.random.AbstractPlatformRandom {
    public BaseProvider(int unused) {
    }

    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
