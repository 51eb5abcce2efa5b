/*
 * Static pass-through that hands the whole shortcut list to ShortcutManager.addDynamicShortcuts in
 * a single call.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

/**
 * 动态添加快捷方式
 */
public final class ShortcutHelper {
    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcutInfoList) {
        shortcutManager.addDynamicShortcuts(shortcutInfoList);
    }
}
