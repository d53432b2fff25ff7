/*
 * CharacterGridLambda is a one-argument lambda that does one of two unrelated jobs, chosen by
 * switchCase. Case 0 receives a LazyGridScope and adds one grid item per character, then a single
 * load-more item when the list is not empty. Case 1 receives an AuthResult, logs the success and
 * launches LinkGoogleAccountAction in the user view model's coroutine scope. Both cases share the
 * same six fields, which carry the grid case's names even when they hold the account-linking
 * values.
 */
package app.ui.main

import app.runtime.asComposable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlinx.coroutines.launch
import app.ui.grid.LoadMoreItemContent
import com.example.ai.model.dto.main.MCharacter

import app.chat.LinkGoogleAccountAction
import app.chat.UserViewModel

import androidx.lifecycle.viewModelScope

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.blankj.utilcode.util.LogUtils
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

import kotlin.Unit

/**
 * Case 0 fills the character grid and its trailing load-more item;
 * case 1 runs after a successful Google account link.
 */
class CharacterGridLambda : Function1<Any?, Any?> {
    /**
     * Only the two constructors set this, to 0 or 1; invoke treats any nonzero value as the
     * account-linking case.
     */
    val switchCase: Int
    val characters: Any?
    val itemCallback: Any?
    val itemExtraCallback: Any?
    val onClickCharacter: Any?
    val onLoadMore: Function<*>
    val loadState: Any?

    constructor(
        userViewModel: UserViewModel,
        account: GoogleSignInAccount,
        label: String,
        loginHost: String,
        showType: () -> Unit,
        user: FirebaseUser
    ) {
        // The linking values are stored in fields named for the grid case: the view model in
        // characters, the account in itemCallback, the label in itemExtraCallback, the login host
        // in onClickCharacter, the callback in onLoadMore and the user in loadState.
        switchCase = 1
        characters = userViewModel
        itemCallback = account
        itemExtraCallback = label
        onClickCharacter = loginHost
        onLoadMore = showType
        loadState = user
    }

    constructor(
        characters: List<*>,
        itemCallback: Function1<*, *>,
        itemExtraCallback: Function1<*, *>,
        onClickCharacter: Function1<*, *>,
        loadState: Function0<*>,
        onLoadMore: Function1<*, *>
    ) {
        switchCase = 0
        this.characters = characters
        this.itemCallback = itemCallback
        this.itemExtraCallback = itemExtraCallback
        this.onClickCharacter = onClickCharacter
        this.loadState = loadState
        this.onLoadMore = onLoadMore
    }

    override fun invoke(p1: Any?): Any? {
        if (switchCase != 0) {
            // The AuthResult is only cast, so a different argument throws here; nothing from it is
            // used afterwards.
            val result = p1 as AuthResult
            com.blankj.utilcode.util.LogUtils.e("linkToGoogle success")
            val viewModel = characters as UserViewModel
            val scope = viewModel.viewModelScope
            val loginHost = onClickCharacter as String
            @Suppress("UNCHECKED_CAST")
            val callback = onLoadMore as () -> Unit
            val user = loadState as FirebaseUser
            val account = itemCallback as GoogleSignInAccount
            val label = itemExtraCallback as String
            // The launch runs in viewModelScope, so the linking work is cancelled when the view
            // model is cleared. The final null argument is passed as is.
            scope.launch(block = LinkGoogleAccountAction(viewModel, account, label, loginHost, callback, user, null))
            return Unit
        } else {
            val gridScope = p1 as LazyGridScope
            val list = characters as List<*>
            val onClick = onClickCharacter as Function1<*, *>
            val loadStateFn = loadState as Function0<*>
            val onLoadMoreFn = onLoadMore as Function1<*, *>
            // GridItemLambda(1) supplies each item's key and KoinDefinitionFactory(0) its span;
            // both are called with the character at the requested index.
            val keyLambda = GridItemLambda(1)
            val spanLambda = KoinDefinitionFactory(0)
            val size = list.size
            // keyFn and spanFn look characters up by index, so items(size, ...) relies on the list
            // not changing size after it is read. spanFn uses !!, so a null element throws when
            // its span is computed.
            val keyFn = { index: Int -> keyLambda.invoke(list[index]) }
            val spanFn: LazyGridItemSpanScope.(Int) -> GridItemSpan = { index -> spanLambda.invoke(this, list[index]!!) as GridItemSpan }
            // Every character item gets a null content type.
            val contentTypeFn = { _: Int -> null }
            val firstCallback = itemCallback as Function1<*, *>
            val secondCallback = itemExtraCallback as Function1<*, *>
            @Suppress("UNCHECKED_CAST")
            val itemContent = CharacterItemContent(list as List<MCharacter>, firstCallback as (MCharacter) -> Boolean, secondCallback as (MCharacter) -> Boolean, onClick as (MCharacter) -> Unit, 0)
            gridScope.items(size, keyFn, spanFn, contentTypeFn, composableLambdaInstance(699646206,true,itemContent).asComposable<@Composable LazyGridItemScope.(Int) -> Unit>())
            // A load-more item is added only when there is at least one character, so an empty
            // list produces an empty grid with no load-more item.
            if (list.isNotEmpty()) {
                val loadMoreSpan = GridItemLambda(2)
                val loadMoreContent = LoadMoreItemContent(loadStateFn, 0, list, onLoadMoreFn)
                // The load-more item has a fixed key and content type; this lambda adds at most
                // one such item per call, so the key does not collide within one grid.
                gridScope.item("LoadMoreItem", { loadMoreSpan.invoke(this) as GridItemSpan }, "LoadMoreItemContentType", composableLambdaInstance(1721952550,true,loadMoreContent).asComposable<@Composable LazyGridItemScope.() -> Unit>())
            }
            return Unit
        }
    }
}
