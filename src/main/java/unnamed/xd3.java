package unnamed;

// A caught failure kept as a value (Result.Failure under its obfuscated name).
public final class xd3 {
    public final Throwable exception;

    public xd3(Throwable exception) {
        this.exception = exception;
    }
}
