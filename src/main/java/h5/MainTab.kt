/*
 * Pairs each home tab with a fixed lowercase payload string; reordering the entries changes their
 * ordinals.
 */
package h5

/**
 * The home screen tabs, in the order of the bottom bar; payload is the "page" extra (and the
 * route) that selects a tab.
 */
enum class MainTab(val payload: String) {
    Chat("chat"),
    Discover("discover"),
    Match("match"),
    Chats("chats"),
    Profile("profile"),
}
