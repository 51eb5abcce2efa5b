package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface ResultCallback3 {

  void onResult(boolean isGranted, @NonNull ArrayList permissionsGranted, @NonNull ArrayList permissionsDeclined);
}
