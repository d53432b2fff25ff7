package app.ui.main

import app.ads.DispatchLambda

import app.chat.LinkGoogleAccountAction
import app.chat.UserViewModel

import androidx.lifecycle.viewModelScope

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.blankj.utilcode.util.LogUtils
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.signin.SignInCallback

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
     * Selects the role: 0 builds the grid content, and any other value runs the account-link
     * continuation, which reuses the same fields for unrelated data.
     */
    val switchCase: Int
    val characters: Any?
    val itemCallback: Any?
    val itemExtraCallback: Any?
    val onClickCharacter: Any?
    val onLoadMore: Function<*>
    /**
     * In the grid role this holds the load-state supplier, and in the link role it holds the
     * FirebaseUser.
     */
    val loadState: Any?

    constructor(
        userViewModel: UserViewModel,
        account: GoogleSignInAccount,
        label: String,
        loginHost: String,
        showType: SignInCallback,
        user: FirebaseUser
    ) {
        // In the link role the fields are reused: the view model, account, label, host, callback
        // and user are stored in slots named for the grid role.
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
        // Every nonzero case is handled as the link result, so only 0 reaches the grid branch.
        if (switchCase != 0) {
            val result = p1 as AuthResult
            com.blankj.utilcode.util.LogUtils.e("linkToGoogle success")
            val viewModel = characters as UserViewModel
            val scope = viewModel.viewModelScope
            val loginHost = onClickCharacter as String
            val callback = onLoadMore as SignInCallback
            val user = loadState as FirebaseUser
            val account = itemCallback as GoogleSignInAccount
            val label = itemExtraCallback as String
            // The link work is launched in the view model's scope, so it is cancelled when that
            // view model is cleared.
            ab.G_2.v(scope, null, null, LinkGoogleAccountAction(viewModel, account, label, loginHost, callback, user, null), 3)
            return Unit
        } else {
            val gridScope = p1 as LazyGridScope
            val list = characters as List<*>
            val onClick = onClickCharacter as Function1<*, *>
            val loadStateFn = loadState as Function0<*>
            val onLoadMoreFn = onLoadMore as Function1<*, *>
            val keyLambda = GridItemLambda(1)
            val spanLambda = ItemSpanLambda(0)
            val size = list.size
            val keyFn = DispatchLambda(5, keyLambda, list)
            val spanFn = IndexedSpanLambda(0, spanLambda, list)
            val contentTypeFn = IndexedContentTypeLambda(list, 0)
            val firstCallback = itemCallback as Function1<*, *>
            val secondCallback = itemExtraCallback as Function1<*, *>
            val itemContent = CharacterItemContent(list, firstCallback, secondCallback, onClick, 0)
            // One grid item is emitted per character. Keys, spans and content types are computed
            // from the same list, so they stay aligned with the index.
            gridScope.items(size, keyFn, spanFn, contentTypeFn, composableLambdaInstance(699646206,true,itemContent) as @Composable LazyGridItemScope.(Int) -> Unit)
            // The load-more footer is added only when at least one character exists, so an empty
            // list shows no footer and never triggers loading more.
            if (list.isNotEmpty()) {
                val loadMoreSpan = GridItemLambda(2)
                val loadMoreContent = LoadMoreItemContent(loadStateFn, 0, list, onLoadMoreFn)
                // The fixed key and content type keep the footer's identity stable across
                // recompositions.
                gridScope.item("LoadMoreItem", loadMoreSpan, "LoadMoreItemContentType", composableLambdaInstance(1721952550,true,loadMoreContent) as @Composable LazyGridItemScope.() -> Unit)
            }
            return Unit
        }
    }
}
