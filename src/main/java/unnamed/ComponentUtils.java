/*
 * Static helpers over platform APIs. setLauncherIcon enables the launcher alias component for the
 * chosen StatusColor and disables every other alias that is currently enabled. It compares each
 * alias with its current state so that only real changes reach the package manager. The other
 * methods are thin wrappers for runtime shaders, package info, typed Bundle parcelables, power
 * state and line-break configuration, most of which need API 33.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class ComponentUtils {

    /**
     * Compiles the given SkSL source into a RuntimeShader, which exists from API 33, and wraps it.
     */
    public static final ShaderWrapper createShader(String sksl) {
        return new ShaderWrapper(new RuntimeShader(sksl));
    }

    public static void setLauncherIcon(Context context, StatusColor color) {
        color.getClass();
        PackageManager pm = context.getPackageManager();

        List colors = StatusColor.entries;
        // Holds (component, new state) pairs only for aliases whose effective state differs from
        // the wanted one.
        ArrayList mutations = new ArrayList();

        colors.getClass();
        java.util.Iterator iterator = colors.iterator();
        while (iterator.hasNext()) {
            StatusColor c = (StatusColor) iterator.next();
            boolean isTarget = c == color;
            pm.getClass();

            ComponentName component = new ComponentName(context.getPackageName(), "app.veltetor.Launcher_".concat(c.key));
            int state = pm.getComponentEnabledSetting(component);

            // the default state counts as enabled only for the Coral alias
            boolean isEnabled;
            if (state == 0) {
                isEnabled = (c == StatusColor.Coral);
            } else {
                // An explicit state of 1 counts as enabled. Any other explicit state, such as 2
                // (disabled), counts as off.
                isEnabled = (state == 1);
            }

            if (isEnabled == isTarget) continue;

            ComponentName componentName = new ComponentName(context.getPackageName(), "app.veltetor.Launcher_".concat(c.key));
            // 1 means enabled and 2 means disabled. Example: if the chosen alias is Coral and it
            // is still in the default state, it already counts as enabled and is skipped. Another
            // alias in the default state counts as off and is not wanted, so it is skipped too.
            int newState = isTarget ? 1 : 2;
            ValuePair mutation = new ValuePair(componentName, newState);

            mutations.add(mutation);
        }

        // With nothing to change, the package manager is not called.
        if (mutations.isEmpty()) return;

        // Any Throwable from the package manager is caught and ignored. In the one-by-one path,
        // changes applied before the failure stay in place.
        try {
            // From API 33 all changes go in one batch call. Flag 1 on each entry is DONT_KILL_APP,
            // so the app keeps running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int capacity = CollectionSizer.collectionSizeOrDefault(mutations, 10);
                ArrayList<PackageManager.ComponentEnabledSetting> settings = new ArrayList<>(capacity);

                for (int i = 0; i < mutations.size(); i++) {
                    ValuePair mutation = (ValuePair) mutations.get(i);
                    ComponentName name = (ComponentName) mutation.first;
                    int stateObj = ((Number) mutation.second).intValue();

                    settings.add(new PackageManager.ComponentEnabledSetting(name, stateObj, 1));
                }

                pm.setComponentEnabledSettings(settings);
            } else {
                // Older versions apply the changes one at a time, in the order produced by sorting
                // with ValueComparator mode 6.
                for (ValuePair mutation : (List<ValuePair>) CollectionUtils.sortedWith(mutations, new ValueComparator((byte) 6))) {
                    ComponentName name = (ComponentName) mutation.first;
                    int stateObj = ((Number) mutation.second).intValue();

                    pm.setComponentEnabledSetting(name, stateObj, 1);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static PackageInfo getAppPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
        // PackageInfoFlags.of needs API 33. A value of 0 requests no optional fields.
        return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableExtra(String key, Bundle bundle) {
        // Uses the typed getParcelable overload from API 33. It yields null when the key is
        // missing or holds another type.
        return bundle.getParcelable(key, BundleItem.class);
    }

    public static ArrayList getParcelableList(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static boolean isPowerSaving(PowerManager pm) {
        // True if either low-power standby is enabled or the device is in light idle mode.
        return pm.isLowPowerStandbyEnabled() || pm.isDeviceLightIdleMode();
    }

    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // Builds a LineBreakConfig from the line-break style and word-style constants and sets it
        // on the builder. Both need API 33.
        LineBreakConfig config = (new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        builder.setLineBreakConfig(config);
    }
}
