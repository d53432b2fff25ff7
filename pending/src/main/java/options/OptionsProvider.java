/*
 * Member scope whose getOptions depends on the owner's kind: ordinal 0 and 1 each give a
 * one-element list from BackgroundHelper.collectOptions, with the flag false or true, and any
 * other kind gives an empty list.
 */
package options;

import collections.ClockInHelper;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import scopes.MemberScopeBase;
import storage.Storage;
import support.BackgroundHelper;

import java.util.List;

public final class OptionsProvider extends MemberScopeBase {
    public OptionsProvider(Storage storage, ClassDescriptor classInfo) {
        super(storage, classInfo);
    }

    @Override
    public final List getOptions() {
        // The scope's owner must be an OptionsOwner, or this cast fails.
        OptionsOwner optionsOwner = (OptionsOwner) this.owner;
        int ordinal = optionsOwner.kind.ordinal();
        if (ordinal == 0) {
            return ClockInHelper.singletonList(BackgroundHelper.collectOptions(optionsOwner, false));
        }
        if (ordinal == 1) {
            return ClockInHelper.singletonList(BackgroundHelper.collectOptions(optionsOwner, true));
        }
        return EmptyList.INSTANCE;
    }
}
