/*
 * Forwards activity-created, configuration-change, resume and destroy-view callbacks to an
 * assigned host, each time after the framework's own handling. A null host turns every callback
 * into a no-op. Destroying the view notifies the host once and then detaches it, so later
 * callbacks are ignored until a host is assigned again.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class LifecycleFragment extends Fragment {

    public FragmentHost host;

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentHost host = this.host;
        if (host != null) {
            getResources().getConfiguration();
            host.activityCreated();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        FragmentHost host = this.host;
        if (host != null) {
            host.configurationChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentHost host = this.host;
        if (host != null) {
            host.destroyView();
            this.host = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentHost host = this.host;
        if (host != null) {
            host.resume();
        }
    }
}
