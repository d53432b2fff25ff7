package app.compat;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.data.dao.SearchDaos;
import app.data.dao.SearchItemsContinuation;
import com.example.ai.model.po.ISearchItem;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import java.lang.reflect.Type;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Calls that the shrinker merged into one class and that can't be written as a library call as is:
 * Ktor's typeInfo with its arguments reordered, the auto-mirrored back arrow icon, and (the app's own
 * code) the body of SearchDaos.insertAllWithClear and the plan page's title and subtitle lines.
 */
public final class MiscCallsShim {

    private MiscCallsShim() {
    }

    /** Ktor's typeInfo, with the arguments in the order the shrunk call passes them. */
    public static TypeInfo typeInfo(KClass kClass, KType kType, Type reifiedType) {
        return TypeInfoJvmKt.typeInfoImpl(reifiedType, kClass, kType);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, its receiver dropped by the shrinker. */
    public static ImageVector arrowBack() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * The body of SearchDaos.insertAllWithClear: clear(), then insertAll(items). A resumed
     * continuation (label with the top bit set) carries the saved dao and items, so it is called
     * with nulls.
     */
    public static Object insertAllWithClear(SearchDaos dao, ISearchItem[] items, Continuation<? super Unit> completion) {
        SearchItemsContinuation c;
        if (completion instanceof SearchItemsContinuation && (((SearchItemsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SearchItemsContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SearchItemsContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.dao = dao;
                c.items = items;
                c.label = 1;
                if (dao.clear(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                dao = c.dao;
                items = c.items;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.dao = null;
        c.items = null;
        c.label = 2;
        if (dao.insertAll(items, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * The plan page's title line (restart block: app/ui/store/TextSlotContent kind 1): bold 20 sp
     * text; only the text's changed bits are passed on.
     */
    public static void planTitleText(String text, Composer composer, int changed) {
        app.compat.MaterialTextShim.text(text, null, 0L, app.compat.MergedWidgetShim.sp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 0xe, 0, 0x1FFD6);
    }

    /** The plan page's subtitle line (restart block: TextSlotContent kind 0): 14 sp text. */
    public static void planSubtitleText(String text, Composer composer, int changed) {
        app.compat.MaterialTextShim.text(text, null, 0L, app.compat.MergedWidgetShim.sp(14), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 0xe, 0, 0x1FFF6);
    }
}
