/*
 * Lists the push kinds routed to the data-use channel; membership is an exact string match.
 */
package unnamed

/** Push kinds about data use, posted on the `traffic` channel; the others go on `purchases`. */
object PushKinds {
    @JvmField
    val trafficKinds = setOf("traffic_low", "traffic_depleted", "expiring")
}
