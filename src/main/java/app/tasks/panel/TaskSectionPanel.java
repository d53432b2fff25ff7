/*
 * A static Java entry that passes every argument unchanged, the composer and changed flags
 * included, to TaskSection as Java sees it. The private constructor prevents instances.
 */
package app.tasks.panel;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The task section as its callers name it, with the explicit composer and changed flags; hands on
 * to TaskPanelsKt.TaskSection.
 */
public final class TaskSectionPanel {
    private TaskSectionPanel() {
    }

    public static void show(String title, List tasks, Function1 progressSuffix, Function1 isAvailable, Function1 onClaim, Function1 onOpen, Composer composer, int changed) {
        TaskPanelsKt.TaskSection(title, tasks, progressSuffix, isAvailable, onClaim, onOpen, composer, changed);
    }
}
