/*
 * Turns a data object into a FetchResult, with kind choosing how the object is read. A Uri or a
 * String becomes a string result, and a File or SourceModel path becomes a path result. A numeric
 * resource id becomes an android.resource URI string. Only the resource branch reads fetchOptions.
 */
package fetch;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import result.FetchResult;
import result.ResultFactory;

import java.io.File;

import options.FetchOptions;

import source.SourceModel;

public final class SourceFetcherFactory {
    public final int kind;

    public SourceFetcherFactory(int i) {
        this.kind = i;
    }

    public final FetchResult fetch(Object data, FetchOptions fetchOptions) {
        // The data must match the type that kind expects, or the cast throws ClassCastException.
        // Every kind other than 0 to 3 treats the data as a String.
        switch (this.kind) {
            case 0:
                return ResultFactory.fromString(((Uri) data).toString());
            case 1:
                return ResultFactory.fromPath(((File) data).getPath());
            case 2:
                return ResultFactory.fromPath(((SourceModel) data).path.asString());
            case 3:
                // Only resource ids that resolve to an entry are turned into an android.resource URI.
                Context context = fetchOptions.context;
                int i = ((Number) data).intValue();
                try {
                    if (context.getResources().getResourceEntryName(i) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return ResultFactory.fromString("android.resource://" + context.getPackageName() + "/" + i);
            default:
                return ResultFactory.fromString((String) data);
        }
    }
}
