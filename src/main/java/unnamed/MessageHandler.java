package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.ui.base.BaseActivity;

/**
 * id selects how target is interpreted: 0 means a BaseActivity; any other id leaves the message
 * to the Handler itself.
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
                return false;
            }
        }
    }
}
