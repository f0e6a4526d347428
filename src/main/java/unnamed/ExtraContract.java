/*
 * Marker interface that adds no members to BaseContract.
 */
package unnamed;

public abstract interface ExtraContract extends BaseContract {
}
