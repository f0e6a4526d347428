/*
 * An operation state whose byte decides its printed name: 0 prints IN_PROGRESS and every other
 * value prints SUCCESS.
 */
package unnamed;

public final class ProgressState extends androidx.work.Operation.State {
    public final byte state;

    @Override
    public final String toString() {
        String name;
        switch (this.state) {
            case 0:
                name = "IN_PROGRESS";
                break;
            default:
                name = "SUCCESS";
        }

        return name;
    }

    public ProgressState(byte state) {
        super();
        this.state = state;
    }
}
