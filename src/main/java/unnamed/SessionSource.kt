/*
 * Carries the environment store and the review manager that SessionManager hands each config's
 * review policy to.
 */
package unnamed

class SessionSource(val environmentStore: EnvironmentStore, val reviewManager: ReviewManager, val kind: Byte)
