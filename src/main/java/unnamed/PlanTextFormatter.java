/*
 * Turns plan data into display strings for the first locale of the resources configuration. It
 * covers region and destination names, data volumes, prices, validity, speed, fair-use and
 * activation texts. Words come from app resources, and numbers go through locale-aware decimal and
 * currency formats. Allowance and fair-use texts reuse formatDataVolume and speedText.
 * Unrecognised cases call CoroutineLog.unmatchedBranch and return null.
 */
package unnamed;

import android.content.res.Resources;
import android.icu.text.DisplayContext;
import android.icu.text.LocaleDisplayNames;
import android.icu.util.ULocale;

import app.veltetor.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class PlanTextFormatter {
    public final Resources resources;

    public PlanTextFormatter(Resources resources) {
        this.resources = resources;
    }

    public final String regionName(WorldRegion region) {
        int nameRes = region.nameRes;
        return resources.getString(nameRes);
    }

    public final String destinationName(Destination destination) {
        Region area = destination.area;
        // Countries use the US string resource or the ICU full-length region name in the device
        // locale. A blank name, or one equal to the ISO code, falls back to the destination's own
        // name.
        if (area instanceof Country) {
            String isoCode = ((Country) area).isoCode;
            if (Checks.areEqual(isoCode, "US")) {
                return resources.getString(R.string.destination_name_us);
            }

            LocaleDisplayNames localeDisplayNames = LocaleDisplayNames.getInstance(ULocale.forLocale(deviceLocale()), DisplayContext.LENGTH_FULL);
            String displayName = localeDisplayNames.regionDisplayName(isoCode);
            if ((kotlin.text.StringsKt.isBlank(displayName)) ^ true && !displayName.equals(isoCode)) {
                return displayName;
            }
            return destination.name;
        }

        if (area.equals(RegionArea.INSTANCE)) {
            return regionName(destination.region);
        }
        if (area.equals(GlobalArea.INSTANCE)) {
            return resources.getString(R.string.region_global);
        }
        CoroutineLog.unmatchedBranch();
        return null;
    }

    public final String formatDataVolume(long j) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#", DecimalFormatSymbols.getInstance(deviceLocale()));
        // Units are decimal: 1,500,000,000 bytes gives 1.5 GB and 750,000,000 gives 750 MB. The
        // pattern keeps at most one fraction digit, so 1,234,567,890 shows as 1.2 GB.
        if (j >= 1000000000) {
            BigDecimal bd = new BigDecimal(j);
            BigInteger ReflectedFunction = new BigInteger("1000000000");
            return resources.getString(R.string.unit_gb, decimalFormat.format(bd.divide(new BigDecimal(ReflectedFunction))));
        }
        return resources.getString(R.string.unit_mb, decimalFormat.format(new BigDecimal(j).divide(new BigDecimal(new BigInteger("1000000")))));
    }

    public final String formatPrice(Price storeInfo) {
        BigDecimal money = storeInfo.amount;
        // Zero is set to scale 0 explicitly, because stripTrailingZeros on a zero with a positive
        // scale can keep that scale. For example, 9.90 strips to 9.9 (scale 1) and shows two
        // decimals, while 10.00 strips to 1E+1 (scale -1) and shows none.
        BigDecimal stripped = money.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : money.stripTrailingZeros();

        // Whole amounts are shown without fraction digits
        boolean needSmartFormatting = stripped.scale() <= 0;
        String format = currencyFormat(storeInfo.currencyCode, !needSmartFormatting ? 2 : 0).format(money);
        return format;
    }

    public final String dataAllowanceText(DataAllowance allowance) {
        if (allowance instanceof FixedDataAllowance) {
            return formatDataVolume(((FixedDataAllowance) allowance).bytes);
        }
        if (allowance instanceof DailyDataAllowance) {
            String formatted = formatDataVolume(((DailyDataAllowance) allowance).bytesPerDay);
            return resources.getString(R.string.plan_data_per_day, formatted);
        }
        if (allowance.equals(UnlimitedDataAllowance.INSTANCE)) {
            return resources.getString(R.string.plan_data_unlimited);
        }
        CoroutineLog.unmatchedBranch();
        return null;
    }

    public final String validityDaysText(int days) {
        // The count both picks the plural form and fills the format argument.
        Object[] formatArgs = {days};
        return resources.getQuantityString(R.plurals.plan_validity_days, days, formatArgs);
    }

    public final String speedText(int speed) {
        // Speeds are in kbps. Values of 1000 or more are shown in whole Mbps using integer
        // division, so 2500 becomes 2 Mbps.
        if (speed >= 1000) {
            return resources.getString(R.string.plan_speed_mbps, Integer.valueOf(speed / 1000));
        }
        return resources.getString(R.string.plan_speed_kbps, Integer.valueOf(speed));
    }

    public final String fairUseText(DataAllowance allowance) {
        // Only daily allowances carry a fair-use policy; every other allowance gets null.
        if (!(allowance instanceof DailyDataAllowance)) {
            return null;
        }

        DailyDataAllowance dailyAllowance = (DailyDataAllowance) allowance;
        String volume = formatDataVolume(dailyAllowance.bytesPerDay);
        SpeedValue fairUse = dailyAllowance.fairUse;

        if (fairUse instanceof ReducedSpeed) {
            ReducedSpeed afterVolume = (ReducedSpeed) fairUse;
            int speed = afterVolume.kbps;
            String speedText = speedText(speed);
            return resources.getString(R.string.plan_fair_use_after_volume, volume, speedText);
        }
        if (fairUse.equals(CutOffFairUse.INSTANCE)) {
            return resources.getString(R.string.plan_fair_use_after_volume_cut_off, volume);
        }
        CoroutineLog.unmatchedBranch();
        return null;
    }

    public final String activationText(ConnectionTrigger trigger) {
        // Ordinal 0 selects the on-installation text and 1 the on-first-connection text; any other
        // ordinal gives null.
        int ordinal = trigger.ordinal();
        int res;
        if (ordinal != 0) {
            if (ordinal != 1) {
                CoroutineLog.unmatchedBranch();
                return null;
            }
            res = R.string.plan_activation_on_first_connection;
        } else {
            res = R.string.plan_activation_on_installation;
        }
        return resources.getString(res);
    }

    public final Locale deviceLocale() {
        // Takes the first locale of this Resources configuration, so output follows that resource
        // context rather than the JVM default locale.
        Locale primary = resources.getConfiguration().getLocales().get(0);
        return primary;
    }

    public final DecimalFormat currencyFormat(String currencyCode, int minDecimals) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(deviceLocale());
        DecimalFormat format = (DecimalFormat) currencyInstance;
        // Minimum and maximum fraction digits are set to the same value, so amounts are padded or
        // rounded to exactly that many digits.
        format.setCurrency(Currency.getInstance(currencyCode));
        format.setMinimumFractionDigits(minDecimals);
        format.setMaximumFractionDigits(minDecimals);
        String currencySymbol = format.getDecimalFormatSymbols().getCurrencySymbol();
        // Only symbols made entirely of letters get a non-breaking space after the prefix
        for (int index = 0; index < currencySymbol.length(); index++) {
            if (!Character.isLetter(currencySymbol.charAt(index))) {
                return format;
            }
        }
        String positivePrefix = format.getPositivePrefix();
        // When a letter-only symbol, such as a three-letter code, sits before the number, a
        // non-breaking space is added between it and the amount. Symbols placed after the number
        // are left alone.
        if (kotlin.text.StringsKt.endsWith(positivePrefix, currencySymbol, false)) {
            format.setPositivePrefix(format.getPositivePrefix() + "\u00a0");
        }
        return format;
    }
}
