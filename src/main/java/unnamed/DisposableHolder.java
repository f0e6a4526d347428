/*
 * Holds a ConnectivityLambda that disposeCurrent invokes when it is still set; clear drops the
 * reference, so later disposeCurrent calls do nothing.
 */
package unnamed;

public final class DisposableHolder extends DisposableBase {

    public ConnectivityLambda disposable;

    public DisposableHolder(ConnectivityLambda connectivityLambda) {
        this.disposable = connectivityLambda;
    }

    @Override
    public final void clear() {
        this.disposable = null;
    }

    public final void disposeCurrent() {
        ConnectivityLambda disposable = this.disposable;
        if (disposable != null) {
            disposable.invoke();
        }
    }
}
