/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread draws from its own generator
 * without shared locking.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomProvider extends BaseProvider {
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }

    public RandomProvider() {
        super(0);
    }
}
