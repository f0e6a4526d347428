/*
 * Keeps a Quick Settings tile showing data left, phase and days remaining for the first eSIM in a
 * widget snapshot. Clicks and the start of listening launch coroutines on a main-thread scope
 * backed by a `SupervisorJob`, so one failed task does not cancel the others. `onDestroy` cancels
 * that scope. Adding and removing the tile toggle a preference flag, and adding it also schedules
 * periodic refresh.
 */
package app.veltetor.widget;

import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.veltetor.R;

import java.util.Objects;

import unnamed.PlanTextFormatter;
import unnamed.TileText;
import unnamed.WidgetHelper;
import unnamed.Item;
import unnamed.EsimStatus;
import unnamed.WidgetSnapshot;
import unnamed.ChannelFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.TileTask;
import unnamed.AppUtils;
import unnamed.ListUtils;
import unnamed.CoroutineTask;
import unnamed.CollectionUtils;

/** Quick Settings tile showing the state of the first eSIM. */
public final class DataTileService extends TileService {

    public static final AppUtils DEFAULT_FORMATTER = new AppUtils((byte) 7);
    public final CoroutineScope scope = ChannelFactory.createScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    @Override
    public final void onClick() {
        ListUtils.launch(scope, null, null, new CoroutineTask(this, null, (byte) 4), 3);
    }

    @Override
    public final void onDestroy() {
        ChannelFactory.cancel(scope, null);
        super.onDestroy();
    }

    public final void renderTile(WidgetSnapshot snapshot) {

        // The tile is null when the service is not bound to one, and then nothing is drawn.
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // Only the first item is shown. An empty snapshot gives the empty title and subtitle and
        // an inactive tile.
        Item esim = (Item) CollectionUtils.firstOrNull(snapshot.getItems());
        long now = System.currentTimeMillis();
        Resources resources = getResources();
        TileText text;
        if (esim == null) {
            text = new TileText(Objects.requireNonNull(resources.getString(R.string.widget_empty_title)),
                    Objects.requireNonNull(resources.getString(R.string.widget_empty_subtitle)));
        } else {
            EsimStatus status = esim.phase;
            Number remaining = esim.remainingBytes;
            String label;
            // Data left takes priority. Without it, the label is chosen by phase: install or
            // installed titles, else a per-day volume, else the destination name.
            if (remaining != null) {
                label = new PlanTextFormatter(resources).formatDataVolume(remaining.longValue());
            } else {
                switch (status) {
                    case WaitingInstall:
                        label = resources.getString(R.string.widget_install_title);
                        break;
                    case Installed:
                        label = resources.getString(R.string.widget_installed_title);
                        break;
                    default: {
                        Number daily = esim.dailyBytes;
                        if (daily != null) {
                            label = resources.getString(R.string.widget_per_day,
                                    new PlanTextFormatter(resources).formatDataVolume(daily.longValue()));
                            if (label != null) {
                                break;
                            }
                        }
                        label = esim.destinationName;
                        break;
                    }
                }
                // Throws NullPointerException if the chosen label, for example the destination
                // name, is null.
                label.getClass();
            }
            String subtitle = esim.displayTitle();
            // Days left are appended only for Active eSIMs, giving a subtitle like "title · 5 days
            // left" (the days text comes from `R.string.widget_days_left`).
            if (status == EsimStatus.Active) {
                Number daysLeft = esim.daysLeft(now);
                if (daysLeft != null) {
                    String days = resources.getString(R.string.widget_days_left, Integer.valueOf(daysLeft.intValue()));
                    subtitle = subtitle + " \u00b7 " + days;
                }
            }
            text = new TileText(label, subtitle);
        }
        tile.setLabel(text.getLabel());
        // Tile subtitles exist only from API 29 (Q); on older devices only the label is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile.setSubtitle(text.getSubtitle());
        }
        tile.setIcon(Icon.createWithResource(this,
                esim != null && esim.isNearlyDepleted() ? R.drawable.ic_notice_warning : R.drawable.ic_mark));
        tile.setState(esim == null ? Tile.STATE_INACTIVE : Tile.STATE_ACTIVE);
        tile.updateTile();
    }

    @Override
    public final void onStartListening() {

        ListUtils.launch(scope, null, null, new TileTask(this, null, (byte) 1), 3);
    }

    @Override
    public final void onTileAdded() {

        // Records the tile in the private "veltetor" preferences and starts periodic refresh.
        // onTileRemoved only clears the flag.
        getSharedPreferences("veltetor", MODE_PRIVATE).edit().putBoolean("tile_added", true).apply();
        WidgetHelper.schedulePeriodicRefresh(this);
    }

    @Override
    public final void onTileRemoved() {

        getSharedPreferences("veltetor", MODE_PRIVATE).edit().putBoolean("tile_added", false).apply();
    }
}
