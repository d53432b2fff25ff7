/*
 * Callback for a granted reward. Given a RewardItem, it logs the item and launches
 * LoadCharacterImageFlow in the CharacterViewModel2's viewModelScope with the stored image, id, ad
 * flag and callbacks, and with isLoading set to true.
 */
package app.chat;

import com.example.ai.model.dto.main.MCharacter;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.blankj.utilcode.util.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardAdCallback implements Function1 {
    public final String $characterId;
    public final MCharacter.Image $image;
    public final Function0 $onFailure;
    public final Function0 $onSuccess;
    public final boolean $withAd;
    public final CharacterViewModel2 viewModel;

    public RewardAdCallback(CharacterViewModel2 characterViewModel2, String str, boolean z, MCharacter.Image image, Function0 function0, Function0 function02) {
        this.viewModel = characterViewModel2;
        this.$characterId = str;
        this.$withAd = z;
        this.$image = image;
        this.$onSuccess = function0;
        this.$onFailure = function02;
    }

    @Override
    public final Object invoke(Object _this) {
        // An argument that is not a RewardItem throws ClassCastException before anything is logged
        // or launched.
        RewardItem it = (RewardItem) _this;
        com.blankj.utilcode.util.LogUtils.d("watch ads success: " + it);
        CharacterViewModel2 characterViewModel2 = this.viewModel;
        characterViewModel2.getClass();
        kotlinx.coroutines.CoroutineScope _this$scope = androidx.lifecycle.ViewModelKt.getViewModelScope(characterViewModel2);
        // Following that class's constructor order, the last two arguments become $withAd and
        // isLoading. The launch returns at once, and the callback returns Unit.
        app.compat.CoroutineBuildersShim.launch(_this$scope, null, null, new LoadCharacterImageFlow(characterViewModel2, this.$image, this.$characterId, this.$onSuccess, this.$onFailure, null, this.$withAd, true), 3);
        return Unit.INSTANCE;
    }
}
