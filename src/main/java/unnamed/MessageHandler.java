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

    public MessageHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (id){
            case 0 ->{
                BaseActivity activity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                activity.handleMessage(message);
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
            default -> {
                return false;
            }
        }
    }
}
