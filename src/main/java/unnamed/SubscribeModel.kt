package unnamed

/**
 * The /a/subscribe response: the same model as the backend's SubscribeResponse.
 */
typealias SubscribeModel = com.zentetec.backend.model.SubscribeResponse
