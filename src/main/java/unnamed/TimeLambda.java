/*
 * One shared provider: each provide call reads System.currentTimeMillis afresh and returns it
 * boxed as a Long.
 */
package unnamed;

/** The wall clock as a value provider: NOW gives the current time in milliseconds. */
public final class TimeLambda implements ValueProvider {
    public static final TimeLambda NOW = new TimeLambda();

    @Override
    public Object provide() {
        return System.currentTimeMillis();
    }
}
