package app.lottie.text

/**
 * Hidden labels, actions and keys (event names, broadcast actions, extra keys, messages). Their text is hidden:
 * each gives an empty string, and the in-place decoders leave their bytes as they are.
 */
object TextLabels {
    @JvmStatic fun xorDecode(bytes: ByteArray, key: Int) {}
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}

    @JvmStatic fun chargeReceiverAction(): String = ""
    @JvmStatic fun levelExtraKey(): String = ""
    @JvmStatic fun connectedAction(): String = ""
    @JvmStatic fun disconnectedAction(): String = ""
    @JvmStatic fun primaryAction(): String = ""
    @JvmStatic fun secondaryAction(): String = ""
    @JvmStatic fun tertiaryAction(): String = ""
    @JvmStatic fun primaryLabel(): String = ""
    @JvmStatic fun secondaryLabel(): String = ""
    @JvmStatic fun extraLabel(): String = ""
    @JvmStatic fun eventKey(): String = ""
    @JvmStatic fun startEventKey(): String = ""
    @JvmStatic fun endEventKey(): String = ""
}
