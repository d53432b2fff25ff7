package androidx.work;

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
 * The members of this shrunk bag that can't be renamed to a library call as written; the others
 * are the real functions.
 */
public final class C_2 {

    private C_2() {
    }

    /** Ktor's typeInfo, with the arguments in the order the shrunk call passes them. */
    public static TypeInfo g0(KClass kClass, KType kType, Type reifiedType) {
        return TypeInfoJvmKt.typeInfoImpl(reifiedType, kClass, kType);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, its receiver dropped by the shrinker. */
    public static ImageVector N() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * The body of SearchDaos.insertAllWithClear: clear(), then insertAll(items). A resumed
     * continuation (label with the top bit set) carries the saved dao and items, so it is called
     * with nulls.
     */
    public static Object i0(SearchDaos dao, ISearchItem[] items, Continuation<? super Unit> completion) {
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
    public static void u(String text, Composer composer, int changed) {
        T.k1_2.b(text, null, 0L, Wc.g_2.Q(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 0xe, 0, 0x1FFD6);
    }

    /** The plan page's subtitle line (restart block: TextSlotContent kind 0): 14 sp text. */
    public static void t(String text, Composer composer, int changed) {
        T.k1_2.b(text, null, 0L, Wc.g_2.Q(14), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 0xe, 0, 0x1FFF6);
    }
}
