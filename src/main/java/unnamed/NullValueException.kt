/*
 * A NullPointerException subtype, built with or without a message.
 */
package unnamed

class NullValueException : NullPointerException {
    constructor() : super()

    constructor(message: String?) : super(message)
}
