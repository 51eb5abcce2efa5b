package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.ui.base.BaseActivity;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * id selects how target is interpreted: 0 means a BaseActivity, and anything else means a
 * ListenerSet.
 */
public final class MessageHandler implements Handler.Callback {
    public final int id;
    public final Object target;

    public MessageHandler(Object o, int i) {
        id = i;
        target  = o;
    }

    @Override
    public final boolean handleMessage(Message it) {
        switch (id){
            case 0 ->{
                BaseActivity this$0  = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.handleMessage(it);
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
            default -> {
                return ListenerSet.r2cra((ListenerSet) target, it);
            }
        }
    }
}
