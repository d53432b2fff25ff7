/*
 * Gives each instance a listening executor backed by one shared service. The static supplier is
 * memoized, so ExecutorSupplier(0) creates the service on the first get and every later
 * construction reuses it.
 */
package app.player;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import androidx.media3.common.util.Assertions;

public final class BackgroundExecutor {
    public static final Supplier executorSupplier = Suppliers.memoize(new ExecutorSupplier(0));
    public final ListeningExecutorService executor;

    public BackgroundExecutor() {
        ListeningExecutorService executorService = (ListeningExecutorService) executorSupplier.get();
        // Fails before decorating if the supplier returned null.
        Assertions.checkNotNull(executorService);
        this.executor = MoreExecutors.listeningDecorator(executorService);
    }
}
