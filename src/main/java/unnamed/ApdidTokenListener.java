/*
 * Waits for the security SDK's init result, puts its apdid token in slot 0 of a caller-supplied
 * array, then releases a thread waiting on the condition variable.
 */
package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenListener implements APSecuritySdk.InitResultListener {
  public final String[] tokenHolder;
  public final ConditionVariable initDone;

  public ApdidTokenListener(String[] tokenHolder, ConditionVariable initDone) {
    this.tokenHolder = tokenHolder;
    this.initDone = initDone;
  }

  @Override
  public final void onResult(APSecuritySdk.TokenResult result) {
    if (result != null) {
      tokenHolder[0] = result.apdidToken;
    }
    // Opened even for a null result, so a waiter is released and finds slot 0 unchanged.
    initDone.open();
  }
}
