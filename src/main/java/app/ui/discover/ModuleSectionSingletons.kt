package app.ui.discover

/** Shared slots of the zone bar (app/ui/chat/ReportContentLambda kind 8). */
object ModuleSectionSingletons {
    /** The bar's actions slot: the search button (CustomAppbarContent). */
    @JvmField
    val defaultSlot: Any = CustomAppbarContent
}
