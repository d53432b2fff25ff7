package app.channels

/**
 * Where a Firestore document listener (app/chat/DocumentListener) hands its snapshots.
 */
interface DocumentCallback
