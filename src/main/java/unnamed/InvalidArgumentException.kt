/*
 * Signals a rejected argument; it is also an IllegalArgumentException.
 */
package unnamed

class InvalidArgumentException(msg: String) : IllegalArgumentException(msg)
