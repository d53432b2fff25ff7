/*
 * Tournament actions, each carrying the event name string that identifies it.
 */
package app.analytics2;

public enum TournamentAction {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String eventName;

    TournamentAction(String str) {
        this.eventName = str;
    }
}
