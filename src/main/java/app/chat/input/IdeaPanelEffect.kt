package app.chat.input

/** The idea panel's effect is the first commit's ShowErrorCoroutine: it reports OnIdeaInputEnter for the bot when the panel opens. */
typealias IdeaPanelEffect = ShowErrorCoroutine
