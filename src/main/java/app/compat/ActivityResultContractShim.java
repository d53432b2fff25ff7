/*
 * Wraps one of two stock AndroidX activity result contracts, chosen by kind at construction, and
 * forwards every call to it. Callers therefore hold one contract type whatever the kind.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts that the shrinker merged into one class told apart by a kind:
 * 1 picks content by MIME type (GetContent: the image grid launches it with "image/*" and takes the Uri back),
 * 4 starts an activity for its result.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityResultContractShim extends ActivityResultContract<Object, Object> {

    // Raw type, so kind 1's String input and Uri output and kind 4's Intent input and
    // ActivityResult output all pass through Object. An input of the wrong type fails only when
    // the wrapped contract casts it.
    private final ActivityResultContract contract;

    public ActivityResultContractShim(int kind) {
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.GetContent();
                break;
            case 4:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                // Any other kind fails here, at construction, before the contract can be handed to
                // a launcher.
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Delegated, so the wrapped contract alone decides whether a result can be returned
        // without launching.
        return contract.getSynchronousResult(context, input);
    }
}
