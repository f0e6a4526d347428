/*
 * Single-method interface that supplies a Timestamp from getDataSource.
 */
package unnamed;

public interface StateProvider {
   Timestamp getDataSource();
}
