/*
 * One object serves as three callback types, and type, fixed at construction, picks each method's
 * behaviour. apply returns the database version for 0, the transaction flag for 1 and a simple
 * string query result otherwise. fromBundle builds a DeviceInfo for 1 and an AdPlaybackState for
 * any other value, including 0. getInterpolation ignores type.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

public final class MultiFunctionAdapter implements Function, Interpolator, Bundleable.Creator {
    public final int type;

    public MultiFunctionAdapter(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be a SupportSQLiteDatabase for types 0 and 1 and a
        // SupportSQLiteStatement otherwise, or the cast fails.
        switch (type) {
            case 0:
                return ((SupportSQLiteDatabase) o).getVersion();
            case 1:
                return ((SupportSQLiteDatabase) o).inTransaction();
            default:
                return ((SupportSQLiteStatement) o).simpleQueryForString();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (type) {
            case 1:
                return DeviceInfo.sbJCthk(bundle);
            default:
                return AdPlaybackState.sbJCthk(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.q5HvZ38V(f);
    }
}
