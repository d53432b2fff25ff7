/*
 * Immutable result holding a control code and a URL; AitTableParser builds one for each entry that
 * has both URL parts. It writes itself to a Parcel and takes its Creator from ConfigHolder(11),
 * while it offers no payload or byte form and does nothing with visitors.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import app.metadata.ApiPayload;
import app.metadata.ApiResult;
import app.metadata.ResultVisitor;
import app.parcel.ConfigHolder;

import app.compat.OutlinedKoinAndGroupShim;

public final class AitInfo implements ApiResult {
    public static final Parcelable.Creator<AitInfo> CREATOR = new ConfigHolder(11);
    public final int controlCode;
    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final ApiPayload getAdaptation() {
        return null;
    }

    @Override
    public final byte[] toBytes() {
        return null;
    }

    @Override
    public final void applyVisitor(ResultVisitor resultVisitor) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return OutlinedKoinAndGroupShim.w(sb, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The URL string is written first and the int code second, so whatever Creator reads them
        // back must use that same order.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
