/*
 * Handles a failed link to a Google account by logging the error and recording an analytics event.
 * It then either shows a toast or starts LinkAccountHandler in the UserViewModel's scope.
 * Everything that handler needs is captured at construction: show type, source, account,
 * credential and dismiss callback.
 */
package app.chat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.AuthCredential;

import kotlin.Pair;
import app.analytics.EventTracker;
import app.chat.ui.DismissCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleLinkFailureListener implements OnFailureListener {
    public final String showType;
    public final String from;
    public final GoogleSignInAccount account;
    public final UserViewModel viewModel;
    public final AuthCredential credential;
    public final DismissCallback dismissCallback;

    public GoogleLinkFailureListener(String str, String str2, GoogleSignInAccount googleSignInAccount, kotlinx.coroutines.CoroutineScope coroutineScope, UserViewModel authViewModel, AuthCredential authCredential, DismissCallback dismissCallback) {
        this.showType = str;
        this.from = str2;
        this.account = googleSignInAccount;
        this.viewModel = authViewModel;
        this.credential = authCredential;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onFailure(Exception exc) {
        com.blankj.utilcode.util.LogUtils.i(Intrinsics.stringPlus("linkToGoogle failed: ", exc.getMessage()));
        // String.valueOf turns a null message or id into the text null, so the event is still sent
        // when those are missing.
        EventTracker.INSTANCE.track("dialog_show_login_dialog_failed", new Pair("showType", this.showType), new Pair("from", this.from), new Pair("failedMsg", String.valueOf(exc.getMessage())), new Pair("googleId", String.valueOf(this.account.getId())));
        String id = this.account.getId();
        // Without a Google id there is nothing to pass on to LinkAccountHandler, so only a short
        // toast is shown.
        if (id == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("not available google account");
            return;
        }
        UserViewModel authViewModel = this.viewModel;
        String from = this.from;
        String showType = this.showType;
        // getClass() throws on a null view model before anything is launched.
        authViewModel.getClass();
        app.compat.CoroutineBuildersShim.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(authViewModel), null, null, new LinkAccountHandler(authViewModel, id, from, showType, this.credential, this.dismissCallback, null), 3);
    }
}
