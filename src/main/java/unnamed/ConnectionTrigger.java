/*
 * Two trigger points: on installation or on the first connection.
 */
package unnamed;

public enum ConnectionTrigger {
   OnInstallation,
   OnFirstConnection;
}
