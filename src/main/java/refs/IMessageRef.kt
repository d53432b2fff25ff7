package refs

/** A message as MessageCallbackLambda's else kind hands it to a [handlers.MessageHandler]. */
interface IMessageRef
