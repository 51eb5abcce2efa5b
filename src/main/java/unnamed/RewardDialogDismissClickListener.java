/*
 * Click listener that passes the stored dialog and the clicked view to one RewardDialogUtils
 * dismiss method chosen by action: 0 for the sleep-rule button, 1 for the reward dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.tools.dialog.RewardDialogUtils;

        public final class RewardDialogDismissClickListener implements View.OnClickListener {

            /**
             * 操作类型
             */
            public final int action;
            /**
             * 对话框
             */
            public final Dialog dialog;

            public RewardDialogDismissClickListener(Dialog dialog, int action) {
                this.action = action;
                this .dialog = dialog;
            }

            @Override
            public void onClick(View view) {
                // Any value other than 0 or 1, such as 2 or -1, falls to the lunch-rule close
                // handler.
                switch (action){
                    case 0:
                        RewardDialogUtils.dismissSleepRuleDialogOnButton(dialog,view);
                        break;
                    case 1:
                        RewardDialogUtils.dismissRewardDialog(dialog, view);
                        break;
                    default:
                        RewardDialogUtils.dismissLunchRuleDialogOnClose(dialog, view);
                        break;
                }
            }
        }
