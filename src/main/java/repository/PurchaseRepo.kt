package repository

/**
 * The purchase repository of PurchaseViewModel2 is the shared PurchaseHolder: plans, coin packs and
 * the hand-over of Play purchases to the server.
 */
typealias PurchaseRepo = app.chat3.PurchaseHolder
