/*
 * Exposes a Receiver through a single read-only property.
 */
package broadcast

interface ReceiverProvider {

    val receiver: Receiver
}
